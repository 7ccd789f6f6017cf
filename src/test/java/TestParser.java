import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import junit.framework.TestCase;

public class TestParser extends TestCase {

	private Map<String, Integer> map = new HashMap<String, Integer>();

	private Parser p;

	private static final String JUMP_PROGRAM = "J -8\n"
						+ "LBLA: ADD $0 $0 $0\n"
						+ "// Comment\n"
						+ "// Comment\n"
						+ "// Comment\n"
						+ "LBLB: ADD $0 $0 $0\n"
						+ "// Comment\n"
						+ "// Comment\n"
						+ "LBLC: J LBLB\n"
						+ "JL LBLA\n"
						+ "BEQ $0 $0 LBLC\n";
	
	public void testParseLine() {
		// Entries pair by index with expected, and each is translated at address i*2.
		String[] testString = {
			"ADDI $1, $0, 9", //ADDI
			"ADD $2, $1, $1", //ADD +
			"ADDC $4, $3, $4", //ADDC +
			
			"SUB $4, $7, $1", //SUB
			"NOP", //No Operation
			"SUBB $0, $1, $5", //SUB w/ Borrow
			
			"AND $2, $5, $3", //And
			"NOT $2, $4", //Not
			
			"OR $4, $1, $0",  //Or
			"XOR $5, $2, $0",  //Xor
			"XNOR $0, $2, $2", //Xnor
			"CP $5, $3", //CP
			
			"SHIFTL $2, $4",  //Shift left
			"SHIFTR $5, $7",  //Shift right
			
			"NOP", //No Operation
			"ADDI $6, $3, 7", //ADDI
			"SUBI $0, $7, 63", //SUBI
			
			"LD $7, 20($0)", //Load -- reuse $7
			"ST $5, 15($2)", //Store -- reuse $5
			"BEQ $2, $0, -6", //Branch=
			"BGE $4, $5, 10", //Branch>
			"BLE $7, $3, 20", //Branch<
			"BC 8", //Branch Carry
			"J -80",  //Jump
			"JL 150", //Jump
			
			"INTD 3", //Interrupt Disable
			"INTE 7", //Interrupt Enable
			"INT_TRIG 0", //Interrupt Trigger
			
			"RET", //Returns
			"STC",  //Set Carry 
			"STB", //Set Borrow
			"RESET", //Reset
			"HALT", //Halt
			"MOVIL $3, 200", //Move immediate low
			"MOVIH $1, -1", //Move immediate high

			"ADDU $3, $1, $2", //Form A
			"ADDIU $9, $10, -2", //Form B
			"SLL $4, $5, 3", //Shift by sa
			"SRAV $6, $7, $8", //Shift by register
			"XORI $11, $12, 255", //Immediate with write-back
			"SW $13, -4($29)", //Store word
			"B 12", //Branch
			"BAL -8" //Branch and link
		};
		
		// Immediates are two's complement in the trailing bits: BEQ -6 ends in 111010, and J -80
		// fills 12 bits as 111110110000.
		String[] expected = {
			"0100" + "001" + "000" + "001001", //ADDI 
			"0001" + "010" + "001" + "001" + "000", //ADD
			"0001" + "100" + "011" + "100" + "001", //ADDC
			"0001" + "100" + "111" + "001" + "010", //SUB
			
			"0000" + "000" + "000" + "000" + "000", //NOP
			"0001" + "000" + "001" + "101" + "011", //SUB w/ Borrow
			"0001" + "010" + "101" + "011" + "100", //And
			
			"0010" + "010" + "100" + "000" + "000", //Not
			"0001" + "100" + "001" + "000" + "101",  //Or
			"0001" + "101" + "010" + "000" + "110",  //Xor
			"0001" + "000" + "010" + "010" + "111",  //Xnor
			
			"0010" + "101" + "011" + "000" + "011",  //CP
			"0010" + "010" + "100" + "000" + "001",  //Shift left
			"0010" + "101" + "111" + "000" + "010",  //Shift right
			
			"0000" + "000" + "000" + "000" + "000", //NOP
			"0100" + "110" + "011" + "000" + "111",  //ADDI
			"0101" + "000" + "111" + "111" + "111",  //SUBI
			"0110" + "111" + "000" + "010" + "100",  //Load
			"0111" + "101" + "010" + "001" + "111",  //Store
			"1000" + "010" + "000" + "111" + "010",  //Branch=
			"1001" + "100" + "101" + "001" + "010",  //Branch>
			"1010" + "111" + "011" + "010" + "100",  //Branch<
			"1011" + "000" + "000" + "001" + "000",  //Branch Carry
			"1100" + "111" + "110" + "110" + "000",  //Jump
			"1101" + "000" + "010" + "010" + "110",  //Jump
			
			"1110" + "000" + "000" + "001" + "100", //Interrupt Disable
			"1110" + "000" + "000" + "011" + "101", //Interrupt Enable
			"1110" + "000" + "000" + "000" + "010", //Interrupt Trigger
			
			"1111" + "000" + "000" + "000" + "000", //Returns
			"1111" + "000" + "000" + "000" + "001", //Set Carry 
			"1111" + "000" + "000" + "000" + "010",  //Set Borrow
			"1111" + "101" + "010" + "101" + "010", //Reset
			"1111" + "111" + "111" + "111" + "111", //Halt
			"0011" + "011" + "0" + "11001000", //Move immediate low
			"0011" + "001" + "1" + "11111111", //Move immediate high

			"000000" + "00001" + "00010" + "00011" + "00000" + "100001", //Form A
			"001001" + "01010" + "01001" + "1111111111111110", //Form B
			"000000" + "00000" + "00101" + "00100" + "00011" + "000000", //Shift by sa
			"000000" + "01000" + "00111" + "00110" + "00000" + "000111", //Shift by register
			"001110" + "01100" + "01011" + "0000000011111111", //Immediate with write-back
			"101011" + "11101" + "01101" + "1111111111111100", //Store word
			"000100" + "00000" + "00000" + "0000000000001100", //Branch
			"000001" + "00000" + "10001" + "1111111111111000" //Branch and link
		};
		
		p = new Parser(new AssemblerOptions());
		
		assertEquals("Arrays should be the same length", testString.length, expected.length);

		for(int i = 0; i < testString.length; i++) {	
			assertEquals("Incorrect translation at line " + i,
					p.translate(testString[i],i,i*2,map).toString(),
					expected[i]);
		}
	}
	
