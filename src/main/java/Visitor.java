/**
 * Visitor over the instruction classes.
 */
public interface Visitor<T> {
    /**
     * The instruction classes' acceptVisitor methods call back into their matching case, passing
     * themselves, so a new instruction class needs a method here and an implementation in every
     * class that implements this interface.
     */
    T nopCase(NoOp nop);

    T addCase(Add add);

    T addCCase(AddC addC);

    T subCase(Subtract sub);

    T subBCase(SubtractB subB);

    T andCase(And and);

    T orCase(Or or);

    T xorCase(Xor xor);

    T xnorCase(XNor xnor);

    T notCase(Not not);

    T shiftLCase(ShiftL shiftL);

    T shiftRCase(ShiftR shiftR);

    T cpCase(Copy copy);

    T moveILCase(MoveIL moveIL);

    T moveIHCase(MoveIH moveIH);

    T addICase(AddI addI);

    T subICase(SubI subI);

    T loadCase(Load load);

    T storeCase(Store store);

    T beqCase(BranchOnEqual beq);

    T bgeCase(BranchOnGE bge);

    T bleCase(BranchOnLE ble);

    T bcCase(BranchOnCarry bc);

    T jCase(Jump jump);

    T jlCase(JumpL jumpL);

    T intdCase(InterruptDisable intd);

    T inteCase(InterruptEnable inte);

    T intTrigCase(InterruptTrigger intTrig);

    T retCase(Return ret);

    T stcCase(SetCarry stc);

    T stbCase(SetBorrow stb);

    T resetCase(Reset reset);

    T haltCase(Halt halt);

    /**
     * The instructions from this case on are built from six-bit opcode and five-bit register
     * fields; the test shows them as 32-bit words, while the ones above are 16-bit.
     */
    T adduCase(AddU addu);

    T addiuCase(AddIU addiu);

    T andiCase(AndI andi);

    T balCase(BranchAndLink bal);

    T swCase(StoreWord sw);

    T xoriCase(XorI xori);

    /**
     * The UnconditionalBranch passed here carries the BEQ opcode with zero register fields, so a
     * visitor tells it apart by its class.
     */
    T bCase(UnconditionalBranch b);

    T sllCase(ShiftLL sll);

    T sllvCase(ShiftLLV sllv);

    T srlCase(ShiftRL srl);

    T srlvCase(ShiftRLV srlv);

    T sraCase(ShiftRA sra);

    T sravCase(ShiftRAV srav);

    /**
     * RotateR and RotateRV share the SRL and SRLV function codes with srlCase and srlvCase, and
     * differ only in a fixed field set to 00001.
     */
    T rotrCase(RotateR rotr);

    T rotrvCase(RotateRV rotrv);

    T subuCase(SubtractU subu);

    T sltCase(SetOnLT slt);

    T sltuCase(SetOnLTU sltu);

    T sltiCase(SetOnLTI slti);

    T sltiuCase(SetOnLTIU sltiu);

}
