/*
 * Tests code switching. Each test writes a table named ccy, converts the CcyCod field through it
 * into CcyNam, and checks both the result and the target field.
 */
package mirevel.engine;

import static org.junit.Assert.assertEquals;

import com.google.common.base.Charsets;
import com.google.common.io.Files;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import mirevel.engine.context.Etf;

public class TdCodeSwitchAtcTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private TdCodeSwitchAtc load(String items) throws Exception {
		File file = tmp.newFile();
		// The table name matches setTblNam("ccy").
		Files.write("<root><table name=\"ccy\">" + items + "</table></root>", file, Charsets.UTF_8);
		new TdCodeSwitchConfig().configExtentions();
		TdCodeSwitchAtc atc = new TdCodeSwitchAtc();
		atc.setDatSrc(file.getPath());
		atc.setTblNam("ccy");
		atc.setSourNam("CcyCod");
		atc.setDestNam("CcyNam");
		atc.loadAfter();
		return atc;
	}

	@Test
	public void convertsSourceCode() throws Exception {
		Etf.setChildValue("CcyCod", "14");
		// Source 14 maps to USD, and the 01 item is ignored.
		assertEquals(0, load("<item from=\"01\" to=\"CNY\"/><item from=\"14\" to=\"USD\"/>").call().intValue());
		assertEquals("USD", Etf.getChildValue("CcyNam"));
	}

	@Test
	public void failsForUnknownCodeOrBadItem() throws Exception {
		Etf.setChildValue("CcyCod", "99");
		Etf.setChildValue("CcyNam", "none");
		// Code 99 is not in the table, so the result is -1 and CcyNam keeps its old value.
		assertEquals(-1, load("<item from=\"01\" to=\"CNY\"/>").call().intValue());
		assertEquals("none", Etf.getChildValue("CcyNam"));
		Etf.setChildValue("CcyCod", "01");
		// An item without a target gives -1 even though the code 01 matches.
		assertEquals(-1, load("<item from=\"01\"/>").call().intValue());
	}
}
