package mirevel.engine.tags.container;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * 代码转换表配置入口类，用于接收转换表配置的xml
 * 
 */
public class CodeSwitchTableContainer {
	
	private Map<String, CodeSwitchItemContainer> tablesMap = Maps.newHashMap();

	public void addTables(CodeSwitchItemContainer tables) {
	}
	
	public int run(String table, String dest, String src) {
		return 0;
	}
}
