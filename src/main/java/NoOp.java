/**
 * A Java mirror for the Assembly instruction :
 * NOP
 *
 * Does nothing.
 */

class NoOp extends Instruction {
    NoOp() {
        super(NOOP + "000000000000");
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.nopCase(this);
    }
}
