/*
 * Tests AssemblerModel by acting as its own IModelListener. The model's callbacks store the texts
 * in the left and right fields, and the overwrite field sets what confirmOverwrite answers, so
 * each test calls the model and then checks those fields or the file on disk.
 */
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import junit.framework.TestCase;

public class TestAssemblerModel extends TestCase implements IModelListener {

	private String left, right;
	private boolean overwrite;
	private AssemblerModel model = new AssemblerModel(this);

	public void setRightsideText(String s) {
		right = s;
	}

	public void setLeftsideText(String s) {
		left = s;
	}

	public boolean confirmOverwrite() {
		return overwrite;
	}

	private static File tempFile(String text) throws IOException {
		File f = File.createTempFile("prog", ".asm");
		f.deleteOnExit();
		Files.writeString(f.toPath(), text);
		return f;
	}

	public void testAssemble() {
		model.assemble("ADD $2, $1, $1\n");
		assertEquals("         0: instruction = 16'b0001010001001000;\r\n", right);
	}

	public void testAssembleReportsLineOfError() {
		try {
			model.assemble("ADD $2, $1, $1\n\n// comment\nADX $1, $2, $3\n");
			fail("ADX was accepted");
		} catch (ParseException pe) {
			// The line is zero-based: ADX sits on the fourth source line, so the blank line and
			// the comment line are still counted.
			assertEquals(3, pe.getLine());
			assertTrue(pe.getMessage().contains("ADX"));
		}
	}

	public void testOpenFile() throws IOException {
		model.openFile(tempFile("ADD $1, $1, $1\nHALT"));
		// The file ends without a newline, yet the expected text ends with one.
		assertEquals("ADD $1, $1, $1\nHALT\n", left);
	}

	public void testSaveFileAsAsksBeforeOverwriting() throws IOException {
		File f = tempFile("old");
		// overwrite starts false, so the save is refused and the file keeps its old text.
		assertFalse(model.saveFileAs(f, "new"));
		assertEquals("old", Files.readString(f.toPath()));
		overwrite = true;
		assertTrue(model.saveFileAs(f, "new"));
		assertEquals("new", Files.readString(f.toPath()));
	}
}
