/**
 * A Java mirror for the Assembly instruction :
 * HALT
 *
 * Stops the processor
 */

class Halt extends Instruction {
    Halt() {
        super(CONTROL + HALT);
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.haltCase(this);
    }
}
