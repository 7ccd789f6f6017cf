/**
 * Encoded as a BEQ word whose two register fields are both zero, so B 12 gives 000100 00000 00000
 * 0000000000001100; nothing is written back.
 */
class UnconditionalBranch extends InstructionWithoutWriteBack {
	UnconditionalBranch(int offset) {
		super(BEQ + "00000" + "00000" + formImm(offset));
	}

	@Override
	<T> T acceptVisitor(Visitor<T> visitor) {
		return visitor.bCase(this);
	}
}
