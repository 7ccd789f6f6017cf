/**
 * A Java mirror for the Assembly instruction :
 * INTD n
 *
 * Disables interrupt n, given in 10 bits
 */

class InterruptDisable extends Instruction {
    InterruptDisable(int n) {
        super(INT + formImm(n, 10) + INTD);
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.intdCase(this);
    }
}
