/**
 * Encodes base before rt although the constructor takes rt first, so SW $13, -4($29) gives 11101
 * 01101 1111111111111100, with no write-back.
 */
class StoreWord extends InstructionWithoutWriteBack {
	StoreWord(int rt, int offset, int base) {
		super(SW + formReg(base) + formReg(rt) + formImm(offset));
	}

	@Override
	<T> T acceptVisitor(Visitor<T> visitor) {
		return visitor.swCase(this);
	}
}
