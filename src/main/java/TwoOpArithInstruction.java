/**
 * Concatenates the opcode, rd, rs1 and rs2 register fields and the function code into one word,
 * and keeps the three register numbers as final fields.
 */
abstract class TwoOpArithInstruction extends Instruction {
    final int rd;
    final int rs1;
    final int rs2;

    TwoOpArithInstruction(String opcode, int rd, int rs1, int rs2, String func) {
        super(opcode + formReg(rd) + formReg(rs1) + formReg(rs2) + func);
        this.rd = rd;
        this.rs1 = rs1;
        this.rs2 = rs2;
    }
}
