/**
 * What the AssemblerModel reports back to its GUI through.
 */
public interface IModelListener {
    /** Shows the assembled output. */
    void setRightsideText(String s);

    /** Shows the text of an opened file as the source. */
    void setLeftsideText(String s);

    /** Asks whether an existing file may be overwritten. */
    boolean confirmOverwrite();
}
