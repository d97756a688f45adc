package dialogs;

import java.util.List;

/**
 * Helper for building "HH:MM" from the parts of a split time string: the caller appends the
 * returned part after this one has appended the first part and the separator.
 */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    /**
     * Appends {@code first} and {@code separator} to {@code builder} and returns
     * {@code parts.get(index)}, the part that follows the separator.
     */
    public static Object appendAndGet(String first, StringBuilder builder, String separator, List parts, int index) {
        builder.append(first).append(separator);
        return parts.get(index);
    }
}
