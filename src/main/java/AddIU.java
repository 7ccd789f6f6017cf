/**
 * A Java mirror for the Assembly instruction :
 *  ADDIU rT, rS, tiu16
 *
 * Adds the 16 bit unsigned integer constant, tiu16, to the value of rS and
 * puts the result in rT.
 *
 */

class AddIU extends InstructionFormB {
    AddIU(int rt, int rs, int immediate) {
        // rs is passed before rt, the reverse of this constructor's own parameter order.
        super(ADDIU, rs, rt, immediate);
    }

    @Override
    <T> T acceptVisitor(Visitor<T> visitor) {
        return visitor.addiuCase (this);
    }
}
