/*
 * Component named ReadModuleCfg that applies the parameter module configured for the current
 * transaction code. loadAfter gets from TpelParser a supplier of the ModuleCfgContainer parsed
 * from cfgfil, and call asks that container to run the module for the code. cfgfil must be set
 * before loadAfter runs, and loadAfter must run before call.
 */
package mirevel.engine;

import com.google.common.base.Supplier;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Named;

import mirevel.context.Context;
import mirevel.engine.context.IFileParser;
import mirevel.engine.context.Msg;
import mirevel.engine.parser.TpelParser;
import mirevel.engine.tags.container.ModuleCfgContainer;
import mirevel.log.ILog;

/**
 * 处理交易参数文件的功能组件
 * 
 * ReadModuleCfg 读取平台的公用和交易级参数配置
 * 
 *
 */
@Named("ReadModuleCfg")
public class ReadModuleCfgAtc implements Callable<Integer>, IFileParser {
	
	private ILog		log;
	private List<String> files = Lists.newArrayList();
	private String cfgfil;
	private Supplier<ModuleCfgContainer> modules;
	private Supplier code;
	
	public  Integer call() throws Exception {
		String txncod =null;
		// The code supplier, when set, takes precedence over the sys.code value held in Msg
		// temporary storage.
		if(code!=null)
		  txncod = (String)code.get();
		else
			txncod = (String) Msg.getTmp("sys.code");
		
		ModuleCfgContainer con = modules.get();
		if(con!=null)
			return con.run(txncod);
		
		return -1;
	}

	public void loadAfter() {
		TpelParser parser = Context.getInstance(TpelParser.class); 
		modules = parser.getSupplier(ModuleCfgContainer.class, cfgfil);	
	}

	@Inject
	public void setLog(ILog log) {
		this.log = log;
	}

	public void setCfgfil(String cfgfil) {
		this.cfgfil = cfgfil;
	}

	public void setCode(Supplier code) {
		this.code = code;
	}
	
}
