/**
 * Builds the fixed word CONTROL + RET, which takes no operands, and visitors are sent to retCase.
 */
class Return extends Instruction {
    Return() {
        super(CONTROL + RET);
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.retCase(this);
    }
}
