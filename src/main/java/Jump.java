/**
 * A Java mirror for the Assembly instruction :
 * J offset
 *
 * Jumps by the 12 bit offset
 */

class Jump extends Instruction {
    Jump(int offset) {
        super(J + formImm(offset, 12));
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.jCase(this);
    }
}
