/*
 * Builds a Digester-based parser for code switch table XML and registers it in the prototype
 * context before configuration. The root becomes a CodeSwitchTableContainer, each table a
 * CodeSwitchItemContainer added through addTables, and each item a CodeSwitchItem added to its
 * table through addItems.
 */
package mirevel.engine;

import org.apache.commons.digester.Rule;
import org.xml.sax.Attributes;

import mirevel.IParser;
import mirevel.annotations.BeforeConfig;
import mirevel.context.Context;
import mirevel.engine.parser.CTLParserConfig;
import mirevel.engine.tags.container.CodeSwitchItem;
import mirevel.engine.tags.container.CodeSwitchItemContainer;
import mirevel.engine.tags.container.CodeSwitchTableContainer;
import mirevel.parser.DigestParserBuilder;

/**
 * 平台内置功能配置类
 *
 * 配置代码转换配置参数文件的解释器,以及参数文件的应用
 *
 */
public class TdCodeSwitchConfig {
	
	public static final IParser codeSwitchParser = new DigestParserBuilder()
			.pattern("root").objectCreate(CodeSwitchTableContainer.class)
			.pattern("root/table").objectCreate(CodeSwitchItemContainer.class).setProperties()
			.setNext("addTables")
			.pattern("root/table/item").objectCreate(CodeSwitchItem.class)
			.addRule(new Rule(){
				public void begin(String namespace, String name,Attributes attrs) throws Exception {
				// The item created by objectCreate is on top of the digester stack, so peek
				// returns it.
				CodeSwitchItem item = (CodeSwitchItem)this.digester.peek();
				// Exactly two attributes are required, and they are read by position, not by name.
				if(attrs.getLength() != 2)
					throw new Exception("代码表配置不正确!");
				item.setAttr1(attrs.getValue(0));
				item.setAttr2(attrs.getValue(1));
			}})
			.setNext("addItems")
			.config(new CTLParserConfig()).build();

	@BeforeConfig
	public void configExtentions(){
		Context.getPrototype().putInstance(IParser.class
				, CodeSwitchTableContainer.class, codeSwitchParser);
		
	}
}
