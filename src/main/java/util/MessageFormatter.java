package util;

/**
 * Builds the messages DataBinderMapperImpl throws for a layout tag it does not expect: the fixed
 * text followed by the tag as received.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String message, Object value) {
        return message + value;
    }
}
