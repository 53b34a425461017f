/*
 * Base for module elements that hold an ordered list of args. Running a module resets the thread's
 * "para" temp value to an empty map and then runs each arg in the order it was added.
 */
package mirevel.engine.tags.container;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;

import mirevel.engine.context.Msg;
import mirevel.engine.tags.ModuleArg;

/**
 * <public />, <transaction />元素的基类, 运行时把参数放到 Msg 的 para 中
 * 
 */
public class Module implements Runnable {

	// <public /> 没有 code 属性
	private String code = "__SYS_MODDLE_CODE";
	/**
	 * Filled by addArgs as the file is parsed. Nothing here removes args, so repeated runs reuse
	 * the same list.
	 */
	private List<ModuleArg> args = Lists.newArrayList();

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public List<ModuleArg> getArgs() {
		return args;
	}

	public void addArgs(ModuleArg arg) {
		args.add(arg);
	}

	@Override
	public void run() {
		// Each run starts from an empty map, so values written by earlier runs do not remain in
		// the new map.
		Msg.setTmp("para", Maps.newHashMap());
		for (ModuleArg arg : args) {
			arg.run();
		}
	}
}
