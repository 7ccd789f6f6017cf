/*
 * A Java mirror for the Assembly instruction :
 * ADDI rT, rS, th
 *
 * Adds the 6 bit integer constant th to the value of rS and puts the result in rT
 *
 */

class AddI extends Instruction {
    AddI(int rd, int rs, int immediate) {
        // Fields go opcode, rd, rs, then the immediate, which is formed 6 bits wide.
        super(ADDI + formReg(rd) + formReg(rs) + formImm(immediate, 6));
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.addICase(this);
    }
}
