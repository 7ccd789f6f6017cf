/**
 * A Java mirror for the Assembly instruction :
 * INTE n
 *
 * Enables interrupt n, given in 10 bits
 */

class InterruptEnable extends Instruction {
    InterruptEnable(int n) {
        super(INT + formImm(n, 10) + INTE);
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.inteCase(this);
    }
}
