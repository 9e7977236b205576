package ml;

/** An ML model failure with its error code. */
public class ModelException extends Exception {
    public final int code;

    public ModelException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public ModelException(String message, int code) {
        this(code, message, null);
    }
}
