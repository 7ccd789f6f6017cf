import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * This class is responsible for parsing lines of assembly into
 * a machine-interpretable form. This machine-interpretable form
 * is a 16-bit instruction word with data separated according
 * to the specification.
 * 
 * To parse a line, one first passes the line itself and the relevant
 * line number to the translate function. This produces an
 * Instruction object whose string form is the compiled version
 * of the code on the line.
 * 
 */
public class Parser {
	
	private AssemblerOptions _options;
	Map<String, Integer> _map;
	private int _instructionAddr;
	
	/**
	 * Construct a new Parser with the given options.
	 * <p>
	 * 
	 * @param options Options supplied by the user on the command line.
	 */
	public Parser(AssemblerOptions options) {
		_options = options;
		// Output addresses start at the configured base and advance by 2 for each emitted
		// instruction.
		_instructionAddr = _options.getBaseAddr();
	}
	
	/**
	 * Parse a file that satisfies the Asm grammar to a machine-interpretable form.
	 * <p>
	 * @param fname The name of the file to be read.
	 * @param ofile The file to write the finished assembly into.
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public void parseFile(String fname, String ofile) throws FileNotFoundException,IOException{
		try (BufferedReader reader = new BufferedReader(new FileReader(fname));
				BufferedWriter writer = new BufferedWriter(new FileWriter(ofile))) {
			parse(reader,writer);
		}
	}
	
	/**
	 * Primary parse functionality. Works by recognizing tokens and producing 
	 * a translation into the instruction set, and writing the raw translation
	 * or the verilog case statement to the writer.
	 * <p>
	 * Will throw a ParseException signaling the line number that generated the error.
	 * @param reader BufferedReader containing the source code to be parsed.
	 * @param writer where to write the generated code.
	 * @throws IOException
	 * @requires reader is not null and writer is not null.
	 * @ensures 
	 * 		- {@code writer} will be written with either raw machine code or with Verilog
	 * 		- {@code writer} will be flush()'d and closed.
	 */
	public void parse(BufferedReader reader, BufferedWriter writer) throws IOException {
		String s;
		
		List<String> lines = new LinkedList<String>();
		
		//begin .coe files
		String radix = "";
		//formatters
		//by default, ends with ','
		String line_separator = ",\r\n";
		// A separator follows every instruction except the last. COE vectors use commas and
		// Verilog case statements use semicolons.
		if(_options.isVerilogCaseStmt()){
			//don't use comma if this is actually Verilog and not a COE
			line_separator = ";\r\n";
		}
		// These checks run in order, so if several radix options are set, hex wins over octal, and
		// octal wins over binary.
		if(_options.isBinary()){
			radix = "2";
		}
		if(_options.isOctal()){
			radix = "8";
		}
		if(_options.isHex()){
			radix = "16";
		}
		
		//Pre-process, removing all comments
		while ( (s = reader.readLine()) != null) {
			// Comments are stripped before buildMap, which requires comment-free lines. A
			// comment-only line becomes empty and is skipped like a blank one.
			s = removeComments(s).trim();
			// Blank lines stay in the list so that index i remains the zero-based source line
			// reported in errors.
			lines.add(s);
		}

		//label map
		_map = buildMap(lines);
		// Trailing blank lines are dropped, so that the last instruction is the final list entry.
		while(!lines.isEmpty() && lines.get(lines.size() - 1).equals("")) {
			lines.remove(lines.size() - 1);
		}
		
		if(_options.isCOEFile()){
			writer.write("memory_initialization_radix=" + radix + ";\r\n");
			writer.write("memory_initialization_vector=\r\n");
		}
		
		for(int i = 0; i < lines.size(); i++) {
			String line = lines.get(i);
			//skip lines that are empty
			if(line.equals("")) {
				continue;
			}
			
			String out;
			try {
				out = "";
				if(_options.isVerilogCaseStmt()){
					//write the Verilog case prefix
					out += "         " + _instructionAddr + ": instruction = 16'"
							+ _options.getRadixChar();
				}
				// Translate with the current address before advancing it, so the instruction sees
				// its own address.
				// Only the word goes through formatRadix; the Verilog prefix is written as it is.
				out += formatRadix(translate(line, i, _instructionAddr, _map).toString());
				_instructionAddr += 2;
				
				writer.write(out);
			} catch (Exception e) {
				// Any exception from translating or writing is rethrown with the zero-based line
				// index.
				throw new ParseException(e.toString(), i);
			}
			
			//write line separator unless this is the last line
			if(i < lines.size() - 1){
				// This is left out only for the final list entry, so the closing ";" below ends
				// the last instruction.
				writer.write(line_separator);
			}
		}
		
		//write final line separator
		writer.write(";\r\n");
		
		writer.flush();
		writer.close();
	}

	
	/**
	 * Builds a Map of labels->instruction addresses from a List<String>.
	 * <p>
	 * Blank lines are ignored.
	 * <P>
	 * Labels must end in a colon ':'.
	 * @param lines List<String> containing Strings of the lines.
	 * @requires no lines in {@code lines} may contain comments.
	 * @ensures {@code map} contains each label in {@code lines} mapped to its instruction address.
	 * @ensures {@code lines} will have their labels removed.
	 * @returns {@code map}
	 */
	Map<String, Integer> buildMap(List<String> lines) {
		// Addresses start at the base address, as they do in parse. Blank lines, and lines that
		// hold only a label, take no address, and every other line advances it by 2. Lines are
		// rewritten in place without their labels, so this must run before translation.
		int instructionAddr = _options.getBaseAddr();
		Map<String, Integer> map = new HashMap<String, Integer>();
		
		for(int i = 0; i < lines.size(); i++) {
			String line = lines.get(i);
			//skip lines that are empty
			if(line.equals("")) {
				continue;
			}

			// Only the first colon splits the line. A repeated label keeps the address of its last
			// occurrence.
			int index = line.indexOf(":");
			if(index != -1) {
				//This line contains a label.
				String label = line.substring(0, index).trim();
				
				map.put(label, instructionAddr);	
				
				//remove the label.
				line = line.substring(index + 1);
				lines.set(i, line.trim());
			}
			if(!lines.get(i).equals("")) {
				instructionAddr += 2;
			}
		}
		
		
		return map;
	}
	
