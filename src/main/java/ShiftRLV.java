/**
 * Packs rs, rt, rd, a zero field and SRLV; RotateRV differs only by putting 00001 in that field.
 * rd is written back.
 */
class ShiftRLV extends InstructionWithWriteBack {
	ShiftRLV(int rd, int rt, int rs) {
		super(SPECIAL + formReg(rs) + formReg(rt) + formReg(rd) + "00000" + SRLV, rd);
	}

	@Override
	<T> T acceptVisitor(Visitor<T> visitor) {
		return visitor.srlvCase(this);
	}
}
