/**
 * A Java mirror for the Assembly instruction :
 * CP rD, rS
 *
 * Copies the value of rS into rD
 */

class Copy extends OneOpArithInstruction {
    Copy(int rd, int rs) {
        super(ARITH1, rd, rs, CP);
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.cpCase(this);
    }
}
