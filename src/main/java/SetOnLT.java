/**
 * Form A word with the SPECIAL opcode and SLT function; the constructor takes rd first but passes
 * rs, rt, rd and a zero shift.
 */
class SetOnLT extends InstructionFormA {
	SetOnLT(int rd, int rs, int rt) {
		super(SPECIAL,rs,rt,rd,0,SLT);
	}

	@Override
	<T> T acceptVisitor(Visitor<T> visitor) {
		return visitor.sltCase(this);
	}
}
