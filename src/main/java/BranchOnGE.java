/**
 * A Java mirror for the Assembly instruction :
 * BGE rS, rT, offset
 *
 * Branches by the 6 bit offset if the value of rS is greater than or equal to rT
 */

class BranchOnGE extends Instruction {
    BranchOnGE(int rs, int rt, int offset) {
        super(BGE + formReg(rs) + formReg(rt) + formImm(offset, 6));
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.bgeCase(this);
    }
}
