/*
 * Loads a configuration file into a typed root object on first demand. The parser is looked up in
 * the prototype Context under IParser and the requested type. Errors from opening or parsing, and
 * errors that a parser records through Err, are logged, and the result becomes null.
 */
package mirevel.engine.parser;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;

import mirevel.IParser;
import mirevel.context.Context;
import mirevel.engine.context.Err;
import mirevel.engine.context.Log;

/**
 * 平台配置文件的读取
 * 
 * 第一次 get() 时用登记的解释器解析文件, 有错误时记日志并给 null
 */
public class TpelParser {

	public <T> Supplier<T> getSupplier(final Class<T> type, final String file) {
		// Suppliers.memoize parses only once, on the first get(). A null result from a failed
		// parse is also kept, so later calls return null without reading the file again.
		return Suppliers.memoize(new Supplier<T>() {
			@Override
			public T get() {
				return parse(type, file);
			}
		});
	}

	private <T> T parse(Class<T> type, String file) {
		// Discards errors left over from earlier work in this thread, so only this file's errors
		// decide the result.
		Err.takeErrors();
		T result = null;
		try (InputStream in = new FileInputStream(file)) {
			// If no parser is registered for the type, the call fails with an exception that is
			// recorded as an error below.
			IParser parser = Context.getPrototype().getInstance(IParser.class, type);
			result = type.cast(parser.parse(in));
		} catch (Exception e) {
			Err.addError("文件[%s]解析失败:%s", file, e);
		}
		List<String> errors = Err.takeErrors();
		for (String error : errors) {
			Log.error("%s", error);
		}
		// Any recorded error discards the result, even if the parser returned an object.
		return errors.isEmpty() ? result : null;
	}
}
