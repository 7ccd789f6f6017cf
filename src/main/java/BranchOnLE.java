/**
 * A Java mirror for the Assembly instruction :
 * BLE rS, rT, offset
 *
 * Branches by the 6 bit offset if the value of rS is less than or equal to rT
 */

class BranchOnLE extends Instruction {
    BranchOnLE(int rs, int rt, int offset) {
        super(BLE + formReg(rs) + formReg(rt) + formImm(offset, 6));
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.bleCase(this);
    }
}
