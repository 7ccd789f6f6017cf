/**
 * Packs rs, rt and rd, then a zero field before SLLV, with rd written back; the constructor takes
 * rd first, but rs is encoded first.
 */
class ShiftLLV extends InstructionWithWriteBack {
	ShiftLLV(int rd, int rt, int rs) {
		super(SPECIAL + formReg(rs) + formReg(rt) + formReg(rd) + "00000" + SLLV, rd);
	}

	@Override
	<T> T acceptVisitor(Visitor<T> visitor) {
		return visitor.sllvCase(this);
	}
}
