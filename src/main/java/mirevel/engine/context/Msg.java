/*
 * Holds the current thread's temporary values by name and evaluates compiled expressions against
 * the thread's Etf fields.
 */
package mirevel.engine.context;

import com.google.common.collect.Maps;

import java.util.Map;

import org.mvel2.MVEL;

/**
 * 当前线程交易的临时数据
 */
public class Msg {

	private static final ThreadLocal<Map<String, Object>> tmp = new ThreadLocal<Map<String, Object>>() {
		@Override
		protected Map<String, Object> initialValue() {
			return Maps.newHashMap();
		}
	};

	public static Object getTmp(String name) {
		return tmp.get().get(name);
	}

	public static void setTmp(String name, Object value) {
		tmp.get().put(name, value);
	}

	/** 以报文字段为变量, 计算 TdExpr 编译的表达式 */
	public static <T> T getExpValue(Object expr, Class<T> type) {
		// Each field name is a variable. With AcctNo = "62220001", the expression
		// AcctNo.substring(0,4) yields "6222".
		return MVEL.executeExpression(expr, Etf.fields.get(), type);
	}
}
