/*
 * Bean for one code-table item, holding a source code and a target code.
 */
package mirevel.engine.tags.container;

/**
 * 代码表的一条 <item />: attr1 源代码, attr2 目标代码
 * 
 */
public class CodeSwitchItem {

	private String attr1;
	private String attr2;

	public String getAttr1() {
		return attr1;
	}

	public void setAttr1(String attr1) {
		this.attr1 = attr1;
	}

	public String getAttr2() {
		return attr2;
	}

	public void setAttr2(String attr2) {
		this.attr2 = attr2;
	}
}
