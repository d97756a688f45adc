package text;

/**
 * String concatenation as the compiled callers call it: concat("setupIoT ", message) gives
 * "setupIoT " followed by the message ("null" for a null one).
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, Object second) {
        return first + second;
    }
}
