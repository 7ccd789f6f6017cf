/**
 * Fields go rs, rt, rd, then a zero field and SRAV, so SRAV $6, $7, $8 gives 01000 00111 00110; rd
 * is written back.
 */
class ShiftRAV extends InstructionWithWriteBack {
	ShiftRAV(int rd, int rt, int rs) {
		super(SPECIAL + formReg(rs) + formReg(rt) + formReg(rd) + "00000" + SRAV, rd);
	}

	@Override
	<T> T acceptVisitor(Visitor<T> visitor) {
		return visitor.sravCase(this);
	}
}
