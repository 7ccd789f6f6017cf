/**
 * A Java mirror for the Assembly instruction :
 *  ADDC rD, rS, rT
 *
 * Adds the carry to the value of rS plus the value of rT and puts the result in rD
 *
 */

class AddC extends TwoOpArithInstruction {
    AddC(int rd, int rs1, int rs2) {
        // Same ARITH2 layout as Add; only the ADDC code tells the two apart.
        super(ARITH2, rd, rs1, rs2, ADDC);
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.addCCase (this);
    }

}
