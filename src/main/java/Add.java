/**
 * A Java mirror for the Assembly instruction :
 * ADD rD, rS, rT
 *
 * Adds the value of rS to rT and puts the result in rD
 *
 */

class Add extends TwoOpArithInstruction {
    Add(int rd, int rs1, int rs2) {
        // Shares the ARITH2 opcode with AddC and And; only the ADD code differs.
        super(ARITH2, rd, rs1, rs2, ADD);
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.addCase (this);
    }
}
