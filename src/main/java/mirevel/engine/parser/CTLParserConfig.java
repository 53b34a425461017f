/*
 * Digester rule that, when an element ends, calls loadAfter() on the object on top of the stack if
 * that object is an IFileParser.
 */
package mirevel.engine.parser;

import org.apache.commons.digester.Rule;

import mirevel.engine.context.IFileParser;

/**
 * 平台配置文件的公共配置
 * 
 * 元素的对象设置完属性和子元素后, 如是 IFileParser 则调用其 loadAfter()
 */
public class CTLParserConfig extends Rule {

	@Override
	public void end(String namespace, String name) throws Exception {
		// Digester runs end() in reverse order of registration, so a rule added after the
		// element's ObjectCreateRule sees that element's object here, before it is popped.
		Object top = digester.peek();
		if (top instanceof IFileParser)
			((IFileParser) top).loadAfter();
	}
}
