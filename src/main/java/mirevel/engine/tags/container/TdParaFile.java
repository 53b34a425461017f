/*
 * Collects the ModuleCfgContainer objects passed to addPara into a list, in the order received.
 */
package mirevel.engine.tags.container;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * 参数文件入口类,用于接收参数文件的xml
 * 
 *
 */
public class TdParaFile {
	public TdParaFile() {
	}

	private List paraList = Lists.newArrayList();

	public void addPara(ModuleCfgContainer o) {
		paraList.add(o);
	}
}
