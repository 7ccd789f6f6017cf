/**
 * The base of the 32-bit (MIPS32-form) instructions that write a register back. Register
 * fields and shift amounts are 5 bits wide here.
 */
abstract class InstructionWithWriteBack extends Instruction {
    final int writeBackRegister;

    InstructionWithWriteBack(String word, int writeBackRegister) {
        super(word);
        this.writeBackRegister = writeBackRegister;
    }

    /** A register number or shift amount as a 5-bit field. */
    static String formReg(int reg) {
        return formImm(reg, 5);
    }
}
