/**
 * A Java mirror for the Assembly instruction :
 * JL offset
 *
 * Jumps by the 12 bit offset and links the return address
 */

class JumpL extends Instruction {
    JumpL(int offset) {
        super(JL + formImm(offset, 12));
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.jlCase(this);
    }
}
