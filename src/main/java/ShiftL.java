/**
 * One-operand ARITH1 word with the SHIFTL function, so SHIFTL $2, $4 gives 0010 010 100 000 001.
 */
class ShiftL extends OneOpArithInstruction {
    ShiftL(int rd, int rs) {
        super(ARITH1, rd, rs, SHIFTL);
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.shiftLCase(this);
    }
}
