import java.util.Map;
import java.util.StringTokenizer;

/**
 * The base of every instruction. An instruction is its machine word, a string of 0s and 1s
 * that toString returns. The constants are the opcodes and function codes the subclasses name:
 * the 16-bit ones, and the 32-bit (MIPS32-form) ones whose names no 16-bit one takes.
 */
abstract class Instruction {
    // 16-bit opcodes
    static final String NOOP = "0000", ARITH2 = "0001", ARITH1 = "0010", MOVI = "0011",
            ADDI = "0100", SUBI = "0101", LD = "0110", ST = "0111",
            BEQ = "1000", BGE = "1001", BLE = "1010", BC = "1011",
            J = "1100", JL = "1101", INT = "1110", CONTROL = "1111";
    // ARITH2 functions
    static final String ADD = "000", ADDC = "001", SUB = "010", SUBB = "011",
            AND = "100", OR = "101", XOR = "110", XNOR = "111";
    // ARITH1 functions
    static final String NOT = "000", SHIFTL = "001", SHIFTR = "010", CP = "011";
    // MOVI halves, INT functions and CONTROL functions
    static final String MOVIL = "0", MOVIH = "1";
    static final String INTD = "00", INTE = "01", INT_TRIG = "10";
    static final String RET = "000000000000", STC = "000000000001", STB = "000000000010",
            RESET = "101010101010", HALT = "111111111111";
    // 32-bit opcodes, the REGIMM code and the SPECIAL functions
    static final String SPECIAL = "000000", REGIMM = "000001", ADDIU = "001001",
            SLTI = "001010", SLTIU = "001011", ANDI = "001100", XORI = "001110", SW = "101011";
    static final String BGEZAL = "10001";
    static final String SLL = "000000", SRL = "000010", SRA = "000011", SLLV = "000100",
            SRLV = "000110", SRAV = "000111", ADDU = "100001", SUBU = "100011",
            SLT = "101010", SLTU = "101011";

    /** Delimiters that also split an offset(base) operand at its parentheses. */
    private static final String MEMORY_DELIMITERS = " \t\n\r\f,()";

    private final String word;

    Instruction(String word) {
        this.word = word;
    }

    @Override
    public String toString() {
        return word;
    }

    abstract <T> T acceptVisitor(Visitor<T> visitor);

    /** A register number as a 3-bit field. */
    static String formReg(int reg) {
        return formImm(reg, 3);
    }

    /** An immediate as a 16-bit field. */
    static String formImm(int imm) {
        return formImm(imm, 16);
    }

    /** An immediate in two's complement, cut to its low {@code width} bits. */
    static String formImm(int imm, int width) {
        return Integer.toBinaryString((1 << width) | (imm & ((1 << width) - 1))).substring(1);
    }

