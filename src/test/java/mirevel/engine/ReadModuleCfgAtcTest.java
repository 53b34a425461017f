/*
 * Tests module config loading. A temporary XML file holds public and transaction args. The tests
 * check the para map built for a transaction, that repeated runs leave the module's args
 * unchanged, and that failures return -1.
 */
package mirevel.engine;

import static org.junit.Assert.assertEquals;

import com.google.common.base.Charsets;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableMap;
import com.google.common.io.Files;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import mirevel.context.Context;
import mirevel.engine.context.Etf;
import mirevel.engine.context.Msg;
import mirevel.engine.parser.TpelParser;
import mirevel.engine.tags.container.Module;
import mirevel.engine.tags.container.ModuleCfgContainer;

public class ReadModuleCfgAtcTest {

	/**
	 * Public arg bank=B01. Transaction 1001 has a literal fee of 2.50 and acct4, an expression
	 * taking the first four characters of AcctNo.
	 */
	private static final String PARA = "<parafile><public><arg name=\"bank\" value=\"B01\"/></public>"
			+ "<transaction code=\"1001\"><arg name=\"fee\" value=\"2.50\"/>"
			+ "<arg name=\"acct4\" expr=\"AcctNo.substring(0,4)\"/></transaction></parafile>";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private String write(String xml) throws Exception {
		File file = tmp.newFile();
		Files.write(xml, file, Charsets.UTF_8);
		new ModuleConfig().configExtentions();
		return file.getPath();
	}

	private ReadModuleCfgAtc load(String xml) throws Exception {
		ReadModuleCfgAtc atc = new ReadModuleCfgAtc();
		atc.setCfgfil(write(xml));
		atc.loadAfter();
		return atc;
	}

	@Test
	public void putsPublicAndTransactionArgsIntoPara() throws Exception {
		Etf.setChildValue("AcctNo", "62220001");
		Msg.setTmp("sys.code", "1001");
		// With AcctNo 62220001, para holds both the public and the transaction args, and acct4
		// evaluates to "6222".
		assertEquals(0, load(PARA).call().intValue());
		assertEquals(ImmutableMap.of("bank", "B01", "fee", "2.50", "acct4", "6222"), Msg.getTmp("para"));
	}

	@Test
	public void repeatedRunsKeepTheArgs() throws Exception {
		Etf.setChildValue("AcctNo", "62220001");
		// Reads the container through the memoized TpelParser supplier directly, without
		// ReadModuleCfgAtc.
		ModuleCfgContainer con = Context.getInstance(TpelParser.class).getSupplier(ModuleCfgContainer.class, write(PARA)).get();
		con.run("1001");
		con.run("1001");
		// After two runs the module still reports three args.
		assertEquals(3, ((Module) con.getModule("1001")).getArgs().size());
	}

	@Test
	public void failsForUnknownCodeOrBadArg() throws Exception {
		ReadModuleCfgAtc atc = load(PARA);
		// A code supplier returning 9999, which is not in the file, makes call() return -1.
		atc.setCode(Suppliers.ofInstance("9999"));
		assertEquals(-1, atc.call().intValue());
		Msg.setTmp("sys.code", "1001");
		// An arg with neither value nor expr makes call() return -1.
		assertEquals(-1, load("<parafile><transaction code=\"1001\"><arg name=\"fee\"/></transaction></parafile>").call().intValue());
	}
}
