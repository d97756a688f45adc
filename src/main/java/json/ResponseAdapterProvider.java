/*
 * Moshi asks ResponseAdapters.create for each type, and only an unannotated android.net.Uri gets
 * UriAdapter, wrapped by nullSafe so a JSON null stays null. UriAdapter reads a string into a Uri
 * and writes it back with toString.
 */
package json;

import android.net.Uri;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Values of API responses that Moshi has no adapter for: URLs (a notice's image_url) as
 * android.net.Uri.
 */
public final class ResponseAdapterProvider {

    private ResponseAdapterProvider() {
    }

    /** Moshi factory (MoshiDefinition) for android.net.Uri. */
    public static final class ResponseAdapters implements JsonAdapter.Factory {
        public static final ResponseAdapters INSTANCE = new ResponseAdapters();

        private ResponseAdapters() {
        }

        @Override
        public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
            // Null sends Moshi on to its other factories.
            if (type != Uri.class || !annotations.isEmpty()) return null;
            return new UriAdapter().nullSafe();
        }
    }

    static final class UriAdapter extends JsonAdapter<Uri> {
        @Override
        public Uri fromJson(JsonReader reader) throws IOException {
            // Uri.parse does not validate, so a malformed string still gives a Uri here.
            return Uri.parse(reader.nextString());
        }

        @Override
        public void toJson(JsonWriter writer, Uri value) throws IOException {
            writer.value(value.toString());
        }
    }
}
