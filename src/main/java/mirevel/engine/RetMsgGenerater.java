/*
 * Writes a return message into Etf for a configured code. loadAfter loads a properties file
 * located through rt. call then sets the Etf child named by code to that code's property, or to
 * defaultMsg when the property is absent, so loadAfter must run before call.
 */
package mirevel.engine;

import java.io.FileInputStream;
import java.util.Properties;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import mirevel.engine.context.Etf;
import mirevel.engine.context.IFileParser;
import mirevel.util.ResourceLocator;

/**
 * 生成返回消息的组件
 * 
 * RetMsgGenerater 生成返回消息
 * 
 * 通过读取资源文件，定制不同的返回码给客户端的消息
 * 
 *
 */
@Deprecated
public class RetMsgGenerater implements Callable<Integer>, IFileParser {

	private String file = null;

	private String code = null;

	private String defaultMsg = "系统错误";

	@Inject
	ResourceLocator rt;

	Properties p = null;

	public void setDefaultMsg(String defaultMsg) {
		this.defaultMsg = defaultMsg;
	}

	public String getFile() {
		return file;
	}

	public void setFile(String file) {
		this.file = file;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setRt(ResourceLocator rt) {
		this.rt = rt;
	}

	@Override
	public Integer call() throws Exception {
		if (code != null) {
			Etf.setChildValue(code, p.getProperty(code, defaultMsg));
			return new Integer(0);
		}
		// Returns -1 without touching Etf when no code was configured.
		return new Integer(-1);
	}

	@Override
	public void loadAfter() {
		p = new Properties();
		try (FileInputStream in = new FileInputStream(rt.getFile(file))) {
			p.load(in);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
