/*
 * Builds a Digester-based parser for parafile XML and registers it in the prototype context before
 * configuration. Each public or transaction element becomes a module passed to addTranArgs on the
 * ModuleCfgContainer, and each nested arg becomes a ModuleArg passed to addArgs on its enclosing
 * module.
 */
package mirevel.engine;

import mirevel.IParser;
import mirevel.annotations.BeforeConfig;
import mirevel.context.Context;
import mirevel.engine.parser.CTLParserConfig;
import mirevel.engine.tags.ModuleArg;
import mirevel.engine.tags.container.ModuleCfgContainer;
import mirevel.engine.tags.container.PublicModule;
import mirevel.engine.tags.container.TransactionModule;
import mirevel.parser.DigestParserBuilder;

/**
 * 平台内置功能配置类
 *
 * 配置参数文件的解释器,以及参数文件的应用
 *
 */
public class ModuleConfig {

	public static final IParser moduleParser = new DigestParserBuilder()
			.pattern("parafile").objectCreate(ModuleCfgContainer.class).setProperties()
			.pattern("parafile/public").objectCreate(PublicModule.class).setProperties().setNext("addTranArgs")
			.pattern("parafile/public/arg").objectCreate(ModuleArg.class).setProperties().setNext("addArgs")
			.pattern("parafile/transaction").objectCreate(TransactionModule.class).setProperties().setNext("addTranArgs")
			.pattern("parafile/transaction/arg").objectCreate(ModuleArg.class).setProperties().setNext("addArgs")
			.config(new CTLParserConfig()).build();

	@BeforeConfig
	public void configExtentions() {
		// Keys the parser by IParser and ModuleCfgContainer.class, so it is stored per target
		// container type.
		Context.getPrototype().putInstance(IParser.class, ModuleCfgContainer.class, moduleParser);
	}
}
