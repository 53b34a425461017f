/*
 * Tests return-message lookup from a properties file, through both the static GenRetMsg and
 * RetMsgGenerater. It covers default and custom field names, codes missing from the file, and a
 * missing code.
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
import mirevel.util.ResourceLocator;

public class ReturnMessageTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private String messages() throws Exception {
		File file = tmp.newFile();
		// Written as ISO-8859-1, the encoding Properties uses when it loads from a stream.
		Files.write("E001=No balance\n", file, Charsets.ISO_8859_1);
		return file.getPath();
	}

	@Test
	public void genRetMsgPutsMessageOfReturnCode() throws Exception {
		String file = messages();
		Etf.setChildValue("RetCod", "E001");
		// Null names mean the code is read from RetCod and the text is written to RSPMSG.
		assertEquals(0, TdResourceCacheAtc.GenRetMsg(file, null, null, null));
		assertEquals("No balance", Etf.getChildValue("RSPMSG"));
		Etf.setChildValue("MyCod", "E999");
		// E999 is not in the file, yet the result is 0 and MyMsg receives a fixed message.
		assertEquals(0, TdResourceCacheAtc.GenRetMsg(file, "MyCod", "MyMsg", null));
		assertEquals("系统错误", Etf.getChildValue("MyMsg"));
		// The field NoCod was never set, so no code is found and the result is -1.
		assertEquals(-1, TdResourceCacheAtc.GenRetMsg(file, "NoCod", null, null));
	}

	@Test
	public void retMsgGeneraterSetsMessageOfCode() throws Exception {
		RetMsgGenerater generater = new RetMsgGenerater();
		generater.setRt(new ResourceLocator());
		generater.setFile(messages());
		generater.setCode("E001");
		generater.loadAfter();
		assertEquals(0, generater.call().intValue());
		// RetMsgGenerater writes the message into the field named by the code itself.
		assertEquals("No balance", Etf.getChildValue("E001"));
		generater.setCode(null);
		// Without a code, call() returns -1.
		assertEquals(-1, generater.call().intValue());
	}
}
