/**
 * The MIPS32 immediate form: opcode, rs, rt, then a 16-bit immediate. rt is written back.
 */
abstract class InstructionFormB extends InstructionWithWriteBack {
    InstructionFormB(String opcode, int rs, int rt, int imm) {
        super(opcode + formReg(rs) + formReg(rt) + formImm(imm), rt);
    }
}
