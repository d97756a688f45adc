package app.kotlin;

/**
 * A NullPointerException subtype with a no-message constructor and a message constructor.
 */
public class NullValueException extends NullPointerException {
    public NullValueException() {
        super();
    }

    public NullValueException(String message) {
        super(message);
    }
}
