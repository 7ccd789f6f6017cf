/**
 * Same layout as ShiftLL but with the SRA function: SPECIAL, a zero field, rt, rd, then sa packed
 * through formReg; rd is written back.
 */
class ShiftRA extends InstructionWithWriteBack {
	ShiftRA(int rd, int rt, int sa) {
		super(SPECIAL + "00000" + formReg(rt) + formReg(rd) + formReg(sa) + SRA, rd);
	}

	@Override
	<T> T acceptVisitor(Visitor<T> visitor) {
		return visitor.sraCase(this);
	}
}
