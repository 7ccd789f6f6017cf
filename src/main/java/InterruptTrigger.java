/**
 * A Java mirror for the Assembly instruction :
 * INT_TRIG n
 *
 * Triggers interrupt n, given in 10 bits
 */

class InterruptTrigger extends Instruction {
    InterruptTrigger(int n) {
        super(INT + formImm(n, 10) + INT_TRIG);
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.intTrigCase(this);
    }
}
