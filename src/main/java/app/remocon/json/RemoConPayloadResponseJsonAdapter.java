/*
 * Reads and writes the API's response bodies with Moshi, one instance per response kind. The
 * constructor uses the type number to pick the adapter for the payload, the ErrorInfo adapter and
 * the list of field names, and fromJson and toJson switch on that same number. Reading matches
 * each name by its position in that list, hands the payload and error_info to their adapters,
 * reads the scalar fields directly and skips unknown names. It then builds the response, or throws
 * JsonDataException if no result was read. Writing emits the listed names in list order.
 */
package app.remocon.json;

import java.io.IOException;
import java.util.List;

import jp.co.norrinex.remotecontroller.api.response.ErrorInfo;
import jp.co.norrinex.remotecontroller.api.response.RemoConResponse;
import jp.co.norrinex.remotecontroller.model.AiStatus;
import jp.co.norrinex.remotecontroller.model.Brand;
import jp.co.norrinex.remotecontroller.model.InteractiveSearchInfo;
import jp.co.norrinex.remotecontroller.model.Model;
import jp.co.norrinex.remotecontroller.model.Notice;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

/**
 * One adapter class serves five response shapes, chosen by type when constructed; every shape
 * shares the required result field and an optional error_info.
 */
public final class RemoConPayloadResponseJsonAdapter extends NamedJsonAdapter {
    // Adapter for the response payload; its value type depends on the response kind.
    public final JsonAdapter valueAdapter;
    /**
     * Every branch builds this from ErrorInfo alone, so all kinds read and write error_info the
     * same way.
     */
    public final JsonAdapter<ErrorInfo> errorInfoAdapter;
    /**
     * Read by position: index 0 is the payload, then result, then error_info. For type 0 the three
     * payload names come first, so result is 3 and error_info is 4.
     */
    public final JsonReader.Options options;
    // Response kind: 0 AI settings, 1 brands, 2 interactive search, 3 models, otherwise notifications.
    public final int type;

    /**
     * Gives the base class its name; must cover the same types as the constructor branches.
     */
    private static String adapterName(int type) {
        // Any type other than 1 to 4, such as 0 or 7, gets the AI settings name at the end.
        if (type == 1) {
            return "KotshiJsonAdapter(RemoConResponse.BrandsResponse)";
        }
        if (type == 2) {
            return "KotshiJsonAdapter(RemoConResponse.InteractiveSearchResponse)";
        }
        if (type == 3) {
            return "KotshiJsonAdapter(RemoConResponse.ModelsResponse)";
        }
        if (type == 4) {
            return "KotshiJsonAdapter(RemoConResponse.NotificationResponse)";
        }
        return "KotshiJsonAdapter(RemoConResponse.AiSettingsResponse)";
    }

