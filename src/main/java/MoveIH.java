/**
 * A Java mirror for the Assembly instruction :
 * MOVIH rD, i8
 *
 * Moves the 8 bit constant i8 into the high byte of rD
 */

class MoveIH extends Instruction {
    MoveIH(int rd, int immediate) {
        super(MOVI + formReg(rd) + MOVIH + formImm(immediate, 8));
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.moveIHCase(this);
    }
}
