/*
 * Collects parse error messages per thread until takeErrors hands the list over and starts a new
 * one.
 */
package mirevel.engine.context;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * 当前线程正在解析的配置文件的错误
 */
public class Err {

	private static final ThreadLocal<List<String>> errors = new ThreadLocal<List<String>>() {
		@Override
		protected List<String> initialValue() {
			return Lists.newArrayList();
		}
	};

	public static void addError(String format, Object... args) {
		errors.get().add(String.format(format, args));
	}

	/** 取出并清空已记录的错误 */
	public static List<String> takeErrors() {
		List<String> list = errors.get();
		// After remove, the next addError or takeErrors gets a fresh empty list from initialValue,
		// while the caller keeps the old one.
		errors.remove();
		return list;
	}
}