    /**
     * Each branch pairs a value adapter with an options list; the switches in fromJson and toJson
     * assume this same pairing for the same type.
     */
    public RemoConPayloadResponseJsonAdapter(Moshi moshi, int i) {
        // Java requires the super call to come first, so the name comes from a static helper
        // before any field is set.
        super(adapterName(i));
        this.type = i;
        // In each branch the payload name is listed first, so selectName returns 0 for it.
        if (i == 1) {
            // Built for a List parameterized with Brand rather than a raw List, so elements are
            // read as Brand.
            this.valueAdapter = moshi.adapter(Types.newParameterizedType(List.class, Brand.class));
            JsonAdapter a = moshi.adapter(ErrorInfo.class);
            // Throws with the quoted expression in its message if the adapter is null, before any
            // field of this instance is used.
            Intrinsics.checkNotNullExpressionValue(a, "moshi.adapter(ErrorInfo::class.javaObjectType)");
            this.errorInfoAdapter = a;
            this.options = JsonReader.Options.of("brands", "result", "error_info");
        } else if (i == 2) {
            JsonAdapter a = moshi.adapter(InteractiveSearchInfo.class);
            Intrinsics.checkNotNullExpressionValue(a, "moshi.adapter(Interactiv\u2026fo::class.javaObjectType)");
            this.valueAdapter = a;
            JsonAdapter a1 = moshi.adapter(ErrorInfo.class);
            Intrinsics.checkNotNullExpressionValue(a1, "moshi.adapter(ErrorInfo::class.javaObjectType)");
            this.errorInfoAdapter = a1;
            this.options = JsonReader.Options.of("data", "result", "error_info");
        } else if (i == 3) {
            // Model elements are read from the field named codes, so the JSON name and the element
            // type differ here.
            this.valueAdapter = moshi.adapter(Types.newParameterizedType(List.class, Model.class));
            JsonAdapter a = moshi.adapter(ErrorInfo.class);
            Intrinsics.checkNotNullExpressionValue(a, "moshi.adapter(ErrorInfo::class.javaObjectType)");
            this.errorInfoAdapter = a;
            this.options = JsonReader.Options.of("codes", "result", "error_info");
        } else if (i == 4) {
            // Notices are read into a List of Notice; NotificationListFragment later shows these
            // in the order read.
            this.valueAdapter = moshi.adapter(Types.newParameterizedType(List.class, Notice.class));
            JsonAdapter a = moshi.adapter(ErrorInfo.class);
            Intrinsics.checkNotNullExpressionValue(a, "moshi.adapter(ErrorInfo::class.javaObjectType)");
            this.errorInfoAdapter = a;
            this.options = JsonReader.Options.of("notices", "result", "error_info");
        } else {
            // Reached for type 0 and for any number outside 1 to 4.
            JsonAdapter a = moshi.adapter(AiStatus.class);
            Intrinsics.checkNotNullExpressionValue(a, "moshi.adapter(AiStatus::class.javaObjectType)");
            this.valueAdapter = a;
            JsonAdapter a1 = moshi.adapter(ErrorInfo.class);
            Intrinsics.checkNotNullExpressionValue(a1, "moshi.adapter(ErrorInfo::class.javaObjectType)");
            this.errorInfoAdapter = a1;
            // Five names here instead of three, which shifts result and error_info to indexes 3
            // and 4.
            this.options = JsonReader.Options.of("ac_ai_status", "ac_ai_enable", "training_time", "result", "error_info");
        }
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        // The JSON null token, compared with peek throughout to tell a null value from a present
        // one.
        JsonReader.Token token = JsonReader.Token.NULL;
        // Set once a non-null result is read; the boolean default false cannot show whether it was
        // present.
        int resultSet = 0;
        // Stays null unless result is missing; a non-null builder at the end of an object means
        // the read fails.
        StringBuilder builder = null;
        // Every case returns null for a top-level JSON null and throws only when result is
        // missing.
        switch (this.type) {
            case 0:
                {
                    // Checks the reader before anything is consumed.
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    RemoConResponse.AiSettingsResponse response;
                    // nextNull consumes the null token, and the response itself is null.
                    if (reader.peek() == token) {
                        // nextNull consumes the token and returns null, so the cast is always to
                        // null.
                        response = (RemoConResponse.AiSettingsResponse) reader.nextNull();
                    } else {
                        // Anything other than an object or a null at this point, such as an array,
                        // makes Moshi throw JsonDataException.
                        reader.beginObject();
                        AiStatus status = null;
                        Boolean aiEnable = null;
                        Integer trainingTime = null;
                        ErrorInfo errorInfo = null;
                        // Remains false until a boolean result is read; resultSet tells whether it
                        // was read.
                        boolean result = false;
                        // Names may come in any order. A name that appears twice keeps its last
                        // value, so {"result":true,"result":false} yields false.
                        while (reader.hasNext()) {
                            int index = reader.selectName(this.options);
                            if (index != -1) {
                                if (index == 0) {
                                    // Delegated fields go to their adapter even when the value is
                                    // JSON null.
                                    status = (AiStatus) this.valueAdapter.fromJson(reader);
                                    continue;
                                }
                                // Indexes 1 and 2 are the optional boxed fields; a JSON null for
                                // either is skipped and leaves it null.
                                if (index != 1) {
                                    if (index != 2) {
                                        if (index != 3) {
                                            if (index != 4) {
                                                continue;
                                            }
                                            errorInfo = this.errorInfoAdapter.fromJson(reader);
                                            continue;
                                        }
                                        // A JSON null result drops through to skipValue and is
                                        // then reported as missing.
                                        if (reader.peek() != token) {
                                            // A non-boolean value, such as the string "true",
                                            // makes nextBoolean throw JsonDataException.
                                            result = reader.nextBoolean();
                                            resultSet = 1;
                                            continue;
                                        }
                                    } else if (reader.peek() != token) {
                                        // A number that is not a whole int, such as 1.5 or
                                        // 3000000000, makes nextInt throw JsonDataException.
                                        trainingTime = reader.nextInt();
                                        continue;
                                    }
                                } else if (reader.peek() != token) {
                                    aiEnable = reader.nextBoolean();
                                    continue;
                                }
                            } else {
                                // Unknown name: skip it here and its value after the branch.
                                reader.skipName();
                            }
                            // Reached for unknown names and for JSON nulls in the scalar fields,
                            // so the reader is always positioned at the next name.
                            reader.skipValue();
                        }
                        // The object must be fully read here, so the result check runs only after
                        // all fields are consumed.
                        reader.endObject();
                        // Only result is required; for example {"result":true} yields a response
                        // with every other field null.
                        if (resultSet == 0) {
                            // The builder is started from null, so the message names only the
                            // missing result field.
                            builder = KotshiUtils.appendNullableError(null, "result");
                        }
                        if (builder != null) {
                            // The reader path locates the object that lacked result in the error
                            // text.
                            StringBuilder message = builder.append(" (at path ").append(reader.getPath()).append(')');
                            // For example {"ac_ai_enable":true} ends here, because no result was
                            // read.
                            throw new JsonDataException(message.toString());
                        }
                        // Constructor order is status, enable flag, training time, result, error
                        // info, which differs from the order of the options.
                        response = new RemoConResponse.AiSettingsResponse(status, aiEnable, trainingTime, result, errorInfo);
                    }
                    return response;
                }
            // Types 1 to 4 differ only in payload name and type: index 0 is the payload, 1 is
            // result, 2 is error_info.
            case 1:
                {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    RemoConResponse.BrandsResponse response;
                    if (reader.peek() == token) {
                        // As in case 0, a JSON null body gives a null response rather than an
                        // error.
                        response = (RemoConResponse.BrandsResponse) reader.nextNull();
                    } else {
                        reader.beginObject();
                        List brands = null;
                        ErrorInfo errorInfo = null;
                        boolean result = false;
                        while (reader.hasNext()) {
                            int index = reader.selectName(this.options);
                            if (index != -1) {
                                if (index == 0) {
                                    // The raw List holds Brand elements, because the adapter was
                                    // built for List of Brand.
                                    brands = (List) this.valueAdapter.fromJson(reader);
                                    continue;
                                }
                                if (index != 1) {
                                    if (index != 2) {
                                        // No other index can be returned for this three-name
                                        // options list; this branch only keeps the loop going.
                                        continue;
                                    }
                                    errorInfo = this.errorInfoAdapter.fromJson(reader);
                                    continue;
                                }
                                // A JSON null result drops through to skipValue and is then
                                // reported as missing.
                                if (reader.peek() != token) {
                                    result = reader.nextBoolean();
                                    resultSet = 1;
                                    continue;
                                }
                            } else {
                                reader.skipName();
                            }
                            // Also reached for a JSON null result, which therefore leaves
                            // resultSet at 0.
                            reader.skipValue();
                        }
                        reader.endObject();
                        if (resultSet == 0) {
                            builder = KotshiUtils.appendNullableError(null, "result");
                        }
                        if (builder != null) {
                            StringBuilder message = builder.append(" (at path ").append(reader.getPath()).append(')');
                            throw new JsonDataException(message.toString());
                        }
                        // For example {"brands":[],"result":true,"extra":1} gives an empty brand
                        // list, result true and a null error info, and extra is skipped.
                        response = new RemoConResponse.BrandsResponse(brands, result, errorInfo);
                    }
                    return response;
                }
            // Same shape as the brands case, with a single data object as payload.
            case 2:
                {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    RemoConResponse.InteractiveSearchResponse response;
                    if (reader.peek() == token) {
                        // A JSON null body gives a null response here too.
                        response = (RemoConResponse.InteractiveSearchResponse) reader.nextNull();
                    } else {
                        reader.beginObject();
                        InteractiveSearchInfo data = null;
                        ErrorInfo errorInfo = null;
                        boolean result = false;
                        while (reader.hasNext()) {
                            int index = reader.selectName(this.options);
                            if (index != -1) {
                                if (index == 0) {
                                    // The data object is read by the InteractiveSearchInfo
                                    // adapter, including when its value is JSON null.
                                    data = (InteractiveSearchInfo) this.valueAdapter.fromJson(reader);
                                    continue;
                                }
                                if (index != 1) {
                                    if (index != 2) {
                                        continue;
                                    }
                                    errorInfo = this.errorInfoAdapter.fromJson(reader);
                                    continue;
                                }
                                if (reader.peek() != token) {
                                    result = reader.nextBoolean();
                                    resultSet = 1;
                                    continue;
                                }
                            } else {
                                reader.skipName();
                            }
                            reader.skipValue();
                        }
                        reader.endObject();
                        if (resultSet == 0) {
                            builder = KotshiUtils.appendNullableError(null, "result");
                        }
                        if (builder != null) {
                            StringBuilder message = builder.append(" (at path ").append(reader.getPath()).append(')');
                            throw new JsonDataException(message.toString());
                        }
                        // For example {"result":false,"error_info":{...}} gives a null data field
                        // alongside the error info.
                        response = new RemoConResponse.InteractiveSearchResponse(data, result, errorInfo);
                    }
                    return response;
                }
            // Same shape as the brands case, with a list of Model read from codes.
            case 3:
                {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    RemoConResponse.ModelsResponse response;
                    if (reader.peek() == token) {
                        response = (RemoConResponse.ModelsResponse) reader.nextNull();
                    } else {
                        reader.beginObject();
                        List codes = null;
                        ErrorInfo errorInfo = null;
                        boolean result = false;
                        while (reader.hasNext()) {
                            int index = reader.selectName(this.options);
                            if (index != -1) {
                                if (index == 0) {
                                    // The list read from codes is a List of Model.
                                    codes = (List) this.valueAdapter.fromJson(reader);
                                    continue;
                                }
                                if (index != 1) {
                                    if (index != 2) {
                                        continue;
                                    }
                                    errorInfo = this.errorInfoAdapter.fromJson(reader);
                                    continue;
                                }
                                if (reader.peek() != token) {
                                    result = reader.nextBoolean();
                                    resultSet = 1;
                                    continue;
                                }
                            } else {
                                reader.skipName();
                            }
                            reader.skipValue();
                        }
                        reader.endObject();
                        if (resultSet == 0) {
                            builder = KotshiUtils.appendNullableError(null, "result");
                        }
                        if (builder != null) {
                            StringBuilder message = builder.append(" (at path ").append(reader.getPath()).append(')');
                            throw new JsonDataException(message.toString());
                        }
                        // For example {"codes":null,"result":true} passes the null to the list
                        // adapter and gives a response whose codes come from that read.
                        response = new RemoConResponse.ModelsResponse(codes, result, errorInfo);
                    }
                    return response;
                }
            // Reached for type 4, which reads the notices list.
            default:
                {
                    // Reached for type 4, which is also the only type whose options list starts
                    // with notices.
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    RemoConResponse.NotificationResponse response;
                    if (reader.peek() == token) {
                        response = (RemoConResponse.NotificationResponse) reader.nextNull();
                    } else {
                        reader.beginObject();
                        List notices = null;
                        ErrorInfo errorInfo = null;
                        boolean result = false;
                        while (reader.hasNext()) {
                            int index = reader.selectName(this.options);
                            if (index != -1) {
                                if (index == 0) {
                                    // Elements are Notice, because the adapter was built for List
                                    // of Notice.
                                    notices = (List) this.valueAdapter.fromJson(reader);
                                    continue;
                                }
                                if (index != 1) {
                                    if (index != 2) {
                                        continue;
                                    }
                                    errorInfo = this.errorInfoAdapter.fromJson(reader);
                                    continue;
                                }
                                if (reader.peek() != token) {
                                    result = reader.nextBoolean();
                                    resultSet = 1;
                                    continue;
                                }
                            } else {
                                reader.skipName();
                            }
                            reader.skipValue();
                        }
                        reader.endObject();
                        if (resultSet == 0) {
                            builder = KotshiUtils.appendNullableError(null, "result");
                        }
                        if (builder != null) {
                            StringBuilder message = builder.append(" (at path ").append(reader.getPath()).append(')');
                            throw new JsonDataException(message.toString());
                        }
                        // For example {"notices":[]} fails above because it has no result, while
                        // {"notices":[],"result":true} gives an empty list.
                        response = new RemoConResponse.NotificationResponse(notices, result, errorInfo);
                    }
                    return response;
                }
        }
    }

