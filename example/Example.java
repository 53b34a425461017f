/*
 * Stands in for the platform engine. It runs each @BeforeConfig hook, seeds the thread's message
 * fields and temp data, and then builds four components by hand, calling setters and then
 * loadAfter() before call(). Each step prints the component's result next to the field it wrote.
 * Later steps read earlier output: the resource cache stores the RSPMSG text produced by
 * GenRetMsg. Paths are relative to the working directory, so the program must run from the project
 * root.
 */
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Properties;

import mirevel.annotations.BeforeConfig;
import mirevel.annotations.Stop;
import mirevel.engine.ModuleConfig;
import mirevel.engine.ReadModuleCfgAtc;
import mirevel.engine.RetMsgGenerater;
import mirevel.engine.TdCodeSwitchAtc;
import mirevel.engine.TdCodeSwitchConfig;
import mirevel.engine.TdResourceCacheAtc;
import mirevel.engine.context.Etf;
import mirevel.engine.context.Msg;
import mirevel.service.TdResourceCacheService;
import mirevel.util.ResourceLocator;

/**
 * 示例: 代替平台引擎加载组件, 跑一笔交易 (在项目根目录运行)
 */
public class Example {

	/** 平台调用带有该注解的方法 */
	static void invoke(Object o, Class<? extends Annotation> annotation) throws Exception {
		// getMethods() returns only public methods, inherited ones included, and invoke passes no
		// arguments. An annotated method must therefore be public and take no parameters, or the
		// call throws.
		for (Method m : o.getClass().getMethods())
			if (m.isAnnotationPresent(annotation))
				m.invoke(o);
	}

	public static void main(String[] args) throws Exception {
		// The hooks run first, before any file below is read.
		invoke(new ModuleConfig(), BeforeConfig.class);
		invoke(new TdCodeSwitchConfig(), BeforeConfig.class);

		// GenRetMsg reads RetCod when it is given no field names. sys.code 1001 selects the
		// transaction in para.xml, and CcyCod 14 is the input to the code switch.
		Etf.setChildValue("AcctNo", "62220001");
		Etf.setChildValue("CcyCod", "14");
		Etf.setChildValue("RetCod", "E001");
		Msg.setTmp("sys.code", "1001");

		ReadModuleCfgAtc readModuleCfg = new ReadModuleCfgAtc();
		readModuleCfg.setCfgfil("example/para.xml");
		readModuleCfg.loadAfter();
		System.out.println("ReadModuleCfg: " + readModuleCfg.call() + " para=" + Msg.getTmp("para"));

		TdCodeSwitchAtc codeSwitching = new TdCodeSwitchAtc();
		codeSwitching.setDatSrc("example/ccy.xml");
		codeSwitching.setTblNam("ccy");
		codeSwitching.setSourNam("CcyCod");
		codeSwitching.setDestNam("CcyNam");
		codeSwitching.loadAfter();
		System.out.println("CodeSwitching: " + codeSwitching.call() + " CcyNam=" + Etf.getChildValue("CcyNam"));

		RetMsgGenerater generater = new RetMsgGenerater();
		generater.setRt(new ResourceLocator());
		generater.setFile("example/retmsg.properties");
		generater.setCode("0000");
		generater.loadAfter();
		System.out.println("RetMsgGenerater: " + generater.call() + " 0000=" + Etf.getChildValue("0000"));

		// With null field names the code is read from RetCod and the text is written to RSPMSG.
		int ret = TdResourceCacheAtc.GenRetMsg("example/retmsg.properties", null, null, null);
		System.out.println("GenRetMsg: " + ret + " RSPMSG=" + Etf.getChildValue("RSPMSG"));

		TdResourceCacheService cache = new TdResourceCacheService();
		Properties messages = new Properties();
		messages.setProperty("E001", Etf.getChildValue("RSPMSG"));
		cache.addResource("retmsg", messages);
		System.out.println("TdResourceCacheService: retmsg=" + cache.getKey("retmsg"));
		// Stop hooks are found the same way as the config hooks. The cache test shows that stop
		// clears the map it was given and that getKey then returns a different object.
		invoke(cache, Stop.class);
		System.out.println("TdResourceCacheService stopped: retmsg=" + cache.getKey("retmsg"));
	}
}