	public void testParseJumpLbls() throws IOException {
		// The expected output below shows that default options produce Verilog case lines in
		// binary.
		p = new Parser(new AssemblerOptions());
		
		// Comment lines become blank and take no address, so LBLA is 2, LBLB is 4 and LBLC is 6.
		// The expected words encode label minus (address + 2): J LBLB at 6 gives -4, JL LBLA at 8
		// gives -8, and BEQ to LBLC at 10 gives -6. The literal J -8 passes through unchanged.
		String testString = JUMP_PROGRAM;
		
		StringWriter writer = new StringWriter();
		p.parse(new BufferedReader(new StringReader(testString)),new BufferedWriter(writer));
		
		String[] expected = {
				"         0: instruction = 16'b1100111111111000;",
				"         2: instruction = 16'b0001000000000000;",
				"         4: instruction = 16'b0001000000000000;",
				"         6: instruction = 16'b1100111111111100;",
				"         8: instruction = 16'b1101111111111000;",
				"         10: instruction = 16'b1000000000111010;"
		}; 
		
		// Separators end in "\r\n", so splitting on "\n" leaves a trailing "\r" that trim removes.
		// split also drops the empty string after the final one.
		String[] actual = writer.toString().split("\n");
		
		// Skipped blank lines emit nothing, so eleven source lines give six output lines.
		assertEquals("Arrays should be the same length",expected.length,actual.length);
		
		for(int i = 0; i < expected.length; i++) {	
			assertEquals("Incorrect translation at line " + i,
					actual[i].trim(),
					expected[i].trim());
		}
	}

	private static String assemble(AssemblerOptions options, String program) throws IOException {
		StringWriter writer = new StringWriter();
		new Parser(options).parse(new BufferedReader(new StringReader(program)), new BufferedWriter(writer));
		return writer.toString();
	}

	public void testVerilogCaseInHexAndOctal() throws IOException {
		AssemblerOptions options = new AssemblerOptions();
		options.setProperty(AssemblerOptions.HEX);
		assertEquals("         0: instruction = 16'h1448;\r\n", assemble(options, "ADD $2, $1, $1"));
		options.setProperty(AssemblerOptions.OCTAL);
		assertEquals("         0: instruction = 16'o012110;\r\n", assemble(options, "ADD $2, $1, $1"));
	}

	public void testCOEFile() throws IOException {
		AssemblerOptions options = new AssemblerOptions();
		options.setProperty(AssemblerOptions.COE_FILE);
		options.setProperty(AssemblerOptions.HEX);
		assertEquals("memory_initialization_radix=16;\r\nmemory_initialization_vector=\r\n"
				+ "1448,\r\nffff;\r\n", assemble(options, "ADD $2, $1, $1\nHALT\n// end\n\n"));
	}

	public void testLabelOnItsOwnLine() throws IOException {
		assertEquals("         0: instruction = 16'b1100000000000000;\r\n"
				+ "         2: instruction = 16'b1111111111111111;\r\n",
				assemble(new AssemblerOptions(), "START:\nJ END\nEND: HALT\n"));
	}

	public void testParseJumpLblsFromBaseAddress() throws IOException {
		AssemblerOptions options = new AssemblerOptions();
		options.setBaseAddr(0x8000);
		// Every base is a multiple of 0x1000, so only a 16-bit offset, as B has, shows a wrong distance.
		String program = JUMP_PROGRAM + "B LBLA\n";
		String fromBase = assemble(options, program);
		assertTrue(fromBase.startsWith("         32768: "));
		assertEquals(assemble(new AssemblerOptions(), program).replaceAll("\\d+: ", ""),
				fromBase.replaceAll("\\d+: ", ""));
	}

	public void testParseFile() throws IOException {
		File in = File.createTempFile("prog", ".asm"), out = File.createTempFile("prog", ".txt");
		in.deleteOnExit();
		out.deleteOnExit();
		Files.writeString(in.toPath(), "HALT\n");
		new Parser(new AssemblerOptions()).parseFile(in.getPath(), out.getPath());
		assertEquals("         0: instruction = 16'b1111111111111111;\r\n", Files.readString(out.toPath()));
	}

	public void testBadOperandsThrow() {
		p = new Parser(new AssemblerOptions());
		for (String bad : new String[] {"ADD $1, $2", "J NOWHERE", "ADD $1, 2, $3"}) {
			try {
				p.translate(bad, 0, 0, map);
				fail("Accepted " + bad);
			} catch (RuntimeException expected) {
			}
		}
	}
}
