/*
 * Converts ErrorInfo objects to and from JSON objects keyed error_code, error_message and
 * access_url. Reading walks the object once and keeps each recognised non-null value in a local.
 * After the object closes, it checks that all three were seen, and throws one JsonDataException
 * naming every missing field. Writing emits the three keys in a fixed order, or a JSON null for a
 * null object.
 */
package app.remocon.json;

import java.io.IOException;

import jp.co.norrinex.remotecontroller.api.response.ErrorInfo;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

import remotecontroller.json.IntFieldWriter;

import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorInfoJsonAdapter extends NamedJsonAdapter {
    /**
     * Key order here fixes the indexes selectName returns: 0 for error_code, 1 for error_message,
     * 2 for access_url.
     */
    public final JsonReader.Options options = JsonReader.Options.of("error_code", "error_message", "access_url");

    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        JsonReader.Token token = JsonReader.Token.NULL;
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        ErrorInfo errorInfo;
        // A top-level JSON null is consumed and returned as null without any field checks.
        if (jsonReader.peek() == token) {
            errorInfo = (ErrorInfo) jsonReader.nextNull();
        } else {
            jsonReader.beginObject();
            StringBuilder stringBuilder = null;
            // The int code has no null to mark absence, so this flag records whether a non-null
            // error_code was read.
            int errorCodeSet = 0;
            String errorMessage = null;
            String accessUrl = null;
            int errorCode = 0;
            while (jsonReader.hasNext()) {
                int index = jsonReader.selectName(this.options);
                // An index of -1 means the name is not in options, so the name is skipped here and
                // its value by the skipValue below.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                continue;
                            }
                            // A null value is not read; it falls through to skipValue, leaving the
                            // field unset so the check after the loop reports it.
                            if (jsonReader.peek() != token) {
                                accessUrl = jsonReader.nextString();
                                continue;
                            }
                        } else if (jsonReader.peek() != token) {
                            errorMessage = jsonReader.nextString();
                            continue;
                        }
                    } else if (jsonReader.peek() != token) {
                        errorCode = jsonReader.nextInt();
                        errorCodeSet = 1;
                        continue;
                    }
                } else {
                    jsonReader.skipName();
                }
                // Unknown names and null values are skipped.
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            // Missing fields are collected into one message before throwing: for example
            // {"error_code":3} leaves the message and URL null, so both names are appended and a
            // single exception reports both.
            if (errorCodeSet == 0) {
                stringBuilder = KotshiUtils.appendNullableError(null, "errorCode", "error_code");
            }
            if (errorMessage == null) {
                stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "errorMessage", "error_message");
            }
            if (accessUrl == null) {
                stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "accessUrl", "access_url");
            }
            if (stringBuilder != null) {
                String message = stringBuilder.append(" (at path ").append(jsonReader.getPath()).append(')').toString();
                throw new JsonDataException(message);
            }
            // Both are non-null here because any null would have made the check above throw.
            Intrinsics.checkNotNull(errorMessage);
            Intrinsics.checkNotNull(accessUrl);
            errorInfo = new ErrorInfo(errorCode, errorMessage, accessUrl);
        }
        return errorInfo;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object o) throws IOException {
        ErrorInfo errorInfo = (ErrorInfo) o;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (errorInfo == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.beginObject();
            jsonWriter.name("error_code");
            // The error code and the "error_message" string are both handed to IntFieldWriter; the
            // message value follows on the next line.
            IntFieldWriter.writeIntField(errorInfo.errorCode, jsonWriter, "error_message");
            jsonWriter.value(errorInfo.getErrorMessage());
            jsonWriter.name("access_url");
            jsonWriter.value(errorInfo.getAccessUrl());
            jsonWriter.endObject();
        }
    }

    public ErrorInfoJsonAdapter() {
        // Gives the Kotshi base class the descriptive name it keeps for this adapter.
        super("KotshiJsonAdapter(ErrorInfo)");
    }
}
