/*
 * Moshi calls DateAdapters.create for each type it needs an adapter for, and only an unannotated
 * java.util.Date gets IsoDateAdapter, wrapped by nullSafe so a JSON null reads and writes as null.
 * Reading first cuts or pads any fractional seconds to three digits, then tries the two patterns
 * in order. Writing uses the first pattern, so written dates carry no fraction.
 */
package json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

/**
 * Dates of the API (a notice's timestamp) as ISO 8601 date-times with an offset, e.g.
 * "2024-07-01T09:00:00+09:00"; fractional seconds are accepted.
 */
public final class DateAdapterProvider {

    private DateAdapterProvider() {
    }

    /** Moshi factory (MoshiDefinition) for java.util.Date. */
    public static final class DateAdapters implements JsonAdapter.Factory {
        public static final DateAdapters INSTANCE = new DateAdapters();

        private DateAdapters() {
        }

        @Override
        public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
            // Returning null lets Moshi go on to its other factories, so annotated or other types
            // are left to them.
            if (type != Date.class || !annotations.isEmpty()) return null;
            return new IsoDateAdapter().nullSafe();
        }
    }

    static final class IsoDateAdapter extends JsonAdapter<Date> {
        private static final String[] PATTERNS = {"yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"};

        @Override
        public Date fromJson(JsonReader reader) throws IOException {
            String text = reader.nextString();
            String normalized = normalizeFraction(text);
            for (String pattern : PATTERNS) {
                try {
                    // A new SimpleDateFormat per call, because an instance keeps state while it
                    // parses. "…00:00+09:00" matches the first pattern, and "…00:00.123+09:00"
                    // fails it at the dot and matches the second.
                    return new SimpleDateFormat(pattern, Locale.US).parse(normalized);
                } catch (ParseException ignored) {
                    // the next pattern is tried
                }
            }
            throw new JsonDataException("Not an ISO 8601 date-time: " + text + " at " + reader.getPath());
        }

        private static String normalizeFraction(String text) {
            // With no 'T', indexOf gives -1, so the search starts at 0.
            int dot = text.indexOf('.', text.indexOf('T') + 1);
            if (dot < 0) return text;
            int end = dot + 1;
            while (end < text.length() && Character.isDigit(text.charAt(end))) end++;
            // A dot with no digits after it is left as is, and both patterns then fail.
            if (end == dot + 1) return text;
            // SSS reads the digits as a count of milliseconds, so ".5" becomes ".500" and
            // ".123456" becomes ".123" rather than 123456 ms.
            String digits = (text.substring(dot + 1, end) + "000").substring(0, 3);
            return text.substring(0, dot + 1) + digits + text.substring(end);
        }

        @Override
        public void toJson(JsonWriter writer, Date value) throws IOException {
            // Formats in the default time zone's offset, and milliseconds are dropped.
            writer.value(new SimpleDateFormat(PATTERNS[0], Locale.US).format(value));
        }
    }
}
