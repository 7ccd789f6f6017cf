/**
 * Two-operand ARITH2 word with the SUB function, so SUB $4, $7, $1 gives 0001 100 111 001 010.
 */
class Subtract extends TwoOpArithInstruction {
    Subtract(int rd, int rs1, int rs2) {
        super(ARITH2, rd, rs1, rs2, SUB);
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.subCase(this);
    }
}
