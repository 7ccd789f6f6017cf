/**
 * A Java mirror for the Assembly instruction :
 * LD rD, offset(rB)
 *
 * Loads the word at the value of rB plus the 6 bit offset into rD
 */

class Load extends Instruction {
    Load(int rd, int base, int offset) {
        super(LD + formReg(rd) + formReg(base) + formImm(offset, 6));
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.loadCase(this);
    }
}
