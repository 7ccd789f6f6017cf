/**
 * One-operand ARITH1 word with the SHIFTR function, so SHIFTR $5, $7 gives 0010 101 111 000 010.
 */
class ShiftR extends OneOpArithInstruction {
    ShiftR(int rd, int rs) {
        super(ARITH1, rd, rs, SHIFTR);
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.shiftRCase(this);
    }
}
