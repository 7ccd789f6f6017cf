/*
 * Builds a Swing window in which assembly source is edited in the left pane and the assembled
 * output appears, read-only, in the right pane. Menu items and the Assemble button are actions
 * that forward work to an AssemblerModel: opening and saving files, changing the base address,
 * output style and radix held in its shared AssemblerOptions, and assembling the left pane's text.
 * The model answers through the inner ModelListener, which fills the two panes and asks before
 * overwriting a file. The _openFile field is the Save target: Open and a confirmed Save As set it,
 * and Close clears it. A ParseException highlights the reported line, while any other exception
 * opens a dialog listing its stack trace.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.filechooser.FileFilter;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;

/**
 * The AssemblerGUI class for the Processor Assembler's graphical user interface
 */
@SuppressWarnings("serial")
public class AssemblerGUI extends JFrame {

    //constants for the GUI
    static final int WIDTH = 1000;
    static final int HEIGHT = 800;
    static final Font DEFAULT_FONT = new Font("MONOSPACED", Font.PLAIN, 12);
    /**
     * Painter used by AssembleAction to mark the line a ParseException reports.
     */
    static final Highlighter.HighlightPainter HIGHLIGHT = new DefaultHighlighter.DefaultHighlightPainter(Color.YELLOW);

    //the model that this GUI talks to
    private AssemblerModel _model;

    //frequently used GUI components
    private JTextArea _leftPane, _rightPane;
    /**
     * Built lazily on the first About click and then reused.
     */
    private AboutDialog _aboutDialog;
    private JLabel _statusLabel;
    /**
     * Target of Save; while it is null, Save falls through to Save As.
     */
    private File _openFile;

    //file picker dialog
    private JFileChooser jfc = new JFileChooser();

    /**
     * Creates the Assembler's GUI
     * @param args (None)
     */
    public static void main(final String[] args) {
        // Constructing the frame is enough to show it, so no reference is kept.
        new AssemblerGUI();
    }

    /**
     * Create a Swing frame, initialize the components, and add the listeners.
     */
    public AssemblerGUI(){
        // The action fields are instance initializers and so already exist when _init adds them to
        // the menus and the button panel; each action reads _model only when it fires.
        _init();
        _model = new AssemblerModel(new ModelListener());
    }