    /**
     * Builds the instruction that a mnemonic names, reading its operands from the tokenizer. A
     * register is written $n. An immediate or offset is a decimal integer, or a label, which
     * gives the label's address less the address after this instruction.
     *
     * @throws IllegalArgumentException for an unknown mnemonic, a register without its $, or an
     *         immediate that is neither a number nor a known label
     * @throws java.util.NoSuchElementException for a missing operand
     */
    static Instruction makeInstruction(String mnemonic, StringTokenizer operands, int lineNumber,
            int address, Map<String, Integer> labels) {
        int rd, offset;
        switch (mnemonic) {
        case "NOP": return new NoOp();
        case "ADD": return new Add(reg(operands), reg(operands), reg(operands));
        case "ADDC": return new AddC(reg(operands), reg(operands), reg(operands));
        case "SUB": return new Subtract(reg(operands), reg(operands), reg(operands));
        case "SUBB": return new SubtractB(reg(operands), reg(operands), reg(operands));
        case "AND": return new And(reg(operands), reg(operands), reg(operands));
        case "OR": return new Or(reg(operands), reg(operands), reg(operands));
        case "XOR": return new Xor(reg(operands), reg(operands), reg(operands));
        case "XNOR": return new XNor(reg(operands), reg(operands), reg(operands));
        case "NOT": return new Not(reg(operands), reg(operands));
        case "SHIFTL": return new ShiftL(reg(operands), reg(operands));
        case "SHIFTR": return new ShiftR(reg(operands), reg(operands));
        case "CP": return new Copy(reg(operands), reg(operands));
        case "MOVIL": return new MoveIL(reg(operands), imm(operands, address, labels));
        case "MOVIH": return new MoveIH(reg(operands), imm(operands, address, labels));
        case "ADDI": return new AddI(reg(operands), reg(operands), imm(operands, address, labels));
        case "SUBI": return new SubI(reg(operands), reg(operands), imm(operands, address, labels));
        case "LD":
            rd = reg(operands);
            offset = imm(operands.nextToken(MEMORY_DELIMITERS), address, labels);
            return new Load(rd, reg(operands), offset);
        case "ST":
            rd = reg(operands);
            offset = imm(operands.nextToken(MEMORY_DELIMITERS), address, labels);
            return new Store(rd, reg(operands), offset);
        case "BEQ": return new BranchOnEqual(reg(operands), reg(operands), imm(operands, address, labels));
        case "BGE": return new BranchOnGE(reg(operands), reg(operands), imm(operands, address, labels));
        case "BLE": return new BranchOnLE(reg(operands), reg(operands), imm(operands, address, labels));
        case "BC": return new BranchOnCarry(imm(operands, address, labels));
        case "J": return new Jump(imm(operands, address, labels));
        case "JL": return new JumpL(imm(operands, address, labels));
        case "INTD": return new InterruptDisable(imm(operands, address, labels));
        case "INTE": return new InterruptEnable(imm(operands, address, labels));
        case "INT_TRIG": return new InterruptTrigger(imm(operands, address, labels));
        case "RET": return new Return();
        case "STC": return new SetCarry();
        case "STB": return new SetBorrow();
        case "RESET": return new Reset();
        case "HALT": return new Halt();
        case "ADDU": return new AddU(reg(operands), reg(operands), reg(operands));
        case "SUBU": return new SubtractU(reg(operands), reg(operands), reg(operands));
        case "SLT": return new SetOnLT(reg(operands), reg(operands), reg(operands));
        case "SLTU": return new SetOnLTU(reg(operands), reg(operands), reg(operands));
        case "SLL": return new ShiftLL(reg(operands), reg(operands), imm(operands, address, labels));
        case "SRL": return new ShiftRL(reg(operands), reg(operands), imm(operands, address, labels));
        case "SRA": return new ShiftRA(reg(operands), reg(operands), imm(operands, address, labels));
        case "ROTR": return new RotateR(reg(operands), reg(operands), imm(operands, address, labels));
        case "SLLV": return new ShiftLLV(reg(operands), reg(operands), reg(operands));
        case "SRLV": return new ShiftRLV(reg(operands), reg(operands), reg(operands));
        case "SRAV": return new ShiftRAV(reg(operands), reg(operands), reg(operands));
        case "ROTRV": return new RotateRV(reg(operands), reg(operands), reg(operands));
        case "ADDIU": return new AddIU(reg(operands), reg(operands), imm(operands, address, labels));
        case "ANDI": return new AndI(reg(operands), reg(operands), imm(operands, address, labels));
        case "XORI": return new XorI(reg(operands), reg(operands), imm(operands, address, labels));
        case "SLTI": return new SetOnLTI(reg(operands), reg(operands), imm(operands, address, labels));
        case "SLTIU": return new SetOnLTIU(reg(operands), reg(operands), imm(operands, address, labels));
        case "SW":
            rd = reg(operands);
            offset = imm(operands.nextToken(MEMORY_DELIMITERS), address, labels);
            return new StoreWord(rd, offset, reg(operands));
        case "B": return new UnconditionalBranch(imm(operands, address, labels));
        case "BAL": return new BranchAndLink(imm(operands, address, labels));
        default:
            throw new IllegalArgumentException("Unknown instruction: " + mnemonic);
        }
    }

    /** Reads a register operand, $n, and returns n. */
    private static int reg(StringTokenizer operands) {
        String token = operands.nextToken();
        if (!token.startsWith("$"))
            throw new IllegalArgumentException("Expected a register: " + token);
        return Integer.parseInt(token.substring(1));
    }

    /** Reads an immediate operand. */
    private static int imm(StringTokenizer operands, int address, Map<String, Integer> labels) {
        return imm(operands.nextToken(), address, labels);
    }

    /** A decimal immediate, or a label's address less the address after this instruction. */
    private static int imm(String token, int address, Map<String, Integer> labels) {
        Integer target = labels.get(token);
        if (target != null)
            return target - (address + 2);
        return Integer.parseInt(token);
    }
}
