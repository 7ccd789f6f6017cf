/**
 * A Java mirror for the Assembly instruction :
 * BEQ rS, rT, offset
 *
 * Branches by the 6 bit offset if the values of rS and rT are equal
 */

class BranchOnEqual extends Instruction {
    BranchOnEqual(int rs, int rt, int offset) {
        super(BEQ + formReg(rs) + formReg(rt) + formImm(offset, 6));
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.beqCase(this);
    }
}
