/**
 * A Java mirror for the Assembly instruction :
 * AND rD, rS, rT
 *
 * Does a bitwise and of the value of rS and rT and puts the result in rD
 */

class And extends TwoOpArithInstruction {
    And(int rd, int rs1, int rs2) {
        // Same ARITH2 layout as Add, selected only by the AND code.
        super(ARITH2, rd, rs1, rs2, AND);
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.andCase (this);
    }
}
