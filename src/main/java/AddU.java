/**
 * A Java mirror for the Assembly instruction :
 * ADDU rD, rS, rT
 *
 * Adds the value of rS to rT and puts the result in rD
 */

class AddU extends InstructionFormA {
    AddU(int rd, int rs, int rt) {
        // Form A fields in order: rs, rt, rd, a zero field, then the ADDU code.
        super(SPECIAL, rs, rt, rd, 0, ADDU);
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.adduCase (this);
    }
}
