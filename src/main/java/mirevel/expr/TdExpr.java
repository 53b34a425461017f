/*
 * Compiles an MVEL expression once, for later evaluation with Msg.getExpValue.
 */
package mirevel.expr;

import org.mvel2.MVEL;

/**
 * 表达式编译, 语法错误时抛出异常
 */
public class TdExpr {

	public static Object parseExp(String expr) {
		return MVEL.compileExpression(expr);
	}
}
