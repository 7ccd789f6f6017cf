/**
 * The word is laid out as opcode, rd, rs, three zero bits, then the function code.
 */
abstract class OneOpArithInstruction extends Instruction {
    final int rd;
    final int rs;

    OneOpArithInstruction(String opcode, int rd, int rs, String func) {
        super(opcode + formReg(rd) + formReg(rs) + "000" + func);
        this.rd = rd;
        this.rs = rs;
    }
}
