package mirevel;

import java.io.InputStream;

/**
 * 配置文件解释器
 */
public interface IParser {

	/** 解析输入流, 返回根对象 */
	Object parse(InputStream in) throws Exception;
}
