/**
 * Two-operand ARITH2 word with the XNOR function, so XNOR $0, $2, $2 gives 0001 000 010 010 111.
 */
class XNor extends TwoOpArithInstruction {
    XNor(int rd, int rs1, int rs2) {
        super(ARITH2, rd, rs1, rs2, XNOR);
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.xnorCase(this);
    }
}
