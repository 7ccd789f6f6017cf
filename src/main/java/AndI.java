/*
 * A Java mirror for the Assembly instruction :
 *  ANDI rT, rS, ti16
 *
 * Does a bitwise and of the value of rS with the 16 bit integer constant ti16
 * and puts the result in rT
 */

class AndI extends InstructionWithWriteBack {
    AndI(int rt, int rs, int imm) {
        // The source register is encoded before the target, and rt is also handed on as the
        // write-back register.
        super(ANDI + formReg(rs) + formReg(rt) + formImm(imm), rt);
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.andiCase (this);
    }

}