    /**
     * Initializes, creates, and arranges all the elements of the GUI.
     *
     */
    private void _init() {
        jfc.setMultiSelectionEnabled(false);		//only allow user to select one file at a time
        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);	//allow the program to end on close
        this.setTitle("Elec326 Processor Assembler");	//title of the program
        this.setJMenuBar(_menuBar());
        this.setContentPane(_mainPanel());
        this.setSize(WIDTH, HEIGHT);
        // Made visible only after the menu bar, content pane and size are set, so the window first
        // appears fully built.
        this.setVisible(true);	//make window visible
        this.toFront();
    }

    /**
     * Create the main panel: The "Button Panel" and the "Text Panel" stacked
     * vertically.
     *
     * @return The above-described JPanel.
     */
    private JComponent _mainPanel() {
        JPanel toReturn = new JPanel(new BorderLayout());
        toReturn.add(_textPanel(), BorderLayout.CENTER);
        // The button panel sits above the split text panel and the status bar below it.
        toReturn.add(_buttonPanel(), BorderLayout.NORTH);
        toReturn.add(_statusBar(), BorderLayout.SOUTH);
        return toReturn;
    }

    /**
     * Create the text panel: A large text entry field and a text output field
     * side-by-side.
     *
     * @return The above-described JPanel.
     */
    private JComponent _textPanel() {
        // These fields are shared with ModelListener, which writes the model's results into them.
        _leftPane = new JTextArea();
        _rightPane = new JTextArea();

        //set the Font for both left and right panes
        _leftPane.setFont(DEFAULT_FONT);
        _rightPane.setFont(DEFAULT_FONT);

        //turn off automatic word-wrapping
        _leftPane.setLineWrap(false);

        //the right pane only shows the assembled output
        _rightPane.setEditable(false);

        // Because line wrap is off, the left scroll pane also shows a horizontal bar when lines
        // are long.
        JSplitPane toReturn =
                new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
                        new JScrollPane(_leftPane,
                                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED),
                                new JScrollPane(_rightPane));
        // Places the divider at 500 pixels, half of the 1000 pixel frame width.
        toReturn.setDividerLocation(500);
        return toReturn;
    }

    /**
     * Creates the button panel, which is just one button, for assembling
     * @return the button panel
     */
    private JComponent _buttonPanel() {
        JPanel toReturn = new JPanel(new FlowLayout(FlowLayout.LEFT));
        // The button takes its label and its handler from AssembleAction.
        toReturn.add(new JButton(AssembleAction));
        return toReturn;
    }

    /**
     * Creates the status bar for information text
     * @return status bar JComponent
     */
    private JComponent _statusBar() {
        JPanel toReturn = new JPanel(new BorderLayout());
        // A single space gives the label a nonzero height, so the status bar is visible before any
        // message is shown.
        _statusLabel = new JLabel(" ");
        toReturn.add(_statusLabel,BorderLayout.WEST);
        return toReturn;
    }

    private JMenuBar _menuBar() {
        JMenuBar toReturn = new JMenuBar();
        toReturn.add(_fileMenu());
        toReturn.add(_editMenu());
        toReturn.add(_toolMenu());
        toReturn.add(_helpMenu());
        return toReturn;
    }

    private JMenu _fileMenu() {
        JMenu toReturn = new JMenu("File");
        toReturn.add(OpenAction);
        toReturn.add(CloseAction);
        toReturn.add(new JSeparator());
        toReturn.add(SaveAction);
        toReturn.add(SaveAsAction);
        toReturn.add(new JSeparator());
        toReturn.add(QuitAction);
        return toReturn;
    }

    private JMenu _editMenu() {
        JMenu toReturn = new JMenu("Edit");
        return toReturn;
    }

    private JMenu _toolMenu() {
        JMenu toReturn = new JMenu("Tool");

        // Each submenu gets its own ButtonGroup, so one choice is exclusive only within that
        // submenu.
        JMenu baseAddrList = new JMenu("Base Address");
        ButtonGroup bg = new ButtonGroup();
        JRadioButtonMenuItem button;
        int i;

        button = new JRadioButtonMenuItem(makeBaseAddrAction(0x0));
        bg.add(button);
        baseAddrList.add(button);
        // setSelected does not fire the action, so the preselected items simply match the
        // AssemblerOptions defaults of base 0x0, Verilog case style and binary radix.
        button.setSelected(true);

        // Adds eight further bases, 0x8000 through 0xF000; for example i = 0xA gives 0xA * 0x1000
        // = 0xA000, labelled "0xa000".
        for (i = 0x8; i < 0x10; i++) {
            button = new JRadioButtonMenuItem(makeBaseAddrAction(i*0x1000));
            bg.add(button);
            baseAddrList.add(button);
        }
        toReturn.add(baseAddrList);

        JMenu styleList = new JMenu("Output Style");
        // A fresh group keeps the style buttons independent of the base address buttons.
        bg = new ButtonGroup();
        button = new JRadioButtonMenuItem(VlogCaseAction);
        bg.add(button);
        styleList.add(button);
        button.setSelected(true);
        button = new JRadioButtonMenuItem(COEFileAction);
        bg.add(button);
        styleList.add(button);
        toReturn.add(styleList);

        JMenu radixList = new JMenu("Radix");
        bg = new ButtonGroup();
        button = new JRadioButtonMenuItem(BinaryAction);
        bg.add(button);
        radixList.add(button);
        button.setSelected(true);
        button = new JRadioButtonMenuItem(OctalAction);
        bg.add(button);
        radixList.add(button);
        button = new JRadioButtonMenuItem(HexAction);
        bg.add(button);
        radixList.add(button);
        toReturn.add(radixList);

        return toReturn;
    }

    private JMenu _helpMenu() {
        JMenu toReturn = new JMenu("Help");
        toReturn.add(AboutAction);
        return toReturn;
    }

    private void handleException(Exception e) {
        // Puts a warning in the status bar and then shows the full exception in a modal dialog.
        _statusLabel.setText("Illegal Exception! This is not a drill! Quick, get under your desk and tuck your head between your legs!");
        JDialog dialog = new JDialog(this, e.toString(), true);
        JTextArea text = new JTextArea();
        text.setEditable(false);
        text.setLineWrap(false);
        text.setText(e.toString()+"\n\n");
        // The dialog lists the exception text, a blank line, then one stack frame per line.
        for (StackTraceElement s : e.getStackTrace()) {
            text.append(s.toString()+"\n");
        }
        dialog.setContentPane(new JScrollPane(text));
        dialog.setSize(550, HEIGHT);
        Dimension screenSize =
            Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = dialog.getSize();
        // Centres the dialog; on a 1920 by 1080 screen a 550 by 800 dialog lands at (685, 140).
        dialog.setLocation((screenSize.width - frameSize.width) / 2,
                      (screenSize.height - frameSize.height) / 2);
        // The dialog is modal, so this call blocks until the user closes it.
        dialog.setVisible(true);
    }

    /** Creates an AbstractAction for the executing of setting the Base Address tool.
     * @param baseAddr	the value for the Base Address to use
     * @return The new AbstractAction
     */
    @SuppressWarnings("serial")
    private AbstractAction makeBaseAddrAction(final int baseAddr) {
        // The label is the address in lowercase hex, so 0x8000 becomes "0x8000".
        return new AbstractAction("0x" + Integer.toHexString(baseAddr)) {
            public void actionPerformed(ActionEvent ae) {
                // Stores the captured address in the options object the model passes to the
                // Parser, so it applies from the next assembly on.
                _model.getOptions().setBaseAddr(baseAddr);
            }
        };
    }

    private AbstractAction OpenAction = new AbstractAction("Open") {
        public void actionPerformed(ActionEvent ae) {
            // The chooser is shared with Save As, so its filters are reset before each use.
            jfc.removeChoosableFileFilter(CoefficientFileFilter); //remove filters
            jfc.addChoosableFileFilter(TextFileFilter); //add text file filter
            jfc.setFileFilter(AssemblyFileFilter); //add assembly file as the main filter
            int returnVal = jfc.showOpenDialog(AssemblerGUI.this);
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                File f = jfc.getSelectedFile();
                try {
                    // _openFile and the status change only after the read succeeds; a failed read
                    // leaves the previous Save target in place.
                    _model.openFile(f);
                    _openFile = f;
                    _statusLabel.setText("Opened " + f.getPath());
                }
                catch (IOException ioe) {
                    handleException(ioe);
                }
            }
        }
    };

    private AbstractAction CloseAction = new AbstractAction("Close") {
        public void actionPerformed(ActionEvent ae) {
            // Close only clears the panes and forgets the file; nothing is written to disk.
            _leftPane.setText("");
            _rightPane.setText("");
            _openFile = null;
            _statusLabel.setText("Ready");
        }
    };

    private AbstractAction SaveAction = new AbstractAction("Save") {
        public void actionPerformed(ActionEvent ae) {
            if (_openFile == null) {
                // With no file known yet, the same event is handed to Save As so the user picks a
                // target.
                SaveAsAction.actionPerformed(ae);
            } else {
                try {
                    // Writes straight over the current file with no overwrite prompt, since it is
                    // the file already opened or saved.
                    _model.saveFile(_openFile, _leftPane.getText());
                    _statusLabel.setText("Saved " + _openFile.getPath());
                }
                catch (IOException ioe) {
                    handleException(ioe);
                }
            }
        }
    };

    private AbstractAction SaveAsAction = new AbstractAction("Save As") {
        public void actionPerformed(ActionEvent ae) {
            jfc.removeChoosableFileFilter(CoefficientFileFilter); //remove filters
            jfc.addChoosableFileFilter(TextFileFilter); //add text file filter
            jfc.setFileFilter(AssemblyFileFilter); //add assembly file as the main filter
            int returnVal = jfc.showSaveDialog(AssemblerGUI.this);
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                File f = jfc.getSelectedFile();
                // An extension is added only when the file name contains no dot. For example,
                // "prog" becomes "prog.asm" under the assembly filter, while any other filter adds
                // nothing.
                if (!f.getName().contains(".")) {
                    FileFilter ff = jfc.getFileFilter();
                    if (ff.equals(AssemblyFileFilter))
                        f = new File(f.toString() + ".asm");
                    else if (ff.equals(TextFileFilter))
                        f = new File(f.toString() + ".txt");
                }
                try {
                    // Declining the overwrite leaves the Save target and the status as they were.
                    if (_model.saveFileAs(f, _leftPane.getText())) {
                        _openFile = f;
                        _statusLabel.setText("Saved " + f.getPath());
                    }
                }
                catch (IOException ioe) {
                    handleException(ioe);
                }
            }
        }
    };

    private AbstractAction VlogCaseAction = new AbstractAction("Verilog Case Statement") {
        public void actionPerformed(ActionEvent ae) {
            // Changes only the output style; the chosen radix is kept.
            _model.getOptions().setProperty(AssemblerOptions.VLOG_CASE);
        }
    };

    private AbstractAction COEFileAction = new AbstractAction("COE File Syntax") {
        public void actionPerformed(ActionEvent ae) {
            _model.getOptions().setProperty(AssemblerOptions.COE_FILE);
        }
    };

    private AbstractAction BinaryAction = new AbstractAction("Binary") {
        public void actionPerformed(ActionEvent ae) {
            // Changes only the radix; the chosen output style is kept.
            _model.getOptions().setProperty(AssemblerOptions.BINARY);
        }
    };

    private AbstractAction OctalAction = new AbstractAction("Octal") {
        public void actionPerformed(ActionEvent ae) {
            _model.getOptions().setProperty(AssemblerOptions.OCTAL);
        }
    };

    private AbstractAction HexAction = new AbstractAction("Hex") {
        public void actionPerformed(ActionEvent ae) {
            _model.getOptions().setProperty(AssemblerOptions.HEX);
        }
    };


    private AbstractAction QuitAction = new AbstractAction("Quit") {
        public void actionPerformed(ActionEvent ae) {
            // Ends the process at once with status 0, without saving the left pane.
            System.exit(0);
        }
    };

    private AbstractAction AboutAction = new AbstractAction("About") {
        public void actionPerformed(ActionEvent ae) {
            // Created once and kept, so later clicks reuse the same dialog, which recentres itself
            // on show.
            if (_aboutDialog == null)
                _aboutDialog = new AboutDialog(AssemblerGUI.this);
            _aboutDialog.setVisible(true);
        }
    };

    private AbstractAction AssembleAction = new AbstractAction("Assemble"){
        public void actionPerformed(ActionEvent ae) {
            try {
                // Clears the marker from any earlier failure, so only the latest error line stays
                // highlighted.
                _leftPane.getHighlighter().removeAllHighlights();
                try {
                    // On success the model writes the output to the right pane through
                    // ModelListener.
                    _model.assemble(_leftPane.getText());
                    _statusLabel.setText("Assembled Successfully");
                }
                catch (ParseException pe) {
                    // The line value is passed directly to JTextArea offset lookups, which count
                    // lines from zero; a line outside the text throws and is caught by the outer
                    // handler.
                    int line = pe.getLine();
                    // The highlight runs from the line's start offset to its end offset, which
                    // includes its trailing newline.
                    _leftPane.getHighlighter().addHighlight(
                            _leftPane.getLineStartOffset(line),
                            _leftPane.getLineEndOffset(line),
                            HIGHLIGHT);
                    _statusLabel.setText("Parse Error: Line " + line);
                }
            }
            catch (Exception e) {	//something bad happened, this should be rare
                // Any failure other than a ParseException, including one from the highlighter,
                // ends up in the stack trace dialog.
                handleException(e);
            }
        }
    };

    private FileFilter AssemblyFileFilter = new FileFilter() {
        public boolean accept(File f) {
            // Directories are always accepted so the user can browse into them, and the extension
            // match ignores case, so "PROG.ASM" is shown too.
            if (f.isDirectory() || f.getPath().toLowerCase().endsWith(".asm"))
                return true;
            return false;
        }
        public String getDescription() {
            return "Assembly files (*.asm)";
        }
    };

    private FileFilter TextFileFilter = new FileFilter() {
        public boolean accept(File f) {
            // Same rule as the assembly filter, for files ending in ".txt".
            if (f.isDirectory() || f.getPath().toLowerCase().endsWith(".txt"))
                return true;
            return false;
        }
        public String getDescription() {
            return "Text files (*.txt)";
        }
    };

    private FileFilter CoefficientFileFilter = new FileFilter() {
        public boolean accept(File f) {
            // Same rule again, for files ending in ".coe".
            if (f.isDirectory() || f.getPath().toLowerCase().endsWith(".coe"))
                return true;
            return false;
        }
        public String getDescription() {
            return "Xilinx Coefficients files (*.coe)";
        }
    };


    /** The ModelListener class allows the model to talk back to the GUI.
     */
    class ModelListener implements IModelListener {
        /**Sets the assembled bytecode to be shown to the user.
         */
        public void setRightsideText(String s) {
            // Replaces the whole right pane with the model's output or its error trace.
            _rightPane.setText(s);
        }

        public void setLeftsideText(String s) {
            // Replaces the whole left pane; the model calls this after reading a file.
            _leftPane.setText(s);
        }

        public boolean confirmOverwrite() {
            int answer = JOptionPane.showConfirmDialog(AssemblerGUI.this,"This file already exists. Do you wish to overwrite the file?","Confirm Overwrite",JOptionPane.YES_NO_OPTION,JOptionPane.WARNING_MESSAGE);
            // Only Yes allows the overwrite; No or closing the dialog counts as a refusal, and
            // saveFileAs then writes nothing.
            if (answer == JOptionPane.YES_OPTION)
                return true;
            else
                return false;
        }
    }

    /** The AboutDialog class creates a small dialog box to
     *  tell the user what this program is and who wrote it
     */
    class AboutDialog extends JDialog implements ActionListener {
        private final JButton _okButton = new JButton("OK");
        private static final String ABOUT_TEXT =
            "\n" +
            "Elec326 Processor Assembler v1.0\n" +
            "Copyright © 2006-2015 Example Institute\n" +
            "\n" +
            "The Elec326 Processor Assembler is an educational tool for the Example Institute ELEC 326/327 courses,\n" +
            "designed to allow students to focus more on the design of a processor rather than the\n" +
            "tedious and usually time consuming process of converting the easier to read assembly\n" +
            "language into bytecode.\n" +
            "\n" +
            "This Assembler is free software and may be redistributed and/or modified. It is\n" +
            "intended only for educational purposes. This software is provided without warranty, stated\n" +
            "or implied, and should not be used for commercial software or on critical systems (not that\n" +
            "anyone ever would).\n" +
            "\n" +
            "If you wish to obtain the source code, report a bug (there are probably lots of them), or just want\n" +
            "to compain about my software, email support@university.example.";
        AboutDialog(JFrame owner) {
            // Modal, so the frame is blocked while the dialog is open.
            super(owner, "About Elec326 Assembler", true);
            _okButton.addActionListener(this);
            Container body = getContentPane();
            body.setLayout(new BorderLayout());
            JPanel lower = new JPanel(new BorderLayout());
            lower.add(_okButton, BorderLayout.EAST);
            body.add(lower, BorderLayout.SOUTH);
            JTextArea textArea = new JTextArea(ABOUT_TEXT);
            textArea.setEditable(false);
            textArea.setLineWrap(true);
            textArea.setWrapStyleWord(true);
            // Moving the caret to the start keeps the scroll pane at the top of the text.
            textArea.setCaretPosition(0);
            body.add(new JScrollPane(textArea), BorderLayout.CENTER);
            // Making OK the default button lets the Enter key close the dialog.
            getRootPane().setDefaultButton(_okButton);
            this.setResizable(false);
            this.setSize(550, 400);
        }
        //center the dialog on the screen whenever it is shown
        public void setVisible(boolean vis) {
            // Recentres on every show, using the dialog's current size.
            if (vis) {
                Dimension screenSize =
                    Toolkit.getDefaultToolkit().getScreenSize();
                Dimension frameSize = this.getSize();
                this.setLocation((screenSize.width - frameSize.width) / 2,
                              (screenSize.height - frameSize.height) / 2);
            }
            super.setVisible(vis);
        }
        public void actionPerformed(ActionEvent ae) {
            // Hides rather than disposes, so AboutAction can show the same dialog again.
            this.setVisible(false);
        }
    }
}
