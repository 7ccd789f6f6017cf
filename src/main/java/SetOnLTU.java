/**
 * Form A word with the SPECIAL opcode and SLTU function; the constructor takes rd first but passes
 * rs, rt, rd and a zero shift.
 */
class SetOnLTU extends InstructionFormA {
	SetOnLTU(int rd, int rs, int rt) {
		super(SPECIAL,rs,rt,rd,0,SLTU);
	}

	@Override
	<T> T acceptVisitor(Visitor<T> visitor) {
		return visitor.sltuCase(this);
	}
}
