/**
 * Thrown when a line of assembly cannot be translated. It is unchecked, and keeps the message
 * and the zero-based source line, which the GUI highlights.
 */
@SuppressWarnings("serial")
public class ParseException extends RuntimeException {
    private final int _line;

    public ParseException(String message, int line) {
        super(message);
        _line = line;
    }

    /**
     * @return the zero-based line of the source that failed
     */
    public int getLine() {
        return _line;
    }
}
