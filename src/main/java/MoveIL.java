/**
 * A Java mirror for the Assembly instruction :
 * MOVIL rD, i8
 *
 * Moves the 8 bit constant i8 into the low byte of rD
 */

class MoveIL extends Instruction {
    MoveIL(int rd, int immediate) {
        super(MOVI + formReg(rd) + MOVIL + formImm(immediate, 8));
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.moveILCase(this);
    }
}
