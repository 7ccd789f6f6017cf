/**
 * Two-operand ARITH2 word with the XOR function, so XOR $5, $2, $0 gives 0001 101 010 000 110.
 */
class Xor extends TwoOpArithInstruction {
    Xor(int rd, int rs1, int rs2) {
        super(ARITH2, rd, rs1, rs2, XOR);
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.xorCase(this);
    }
}
