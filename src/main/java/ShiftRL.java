/**
 * Packs SPECIAL, a zero field, rt, rd, sa and SRL; it differs from RotateR only in that zero
 * field. rd is written back.
 */
class ShiftRL extends InstructionWithWriteBack {
	ShiftRL(int rd, int rt, int sa) {
		super(SPECIAL + "00000" + formReg(rt) + formReg(rd) + formReg(sa) + SRL, rd);
	}

	@Override
	<T> T acceptVisitor(Visitor<T> visitor) {
		return visitor.srlCase(this);
	}
}
