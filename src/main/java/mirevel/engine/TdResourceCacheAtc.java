/*
 * Static GenRetMsg operation that looks up a return message for a code in a properties file and
 * writes it into Etf.
 */
package mirevel.engine;

import java.io.FileInputStream;
import java.util.Properties;

import javax.inject.Named;

import mirevel.annotations.Optional;
import mirevel.engine.context.Etf;

/**
 * 配置文件信息解析类
 */
public class TdResourceCacheAtc {
	@Named("GenRetMsg")
	public static int GenRetMsg(
			@Named("file")String file,
			@Named("Code")@Optional String code,
			@Named("RetMsgNAM")@Optional String RetMsgNAM,
			@Named("defaultMsg")@Optional String defaultMsg) throws Exception{
		if(defaultMsg==null)defaultMsg="系统错误";
		if(RetMsgNAM==null)RetMsgNAM="RSPMSG";
		// Code names the Etf child that holds the code, defaulting to RetCod. If that child yields
		// null, nothing is written and -1 is returned.
		if(code==null)code=Etf.getChildValue("RetCod");
		else code=Etf.getChildValue(code);
		
		Properties p = new Properties();
		try (FileInputStream in = new FileInputStream(file)) {
			p.load(in);
		}
        if (code != null ) {
			Etf.setChildValue(RetMsgNAM, p.getProperty(code, defaultMsg));
			return 0;
		}
		return -1;
	}
}
