/*
 * Root of a parsed parafile, mapping each module's code to its module. run merges the public
 * module's args into the requested transaction module and then runs it.
 */
package mirevel.engine.tags.container;

import com.google.common.collect.Maps;

import java.util.Map;

import mirevel.engine.context.IFileParser;
import mirevel.engine.tags.ModuleArg;

/***
 * 接收一条 <parafile /> 元素的内容 :
 * 平台内置功能配置类,配置参数文件的解释器,以及参数文件的应用
 * 
 */
public class ModuleCfgContainer implements IFileParser {
	private Map<String, Module> moduleMap = Maps.newHashMap();

	public void addTranArgs(Module module) {
		moduleMap.put(module.getCode(), module);
	}
	
	//获取某个交易号的配置module
	public Runnable getModule(String txncod){
		return moduleMap.get(txncod);
	}

	@Override
	public void loadAfter() {

	}
	
	public int run(String txncod) {
		// The public module is found only if its code is exactly this key.
		Module publicM = moduleMap.get("__SYS_MODDLE_CODE");
		Module curModule = moduleMap.get(txncod);
		if (publicM != null && curModule != null) {
			// The merge changes a shared module, so it is locked. The contains check stops repeat
			// calls from adding the same arg twice.
			synchronized (curModule) {
				for (ModuleArg arg : publicM.getArgs()) {
					if (!curModule.getArgs().contains(arg))
						curModule.getArgs().add(arg);
				}
			}

		}
		if(curModule != null){
			curModule.run();
			return 0;
		}
		return -1;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ModuleCfgContainer [");
		if (moduleMap != null) {
			builder.append("moduleMap=");
			builder.append(moduleMap);
		}
		builder.append("]");
		return builder.toString();
	}


}