    /**
     * Names every field in options order whatever its value; a null response is written as JSON
     * null.
     */
    @Override
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        // Switches on the same number as fromJson, so each kind is written under the names it is
        // read from.
        switch (this.type) {
            case 0:
                {
                    // An object that is not of this type's response class fails with
                    // ClassCastException before anything is written.
                    RemoConResponse.AiSettingsResponse aiSettingsResponse = (RemoConResponse.AiSettingsResponse) obj;
                    Intrinsics.checkNotNullParameter(jsonWriter, "writer");
                    if (aiSettingsResponse == null) {
                        // A null response becomes JSON null, which fromJson reads back as a null
                        // response.
                        jsonWriter.nullValue();
                    } else {
                        jsonWriter.beginObject();
                        jsonWriter.name("ac_ai_status");
                        // Uses the same value adapter as fromJson, so the payload is written in
                        // the shape it is read.
                        this.valueAdapter.toJson(jsonWriter, aiSettingsResponse.getAcAiStatus());
                        jsonWriter.name("ac_ai_enable");
                        jsonWriter.value(aiSettingsResponse.getAcAiEnable());
                        jsonWriter.name("training_time");
                        // Written under training_time, the name fromJson reads with nextInt at
                        // index 2.
                        jsonWriter.value(aiSettingsResponse.trainingTime);
                        jsonWriter.name("result");
                        // Result is always written as a boolean, so output from this method reads
                        // back without the missing-result error.
                        jsonWriter.value(aiSettingsResponse.getResult());
                        jsonWriter.name("error_info");
                        // Written last, matching the final index in the options list.
                        this.errorInfoAdapter.toJson(jsonWriter, aiSettingsResponse.getErrorInfo());
                        jsonWriter.endObject();
                    }
                    return;
                }
            case 1:
                {
                    RemoConResponse.BrandsResponse brandsResponse = (RemoConResponse.BrandsResponse) obj;
                    Intrinsics.checkNotNullParameter(jsonWriter, "writer");
                    if (brandsResponse == null) {
                        jsonWriter.nullValue();
                    } else {
                        jsonWriter.beginObject();
                        jsonWriter.name("brands");
                        // The same List of Brand adapter that fromJson uses writes the list.
                        this.valueAdapter.toJson(jsonWriter, brandsResponse.brands);
                        jsonWriter.name("result");
                        jsonWriter.value(brandsResponse.getResult());
                        jsonWriter.name("error_info");
                        this.errorInfoAdapter.toJson(jsonWriter, brandsResponse.getErrorInfo());
                        jsonWriter.endObject();
                    }
                    return;
                }
            case 2:
                {
                    RemoConResponse.InteractiveSearchResponse interactiveSearchResponse = (RemoConResponse.InteractiveSearchResponse) obj;
                    Intrinsics.checkNotNullParameter(jsonWriter, "writer");
                    if (interactiveSearchResponse == null) {
                        jsonWriter.nullValue();
                    } else {
                        jsonWriter.beginObject();
                        jsonWriter.name("data");
                        // The data object goes through the same InteractiveSearchInfo adapter that
                        // reads it.
                        this.valueAdapter.toJson(jsonWriter, interactiveSearchResponse.data);
                        jsonWriter.name("result");
                        jsonWriter.value(interactiveSearchResponse.getResult());
                        jsonWriter.name("error_info");
                        this.errorInfoAdapter.toJson(jsonWriter, interactiveSearchResponse.getErrorInfo());
                        jsonWriter.endObject();
                    }
                    return;
                }
            case 3:
                {
                    RemoConResponse.ModelsResponse modelsResponse = (RemoConResponse.ModelsResponse) obj;
                    Intrinsics.checkNotNullParameter(jsonWriter, "writer");
                    if (modelsResponse == null) {
                        jsonWriter.nullValue();
                    } else {
                        jsonWriter.beginObject();
                        jsonWriter.name("codes");
                        // Models are written back under codes, the name fromJson reads them from.
                        this.valueAdapter.toJson(jsonWriter, modelsResponse.codes);
                        jsonWriter.name("result");
                        jsonWriter.value(modelsResponse.getResult());
                        jsonWriter.name("error_info");
                        this.errorInfoAdapter.toJson(jsonWriter, modelsResponse.getErrorInfo());
                        jsonWriter.endObject();
                    }
                    return;
                }
            default:
                {
                    // Any type other than 0 to 3 casts the object to NotificationResponse.
                    RemoConResponse.NotificationResponse notificationResponse = (RemoConResponse.NotificationResponse) obj;
                    Intrinsics.checkNotNullParameter(jsonWriter, "writer");
                    if (notificationResponse == null) {
                        jsonWriter.nullValue();
                    } else {
                        jsonWriter.beginObject();
                        jsonWriter.name("notices");
                        // The notices list is written with the List of Notice adapter, in list
                        // order.
                        this.valueAdapter.toJson(jsonWriter, notificationResponse.getNotices());
                        jsonWriter.name("result");
                        jsonWriter.value(notificationResponse.getResult());
                        jsonWriter.name("error_info");
                        this.errorInfoAdapter.toJson(jsonWriter, notificationResponse.getErrorInfo());
                        // Closes the object after error_info, the last of the three names for this
                        // kind.
                        jsonWriter.endObject();
                    }
                    return;
                }
        }
    }
}
