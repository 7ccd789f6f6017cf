/**
 * Branch to the effective address if the carry bit is set. Instruction format
 * is the BC opcode, six zero bits and a 6 bit immediate offset.
 */

class BranchOnCarry extends Instruction {
    BranchOnCarry(int immediate) {
        // Unlike formImm(imm) elsewhere, the offset here is given an explicit width of 6 bits.
        super(BC + "000000" + formImm(immediate, 6));
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.bcCase(this);
    }
}
