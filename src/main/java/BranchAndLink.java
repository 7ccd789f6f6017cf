/**
 * Branch to the effective address and place the return address in register r31.
 * Instruction format is the REGIMM opcode, a zero register field, the BGEZAL
 * code and the offset.
 */

class BranchAndLink extends InstructionWithWriteBack {
    BranchAndLink(int offset) {
        // The register field is a literal zero, and 31 is handed on as the register written back.
        super(REGIMM + "00000" + BGEZAL + formImm(offset), 31);
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.balCase (this);
    }
}
