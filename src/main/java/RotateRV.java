/**
 * Packs rs, rt and rd, then a fixed field of 00001 before SRLV, which is what tells it apart from
 * ShiftRLV; rd is written back.
 */
class RotateRV extends InstructionWithWriteBack {
	RotateRV(int rd, int rt, int rs) {
		super(SPECIAL + formReg(rs) + formReg(rt) + formReg(rd) + "00001" + SRLV, rd);
	}

	@Override
	<T> T acceptVisitor(Visitor<T> visitor) {
		return visitor.rotrvCase(this);
	}
}
