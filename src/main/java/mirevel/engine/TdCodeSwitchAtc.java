/*
 * Component named CodeSwitching that maps a source code value to a target value through a named
 * code table. loadAfter gets from TpelParser a supplier of the CodeSwitchTableContainer parsed
 * from DatSrc. call then looks up table TblNam, converts the value at SourNam and writes it to
 * DestNam.
 */
package mirevel.engine;

import com.google.common.base.Supplier;

import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Named;

import mirevel.context.Context;
import mirevel.engine.context.IFileParser;
import mirevel.engine.parser.TpelParser;
import mirevel.engine.tags.container.CodeSwitchTableContainer;
import mirevel.log.ILog;

/**
 * 代码表转换组件
 * 
 * CodeSwitching 将一个代码转成目标代码
 * 
 *
 */
@Named("CodeSwitching")
public class TdCodeSwitchAtc implements Callable<Integer>, IFileParser {
	
	@Inject private ILog	log;
	private Supplier<CodeSwitchTableContainer> cs;
	private String DatSrc;
	private String SourNam;
	private String DestNam;
	private String TblNam;
	
	public void setLog(ILog log) {
		this.log = log;
	}

	@Override
	public Integer call() throws Exception {
		CodeSwitchTableContainer all = cs.get();
		if (all == null)
			return -1;
		// Argument order is table, destination, source, matching CodeSwitchTableContainer.run. A
		// missing table or an unmapped value returns -1.
		return all.run(TblNam, DestNam, SourNam);
	}

	@Override
	public void loadAfter() {
		TpelParser parser = Context.getInstance(TpelParser.class); 
		cs = parser.getSupplier(CodeSwitchTableContainer.class, DatSrc);	
	}

	public String getDatSrc() {
		return DatSrc;
	}

	public void setDatSrc(String datSrc) {
		DatSrc = datSrc;
	}

	public String getSourNam() {
		return SourNam;
	}

	public void setSourNam(String sourNam) {
		SourNam = sourNam;
	}

	public String getDestNam() {
		return DestNam;
	}

	public void setDestNam(String destNam) {
		DestNam = destNam;
	}

	public String getTblNam() {
		return TblNam;
	}

	public void setTblNam(String tblNam) {
		TblNam = tblNam;
	}

}
