/**
 * Form A word with the SUBU function; the constructor takes rd first but passes rs, rt, rd with a
 * zero shift field.
 */
class SubtractU extends InstructionFormA {
    SubtractU(int rd, int rs, int rt) {
        super(SPECIAL,rs,rt,rd,0,SUBU);
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.subuCase(this);
    }
}
