package json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import jp.co.norrinex.remotecontroller.model.AiStatus;
import jp.co.norrinex.remotecontroller.model.Notice;

/**
 * Enums of the API whose wire form is not the constant's name, or whose unknown values must not
 * fail a response: a notice's icons are numbers (Notice.Icon.apiValue), the AI status is a name;
 * a value the app does not know becomes UNKNOWN.
 */
public final class EnumAdapterProvider {

    private EnumAdapterProvider() {
    }

    /** Moshi factory (MoshiDefinition) for Notice.Icon and AiStatus. */
    public static final class EnumAdapters implements JsonAdapter.Factory {
        public static final EnumAdapters INSTANCE = new EnumAdapters();

        private EnumAdapters() {
        }

        @Override
        public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
            if (!annotations.isEmpty()) return null;
            if (type == Notice.Icon.class) return new IconAdapter().nullSafe();
            if (type == AiStatus.class) return new AiStatusAdapter().nullSafe();
            return null;
        }
    }

    static final class IconAdapter extends JsonAdapter<Notice.Icon> {
        @Override
        public Notice.Icon fromJson(JsonReader reader) throws IOException {
            int value = reader.nextInt();
            for (Notice.Icon icon : Notice.Icon.values()) {
                if (icon.getApiValue() == value) return icon;
            }
            return Notice.Icon.UNKNOWN;
        }

        @Override
        public void toJson(JsonWriter writer, Notice.Icon value) throws IOException {
            writer.value(value.getApiValue());
        }
    }

    static final class AiStatusAdapter extends JsonAdapter<AiStatus> {
        @Override
        public AiStatus fromJson(JsonReader reader) throws IOException {
            String name = reader.nextString();
            for (AiStatus status : AiStatus.values()) {
                if (status.name().equals(name)) return status;
            }
            return AiStatus.UNKNOWN;
        }

        @Override
        public void toJson(JsonWriter writer, AiStatus value) throws IOException {
            writer.value(value.name());
        }
    }
}
