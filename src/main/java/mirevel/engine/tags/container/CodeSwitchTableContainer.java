/*
 * Holds code switch tables by name and converts one Etf value through a chosen table.
 */
package mirevel.engine.tags.container;

import com.google.common.collect.Maps;

import java.util.Map;

import mirevel.engine.context.Etf;

/**
 * 代码转换表配置入口类，用于接收转换表配置的xml
 * 
 */
public class CodeSwitchTableContainer {
	
	private Map<String, CodeSwitchItemContainer> tablesMap = Maps.newHashMap();

	public void addTables(CodeSwitchItemContainer tables) {
		// A later table with the same name replaces the earlier one.
		tablesMap.put(tables.getName(), tables);
	}
	
	public int run(String table, String dest, String src) {
		CodeSwitchItemContainer items = tablesMap.get(table);
		String code = items == null ? null : items.getDest(Etf.getChildValue(src));
		// Unknown tables and unmapped source values both give -1 and leave dest unchanged.
		if (code == null)
			return -1;
		Etf.setChildValue(dest, code);
		return 0;
	}
}
