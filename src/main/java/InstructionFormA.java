/**
 * The MIPS32 register form: opcode, rs, rt, rd, sa, then the function code. rd is written back.
 */
abstract class InstructionFormA extends InstructionWithWriteBack {
    InstructionFormA(String opcode, int rs, int rt, int rd, int sa, String func) {
        super(opcode + formReg(rs) + formReg(rt) + formReg(rd) + formReg(sa) + func, rd);
    }
}
