/**
 * Builds the fixed, operand-free word CONTROL + STC, and visitors are sent to stcCase.
 */
class SetCarry extends Instruction {
    SetCarry() {
        super(CONTROL + STC);
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.stcCase(this);
    }
}
