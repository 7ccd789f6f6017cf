/**
 * Form B word with the SLTIU opcode; the constructor takes rt first but passes rs, rt, imm in that
 * order.
 */
class SetOnLTIU extends InstructionFormB {
	SetOnLTIU(int rt, int rs, int imm) {
		super(SLTIU, rs, rt, imm);
	}

	@Override
	<T> T acceptVisitor(Visitor<T> visitor) {
		return visitor.sltiuCase(this);
	}
}
