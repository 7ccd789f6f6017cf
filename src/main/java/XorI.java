/**
 * Packs the XORI opcode, rs, rt and a 16-bit immediate, with rt written back, so XORI $11, $12,
 * 255 gives 01100 01011 0000000011111111.
 */
class XorI extends InstructionWithWriteBack {
	XorI(int rt, int rs, int imm) {
		super(XORI + formReg(rs) + formReg(rt) + formImm(imm), rt);
	}

	@Override
	<T> T acceptVisitor(Visitor<T> visitor) {
		return visitor.xoriCase(this);
	}
}
