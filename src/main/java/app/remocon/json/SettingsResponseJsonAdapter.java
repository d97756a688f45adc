/*
 * Converts a SettingsResponse to and from JSON. The nested terminal_info, places and error_info
 * values go to adapters that the constructor fetches from a Moshi instance. Reading accepts the
 * keys in any order and requires only result to be present and non-null. The other four fields
 * stay null when absent. Writing emits all five keys in a fixed order, or a JSON null for a null
 * response.
 */
package app.remocon.json;

import java.io.IOException;
import java.util.List;

import jp.co.norrinex.remotecontroller.api.response.ErrorInfo;
import jp.co.norrinex.remotecontroller.api.response.RemoConResponse;
import jp.co.norrinex.remotecontroller.model.Place;
import jp.co.norrinex.remotecontroller.model.TerminalInfo;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsResponseJsonAdapter extends NamedJsonAdapter {
    public final JsonAdapter<ErrorInfo> errorInfoAdapter;
    /**
     * Indexes from selectName follow this order: 0 version, 1 terminal_info, 2 places, 3 result, 4
     * error_info.
     */
    public final JsonReader.Options options = JsonReader.Options.of("version", "terminal_info", "places", "result", "error_info");
    public final JsonAdapter<List<Place>> placesAdapter;
    public final JsonAdapter<TerminalInfo> terminalInfoAdapter;

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        JsonReader.Token token = JsonReader.Token.NULL;
        Intrinsics.checkNotNullParameter(reader, "reader");
        RemoConResponse.SettingsResponse settingsResponse;
        // A top-level JSON null is consumed and returned as null, so the result check below is not
        // applied.
        if (reader.peek() == token) {
            settingsResponse = (RemoConResponse.SettingsResponse) reader.nextNull();
        } else {
            reader.beginObject();
            StringBuilder stringBuilder = null;
            // Tracks whether a non-null result was read, since the primitive boolean's false
            // default cannot show absence.
            int resultSet = 0;
            // Boxed so that an absent or null version stays null instead of becoming 0.
            Integer version = null;
            TerminalInfo terminalInfo = null;
            List<Place> places = null;
            ErrorInfo errorInfo = null;
            boolean result = false;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            // Nested adapters are handed the value whatever its token, JSON null
                            // included, and their return value is stored as is.
                            terminalInfo = this.terminalInfoAdapter.fromJson(reader);
                            continue;
                        }
                        if (index == 2) {
                            places = this.placesAdapter.fromJson(reader);
                            continue;
                        }
                        if (index != 3) {
                            if (index != 4) {
                                continue;
                            }
                            errorInfo = this.errorInfoAdapter.fromJson(reader);
                            continue;
                        }
                        // A null result is not read; it falls through to skipValue, leaving
                        // resultSet at 0 so the check after the loop throws.
                        if (reader.peek() != token) {
                            result = reader.nextBoolean();
                            resultSet = 1;
                            continue;
                        }
                    } else if (reader.peek() != token) {
                        version = reader.nextInt();
                        continue;
                    }
                } else {
                    // An unrecognised name is skipped here and its value just below; known names
                    // whose null value was not read reach that skipValue directly.
                    reader.skipName();
                }
                reader.skipValue();
            }
            reader.endObject();
            // Only result is mandatory: {"version":2,"result":true} builds a response with null
            // terminal info, places and error info, while {"version":2} throws with the reader's
            // path appended to the message.
            if (resultSet == 0) {
                stringBuilder = KotshiUtils.appendNullableError(null, "result");
            }
            if (stringBuilder != null) {
                StringBuilder stringBuilder2 = stringBuilder.append(" (at path ").append(reader.getPath()).append(')');
                throw new JsonDataException(stringBuilder2.toString());
            }
            settingsResponse = new RemoConResponse.SettingsResponse(version, terminalInfo, places, result, errorInfo);
        }
        return settingsResponse;
    }

    @Override
    public void toJson(JsonWriter writer, Object o) throws IOException {
        RemoConResponse.SettingsResponse value = (RemoConResponse.SettingsResponse) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            // All five names are written regardless of which values are null, in the same order as
            // the options.
            writer.name("version");
            writer.value(value.getVersion());
            writer.name("terminal_info");
            this.terminalInfoAdapter.toJson(writer, value.getTerminalInfo());
            writer.name("places");
            this.placesAdapter.toJson(writer, value.getPlaces());
            writer.name("result");
            writer.value(value.getResult());
            writer.name("error_info");
            this.errorInfoAdapter.toJson(writer, value.getErrorInfo());
            writer.endObject();
        }
    }

    public SettingsResponseJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(RemoConResponse.SettingsResponse)");
        // Nested adapters are looked up once here and reused for every read and write.
        JsonAdapter a = moshi.adapter(TerminalInfo.class);
        Intrinsics.checkNotNullExpressionValue(a, "moshi.adapter(TerminalInfo::class.javaObjectType)");
        this.terminalInfoAdapter = a;
        // The places adapter is resolved for the parameterised List<Place> type, so Moshi knows
        // the element type of the list.
        this.placesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Place.class));
        JsonAdapter a1 = moshi.adapter(ErrorInfo.class);
        Intrinsics.checkNotNullExpressionValue(a1, "moshi.adapter(ErrorInfo::class.javaObjectType)");
        this.errorInfoAdapter = a1;
    }
}
