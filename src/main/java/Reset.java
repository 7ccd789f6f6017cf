/**
 * Builds the fixed, operand-free word CONTROL + RESET, and visitors are sent to resetCase.
 */
class Reset extends Instruction {
    Reset() {
        super(CONTROL + RESET);
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.resetCase(this);
    }
}