	/**
	 * Given a line of assembly, translate it into an Instruction.
	 * 
	 * @param line String assembly line, for translation
	 * @param num Line number
	 * @param address Address of the assembly instruction
	 * @param map Hash map of jump labels to addresses
	 * @return Instruction of the line provided with well-formed parameters
	 */
	public Instruction translate(String line, int num, int address, Map<String, Integer> map) {
		// Commas count as separators, so "$1, $2" and "$1 $2" tokenize the same. A blank line
		// would make nextToken throw, which is why callers skip them.
		StringTokenizer st = new StringTokenizer(line," \t\n\r\f,");

		return Instruction.makeInstruction(st.nextToken(),st,num,address,map);
	}
	
	/**
	 * Remove any comments from the string given.
	 * @param line String line of assembly code to remove any comments from
	 * @returns String "line", without the comments.
	 */
	public String removeComments(String line) { 
		// Everything from the first "//" to the end of the line is dropped.
		int index = line.indexOf("//");
		
		if(index != -1) {
			return line.substring(0, index);
		}
		
		return line;
	}
	
	/**
	 * Format the supplied binary string to the chosen radix.
	 * @param binary String of a binary number.
	 * @return String representing {@code binary} as represented by the radix.
	 */
	public String formatRadix(String binary) {
		// Input must contain only 0 and 1, or Integer.parseInt throws NumberFormatException.
		String toReturn = "";
		
		if(_options.isBinary()) {
			return binary;
		}
		
		
		if(_options.isOctal()) {
			int index;
			
			//count in threes
			for(index = binary.length() - 3; index >= 0; index -= 3) {
				// A 3-bit group always gives exactly one octal digit, so no padding is needed.
				toReturn = Integer.toOctalString(Integer.parseInt(
						binary.substring(index, index + 3), 2)) + toReturn;
			}
			// index ends at -3 only when the length is a multiple of 3.
			if(index!=-3){
				//this means we have part of a string left, convert to octal
				//and add to front of 'toReturn'
				toReturn = Integer.toOctalString(Integer.parseInt(
						binary.substring(0, index + 3), 2)) + toReturn;
			}
			
			return toReturn;
		}
		
		
		if(_options.isHex()) {
			//count in fours
			int index;
			// Sixteen bits split evenly, so 1100111111111000 becomes cff8. Hex digits come out
			// lowercase.
			for(index = binary.length() - 4; index >= 0; index -= 4) {
				toReturn = Integer.toHexString(Integer.parseInt(
						binary.substring(index, index + 4), 2)) + toReturn;
			}
			// index ends at -4 only when the length is a multiple of 4.
			if(index!=-4){
				//this means we have part of a string left, convert to hex
				//and add to front of 'toReturn'
				toReturn = Integer.toHexString(Integer.parseInt(
						binary.substring(0, index + 4), 2)) + toReturn;
			}
			
			return toReturn;
		}
		
		throw new IllegalStateException("Should be either binary, octal, or decimal formatting!");
	}
}
