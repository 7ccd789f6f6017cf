/**
 * Packs SPECIAL, a zero field, rt, rd, sa and SLL, with rd written back; sa goes through formReg,
 * so SLL $4, $5, 3 gives 00101 00100 00011.
 */
class ShiftLL extends InstructionWithWriteBack {
	ShiftLL(int rd, int rt, int sa) {
		super(SPECIAL + "00000" + formReg(rt) + formReg(rd) + formReg(sa) + SLL, rd);
	}

	@Override
	<T> T acceptVisitor(Visitor<T> visitor) {
		return visitor.sllCase(this);
	}
}
