/**
 * The base of the 32-bit (MIPS32-form) instructions that write no register back. Register
 * fields are 5 bits wide here, and BEQ is the MIPS32 opcode.
 */
abstract class InstructionWithoutWriteBack extends Instruction {
    static final String BEQ = "000100";

    InstructionWithoutWriteBack(String word) {
        super(word);
    }

    /** A register number as a 5-bit field. */
    static String formReg(int reg) {
        return formImm(reg, 5);
    }
}
