/**
 * Packs the ST opcode, rd, base and a 6-bit offset, so ST $5, 15($2) gives 0111 101 010 001111.
 */
class Store extends Instruction {
	Store(int rd, int base, int offset) {
		super(ST + formReg(rd) + formReg(base) + formImm(offset, 6));
	}

	@Override
	<T> T acceptVisitor(Visitor<T> visitor) {
		return visitor.storeCase(this);
	}
}
