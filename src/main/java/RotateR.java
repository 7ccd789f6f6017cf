/**
 * Rotate word with the same fields and SRL function as ShiftRL (SPECIAL, fixed field, rt, rd, sa),
 * except that the fixed field is 00001; rd is written back.
 */
class RotateR extends InstructionWithWriteBack {
	RotateR(int rd, int rt, int sa) {
		super(SPECIAL + "00001" + formReg(rt) + formReg(rd) + formReg(sa) + SRL, rd);
	}

	@Override
	<T> T acceptVisitor(Visitor<T> visitor) {
		return visitor.rotrCase(this);
	}
}
