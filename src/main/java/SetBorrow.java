/**
 * Builds the fixed, operand-free word CONTROL + STB, and visitors are sent to stbCase.
 */
class SetBorrow extends Instruction {
    SetBorrow() {
        super(CONTROL + STB);
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.stbCase(this);
    }
}
