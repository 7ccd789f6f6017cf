/**
 * A Java mirror for the Assembly instruction :
 * NOT rD, rS
 *
 * Inverts every bit of the value of rS and puts the result in rD
 */

class Not extends OneOpArithInstruction {
    Not(int rd, int rs) {
        super(ARITH1, rd, rs, NOT);
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.notCase(this);
    }
}
