/**
 * Two-operand ARITH2 word with the SUBB function, so SUBB $0, $1, $5 gives 0001 000 001 101 011.
 */
class SubtractB extends TwoOpArithInstruction {
    SubtractB(int rd, int rs1, int rs2) {
        super(ARITH2, rd, rs1, rs2, SUBB);
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.subBCase(this);
    }
}
