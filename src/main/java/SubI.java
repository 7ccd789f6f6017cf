/**
 * Packs the SUBI opcode, rd, rs and a 6-bit immediate, so SUBI $0, $7, 63 gives 0101 000 111
 * 111111.
 */
class SubI extends Instruction {
    SubI(int rd, int rs, int immediate) {
        super(SUBI + formReg(rd) + formReg(rs) + formImm(immediate, 6));
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.subICase(this);
    }
}
