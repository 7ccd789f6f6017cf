/**
 * Form B word with the SLTI opcode; the constructor takes rt first but passes rs, rt, imm in that
 * order.
 */
class SetOnLTI extends InstructionFormB {
	SetOnLTI(int rt, int rs, int imm) {
		super(SLTI, rs, rt, imm);
	}

	@Override
	<T> T acceptVisitor(Visitor<T> visitor) {
		return visitor.sltiCase(this);
	}
}
