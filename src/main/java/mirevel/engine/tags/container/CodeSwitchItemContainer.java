/*
 * One named code table mapping source codes to target codes.
 */
package mirevel.engine.tags.container;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * 一张代码表 <table />
 * 
 */
public class CodeSwitchItemContainer {

	private String name;
	private Map<String, String> items = Maps.newHashMap();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void addItems(CodeSwitchItem item) {
		// A repeated source code overwrites the earlier target. A missing target is stored as
		// null, so getDest returns null for it just as for an unknown code.
		items.put(item.getAttr1(), item.getAttr2());
	}

	/** 源代码对应的目标代码, 没有时为 null */
	public String getDest(String src) {
		return items.get(src);
	}
}
