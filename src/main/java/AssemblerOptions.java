/**
 * The AssemblerOptions class is a data storage class allows the GUI to interact
 * with the Parser. It is set by the options chosen in the GUI by the user and
 * received by the Parser to use for assembling instructions.
 */
public class AssemblerOptions {

    /**Character constants to set the Parser and Formatter*/
    public static final char
        BINARY = 'b',
        OCTAL = 'o',
        HEX = 'h',
        VLOG_CASE = 'v',
        COE_FILE = 'c';

    private int _baseAddr;
    /**
     * Boxed Character fields, but == against the char constants unboxes, so every comparison is by
     * value.
     */
    private Character _digitType = BINARY;
    private Character _style = VLOG_CASE;


    /**
     * Default constructor for the AssemblerOptions class. Initializes a base
     * address of 0x0 with the style being Verilog and a digit type of binary.
     */
    public AssemblerOptions() {
        // The GUI's preselected menu items mirror these defaults: 0x0, BINARY and VLOG_CASE.
        _baseAddr = 0x0;
    }


    /**
     * Sets the Base Address that this program will be stored in.
     * @param addr the integer value of its Base Address
     */
    public void setBaseAddr(int addr) {
        // Stored as given with no range check. The GUI offers only 0x0 and 0x8000 to 0xF000.
        _baseAddr = addr;
    }

    /**
     * Set the property by the character representing its type
     * @param c the char representing one of the run options
     */
    public void setProperty(char c) {
        // Radix codes change only _digitType and style codes change only _style. Any other
        // character is ignored.
        switch (c) {
        case BINARY:
            _digitType = BINARY;
            break;
        case OCTAL:
            _digitType = OCTAL;
            break;
        case HEX:
            _digitType = HEX;
            break;
        case VLOG_CASE:
            _style = VLOG_CASE;
            break;
        case COE_FILE:
            _style = COE_FILE;
            break;
        default:
            break;
        }
    }

    /**
     * Was the verilog case statement flag found
     * @return the verilog status
     */
    public boolean isVerilogCaseStmt() {
        if (_style == VLOG_CASE)
            return true;
        return false;
    }

    /**
     * Was the coe file flag found
     * @return the coe file status
     */
    public boolean isCOEFile() {
        if (_style == COE_FILE)
            return true;
        return false;
    }

    /**
     * get the radix definition
     * @return the radix character
     */
    public char getRadixChar() {
        // Unboxing cannot fail, since _digitType starts as BINARY and is only ever set to the
        // constants.
        return _digitType;
    }

    /**
     * Was the binary flag found
     * @return the binary status
     */
    public boolean isBinary() {
        if (_digitType == BINARY)
            return true;
        return false;
    }

    /**
     * Was the octal flag found
     * @return the octal status
     */
    public boolean isOctal() {
        if (_digitType == OCTAL)
            return true;
        return false;
    }

    /**
     * Was the hex flag found
     * @return the hex status
     */
    public boolean isHex() {
        if (_digitType == HEX)
            return true;
        return false;
    }


    /**
     * getBaseAddr returns the Base Address the user chose for the program
     * @return the Base Address
     */
    public int getBaseAddr() {
        return _baseAddr;
    }
}
