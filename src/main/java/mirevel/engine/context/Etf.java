/*
 * Holds the current thread's message fields as a name-to-string map, created empty on first use in
 * each thread.
 */
package mirevel.engine.context;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * 当前线程交易的报文字段
 */
public class Etf {

	/**
	 * Package-private so Msg can pass this map to MVEL as the expression variables.
	 */
	static final ThreadLocal<Map<String, String>> fields = new ThreadLocal<Map<String, String>>() {
		@Override
		protected Map<String, String> initialValue() {
			return Maps.newHashMap();
		}
	};

	public static String getChildValue(String name) {
		return fields.get().get(name);
	}

	public static void setChildValue(String name, String value) {
		fields.get().put(name, value);
	}
}
