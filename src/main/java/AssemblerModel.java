import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;

/**
 * The AssemblerModel class contains the data and methods needed by the
 * AssemblerGUI.
 */
public class AssemblerModel {

    private IModelListener _listener;	//GUI object to talk to
    private AssemblerOptions _options;

    /**
     * Constructs an AssemblerModel that reports its results to the given
     * listener.
     *
     *(see IModelListener for a list of methods to implement)
     */
    public AssemblerModel(IModelListener listener) {
        _options = new AssemblerOptions();
        _listener = listener;
    }

    /**
     * Call to model to assemble a String and output the result to the listener's
     * rightside text field
     *
     * @param s the Assembly code String to be assembled
     */
    public void assemble(String s) {
        // ParseException is not caught here and reaches the caller, which highlights the line. An
        // IOException's trace is written to the same writer and shown in the output pane.
        StringWriter sw = new StringWriter();
        try {
            new Parser(_options).parse(
                    new BufferedReader(new StringReader(s)),
                    new BufferedWriter(sw)
            );
            _listener.setRightsideText(sw.toString());
        }
        catch (IOException ioe) {
            ioe.printStackTrace(new PrintWriter(sw));
            _listener.setRightsideText(sw.toString());
        }
    }

    public void openFile(File f) throws IOException {
        BufferedReader reader = new BufferedReader(new FileReader(f));
        StringWriter writer = new StringWriter();
        String s;
        // readLine drops line terminators, so each line is rejoined with "\n". Any non-empty
        // file's text therefore ends with a newline.
        while ((s = reader.readLine()) != null)
            writer.write(s+"\n");
        _listener.setLeftsideText(writer.toString());
        reader.close();
    }

    public void saveFile(File f, String s) throws IOException {
        BufferedWriter writer = new BufferedWriter(new FileWriter(f));
        try {
            writer.write(s);
            writer.flush();
        } finally {
            writer.close();
        }
    }

    public boolean saveFileAs(File f, String s) throws IOException {
        // Confirmation is asked only for an existing file. Declining writes nothing and returns
        // false.
        if (!f.exists() || _listener.confirmOverwrite()) {
            saveFile(f, s);
            return true;
        }
        return false;
    }

    public AssemblerOptions getOptions() {
        return _options;
    }
}
