/**
 * A Java mirror for the Assembly instruction :
 * OR rD, rS, rT
 *
 * Does a bitwise or of the value of rS and rT and puts the result in rD
 */

class Or extends TwoOpArithInstruction {
    Or(int rd, int rs1, int rs2) {
        super(ARITH2, rd, rs1, rs2, OR);
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.orCase(this);
    }
}
