/*
 * Holds one arg element of a parameter module: a name and either a fixed value or an expression.
 * Setters run during parsing, and loadAfter records configuration errors. run stores the resolved
 * value under name in the para map kept in Msg temporary storage.
 */
package mirevel.engine.tags;

import java.util.Map;

import mirevel.engine.context.Err;
import mirevel.engine.context.IFileParser;
import mirevel.engine.context.Log;
import mirevel.engine.context.Msg;
import mirevel.expr.TdExpr;

/***
 * 此类从配置文件中读取 <arg/>元素,并放到内存list中
 * 
 *
 */
public final class ModuleArg implements Runnable,IFileParser {

	private String name;
	private String value;
	private Object expr;
	private String s_expr;
	public void setName(String name) {
		this.name = name;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setExpr(String expr) {
		this.s_expr = expr;
		try {
			// A parse failure is recorded through Err rather than thrown. This leaves expr null,
			// so run falls back to value.
			this.expr = TdExpr.parseExp(expr);
		} catch (Exception e) {
			Err.addError("表达式[%s]解析失败:%s", s_expr, e.getMessage());
		}
	}

	public void loadAfter() {
		if (name == null) {
			Err.addError("[%s]配置错误,[name]属性不允许为空!",this);
		}
		if (value == null && expr == null) {
			Err.addError("[%s]配置错误,[value],[expr]属性不允许同时为空!",this);
		}
	}

	@Override
	public void run() {
		String val = null;
		Map map = (Map) Msg.getTmp("para");
		// The expression wins when both expr and value are set.
		if (expr != null) {
			val = Msg.getExpValue(expr, String.class);
			if(Log.isInfoEnabled())
				Log.info("执行表达式 [%s] ,获取表达式的值  [%s]", s_expr,val);
		} else {
			val = value;
		}
		map.put(name, val);
		Msg.setTmp("para", map);
		if(Log.isInfoEnabled())
			Log.info("设置参数值 [%s] = [%s]", name, val);
	}

	@Override
	public String toString() {
		return new StringBuilder("ModuleArg [expr=").append(s_expr).append(", name=").append(name).append(", value=")
				.append(value).append("]").toString();
	}
}
