package format;

import java.util.Arrays;

/**
 * Kotlin's String.format(format, *args) as the compiled callers call it: the first count
 * arguments are applied to the format. The last argument names the source form and is unused.
 */
public final class Formatter {
    private Formatter() {
    }

    public static String format(Object[] args, int count, String format, String source) {
        return String.format(format, Arrays.copyOf(args, count));
    }
}
