/*
 * Reads and writes JSON for fourteen RemoConResponse types through one Moshi adapter, and the int
 * kind set at construction chooses the branch taken everywhere. The constructor stores an
 * ErrorInfo adapter and a JsonReader.Options name table. The order of names in that table must
 * match the selection indices that fromJson tests, and adapterName supplies the label handed to
 * NamedJsonAdapter. fromJson walks one JSON object, keeps each recognized value in a local, skips
 * unknown keys, and throws JsonDataException when a required primitive is missing or null. toJson
 * casts the model to the kind's type and writes every property, passing error_info to the shared
 * ErrorInfo adapter.
 */
package app.remocon.json;

import java.io.IOException;

import jp.co.norrinex.remotecontroller.api.response.ErrorInfo;
import jp.co.norrinex.remotecontroller.api.response.RemoConResponse;

import se.ansman.kotshi.NamedJsonAdapter;
import se.ansman.kotshi.KotshiUtils;

import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

/**
 * One adapter for several RemoConResponse types; {@code kind} selects the type handled.
 */
public final class RemoConResponseJsonAdapter extends NamedJsonAdapter {

    /**
     * Selects which response type this instance handles, from 0 to 13 in the switches below. It is
     * read on every fromJson and toJson call, so one instance serves a single type for its whole
     * life. The constructor and adapterName reach kind 0 through their default branches. fromJson
     * and toJson test 0 explicitly and send kind 13 to their defaults.
     */
    public final int kind;

    /**
     * Obtained from the Moshi instance given to the constructor. Every kind reads and writes its
     * error_info value through this adapter, so the nested ErrorInfo structure is parsed and
     * written there rather than in this class.
     */
    public final JsonAdapter<ErrorInfo> errorInfoAdapter;
    /**
     * Names this instance recognizes, in the order that selectName reports them: data properties
     * first, then result, then error_info. fromJson compares the returned index against fixed
     * numbers, so reordering or inserting a name here without changing the matching branch would
     * route values into the wrong locals.
     */
    public final JsonReader.Options options;

    /**
     * super must run first, so the label comes from the static adapterName rather than the field.
     * Every branch fetches the same ErrorInfo adapter and only the options table differs by kind.
     * Both final fields are assigned exactly once in whichever branch runs.
     */
    public RemoConResponseJsonAdapter(Moshi moshi, int kind) {
        super(adapterName(kind));
        this.kind=kind;
        switch (kind)
        {
            // Kind 0 lands here, as does any value without its own case. Its names are the same
            // three as case 13, because both response types carry is_used, result and error_info.
            default:
                JsonAdapter<ErrorInfo> adapter = moshi.adapter(ErrorInfo.class);
                // Kotlin's Intrinsics check throws if Moshi returned null, and its message names
                // the lookup. A missing adapter therefore fails when the adapter is built rather
                // than on the first parse.
                Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ErrorInfo::class.javaObjectType)");
                this.errorInfoAdapter = adapter;

                // Index 0 is is_used, 1 is result and 2 is error_info, matching the selection
                // numbers tested in fromJson case 0.
                this.options = JsonReader.Options.of(new String[]{"is_used", "result", "error_info"});
                break;
            case 1:
                adapter = moshi.adapter(ErrorInfo.class);
                Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ErrorInfo::class.javaObjectType)");
                this.errorInfoAdapter = adapter;

                // Two string fields come before result, so result lands at index 2 and error_info
                // at index 3, which are the numbers fromJson case 1 checks.
                this.options = JsonReader.Options.of(new String[]{"temperature", "humidity", "result", "error_info"});
                break;
            case 2:
                adapter = moshi.adapter(ErrorInfo.class);
                Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ErrorInfo::class.javaObjectType)");
                this.errorInfoAdapter = adapter;

                // Indices 0 and 1 hold the two string fields, 2 is result and 3 is error_info.
                // toJson case 2 writes the same first key, so the key that is read and the key
                // that is written match character for character.
                this.options = JsonReader.Options.of(new String[]{"cartificate", "private_key", "result", "error_info"});
                break;
            case 3:
                adapter = moshi.adapter(ErrorInfo.class);
                Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ErrorInfo::class.javaObjectType)");
                this.errorInfoAdapter = adapter;

                // must_update is index 0, result is 1 and error_info is 2, the same layout as the
                // boolean pair in kind 0.
                this.options = JsonReader.Options.of(new String[]{"must_update", "result", "error_info"});
                break;
            case 4:
                adapter = moshi.adapter(ErrorInfo.class);
                Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ErrorInfo::class.javaObjectType)");
                this.errorInfoAdapter = adapter;

                // With no data properties, result is index 0 and error_info is index 1. Kind 11
                // uses an identical table.
                this.options = JsonReader.Options.of(new String[]{"result", "error_info"});
                break;
            case 5:
                adapter = moshi.adapter(ErrorInfo.class);
                Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ErrorInfo::class.javaObjectType)");
                this.errorInfoAdapter = adapter;

                // unique_key takes index 0, which shifts result and error_info to 1 and 2.
                this.options = JsonReader.Options.of(new String[]{"unique_key", "result", "error_info"});
                break;
            case 6:
                adapter = moshi.adapter(ErrorInfo.class);
                Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ErrorInfo::class.javaObjectType)");
                this.errorInfoAdapter = adapter;

                // The two identifier strings take indices 0 and 1, then result is 2 and error_info
                // is 3.
                this.options = JsonReader.Options.of(new String[]{"katene_link_id", "member_id", "result", "error_info"});
                break;
            case 7:
                adapter = moshi.adapter(ErrorInfo.class);
                Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ErrorInfo::class.javaObjectType)");
                this.errorInfoAdapter = adapter;

                // count is index 0 and is read as an int in fromJson case 7, result is 1 and
                // error_info is 2.
                this.options = JsonReader.Options.of(new String[]{"count", "result", "error_info"});
                break;
            case 8:
                adapter = moshi.adapter(ErrorInfo.class);
                Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ErrorInfo::class.javaObjectType)");
                this.errorInfoAdapter = adapter;

                // is_migrated is index 0, result is 1 and error_info is 2.
                this.options = JsonReader.Options.of(new String[]{"is_migrated", "result", "error_info"});
                break;
            case 9:
                adapter = moshi.adapter(ErrorInfo.class);
                Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ErrorInfo::class.javaObjectType)");
                this.errorInfoAdapter = adapter;

                // The three rate strings fill indices 0 to 2, which pushes result to 3 and
                // error_info to 4.
                this.options = JsonReader.Options.of(new String[]{"electric_rate_normal", "electric_rate_always_on", "electric_rate", "result", "error_info"});
                break;
            case 10:
                adapter = moshi.adapter(ErrorInfo.class);
                Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ErrorInfo::class.javaObjectType)");
                this.errorInfoAdapter = adapter;

                // conversation_id is index 0, result is 1 and error_info is 2.
                this.options = JsonReader.Options.of(new String[]{"conversation_id", "result", "error_info"});
                break;
            case 11:
                adapter = moshi.adapter(ErrorInfo.class);
                Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ErrorInfo::class.javaObjectType)");
                this.errorInfoAdapter = adapter;

                // These are the same two names as kind 4, but fromJson treats result as optional
                // for this kind and supplies a default instead of throwing.
                this.options = JsonReader.Options.of(new String[]{"result", "error_info"});
                break;
            case 12:
                adapter = moshi.adapter(ErrorInfo.class);
                Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ErrorInfo::class.javaObjectType)");
                this.errorInfoAdapter = adapter;

                // Nine data properties occupy indices 0 to 8, so result is 9 and error_info is 10.
                // These are the largest selection numbers tested anywhere in fromJson.
                this.options = JsonReader.Options.of(new String[]{"is_exists", "device_id", "key_id", "st_power", "st_mode", "st_temp", "st_fan", "st_swing", "code_num_x", "result", "error_info"});
                break;
            case 13:
                adapter = moshi.adapter(ErrorInfo.class);
                Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ErrorInfo::class.javaObjectType)");
                this.errorInfoAdapter = adapter;

                // This table is identical to the default branch's. fromJson and toJson use it in
                // their default branches for TcidStatusResponse.
                this.options = JsonReader.Options.of(new String[]{"is_used", "result", "error_info"});
                break;

        }


    }

    /**
     * Maps kind to the label passed to NamedJsonAdapter, naming the RemoConResponse type that kind
     * handles. It runs before the fields are set, so it takes kind as a parameter instead of
     * reading this.kind.
     */
    private static String adapterName(int kind) {
        switch (kind)
        {
            case 1:
                return "KotshiJsonAdapter(RemoConResponse.AirConditionResponse)";
            case 2:
                return "KotshiJsonAdapter(RemoConResponse.CertificationResponse)";
            case 3:
                return "KotshiJsonAdapter(RemoConResponse.CheckUpdateResponse)";
            case 4:
                return "KotshiJsonAdapter(RemoConResponse.GenericResponse)";
            case 5:
                return "KotshiJsonAdapter(RemoConResponse.GetUniqueKeyResponse)";
            case 6:
                return "KotshiJsonAdapter(RemoConResponse.LoginResponse)";
            case 7:
                return "KotshiJsonAdapter(RemoConResponse.MigrateTcidResponse)";
            case 8:
                return "KotshiJsonAdapter(RemoConResponse.MigrateTicdCheckResponse)";
            case 9:
                return "KotshiJsonAdapter(RemoConResponse.PredictionResponse)";
            case 10:
                return "KotshiJsonAdapter(RemoConResponse.PrepareInteractiveSearchResponse)";
            case 11:
                return "KotshiJsonAdapter(RemoConResponse.RegisterTokenResponse)";
            case 12:
                return "KotshiJsonAdapter(RemoConResponse.RemoconSettingResponse)";
            case 13:
                return "KotshiJsonAdapter(RemoConResponse.TcidStatusResponse)";
            // Kind 0 arrives here, as does any number without a case, and receives the
            // AccessoryStatusResponse label.
            default:
                return "KotshiJsonAdapter(RemoConResponse.AccessoryStatusResponse)";
        }
    }

    /**
     * Returns null when the next token is JSON null, and otherwise reads one object into the
     * kind's response type. Each branch follows the same steps: open the object, loop while names
     * remain, route each name by its options index, close the object, check that required
     * primitives were seen, then build the result. Keys outside the table are skipped together
     * with their values. A key that appears twice keeps its last value.
     */
    @Override
    public Object fromJson(JsonReader jsonReaderParam) throws IOException {
        // Held once so that every null test below compares against the same token constant.
        JsonReader.Token token= JsonReader.Token.NULL;
        // Throws before any reading takes place when a null reader is passed in.
        Intrinsics.checkNotNullParameter(jsonReaderParam, "reader");
        switch (kind)
        {
            case 0:
                // A top-level JSON null takes the else branch and yields null instead of an
                // object.
                if (jsonReaderParam.peek() != token) {
                    RemoConResponse.AccessoryStatusResponse response;
                    jsonReaderParam.beginObject();
                    // Starts null and stays null when error_info is absent. No check after the
                    // loop requires it.
                    ErrorInfo errorInfo = null;
                    boolean isUsed = false;
                    boolean result = false;

                    // Bit 0x1 records that a non-null value was actually read. The local's
                    // starting value false cannot tell an absent key from a real false, so the
                    // mask carries that fact to the checks after the loop.
                    int isUsedMask = 0;
                    int resultMask = 0;


                    // hasNext turns false at the closing brace, so each name/value pair is visited
                    // once in document order. Key order in the JSON does not matter, because every
                    // value goes into its own local.
                    while (jsonReaderParam.hasNext()) {
                        // selectName returns the position of the matching name in options, or -1.
                        // It consumes the name only when it finds a match.
                        int selection=jsonReaderParam.selectName(this.options);
                        // An unmatched name is still pending, so both the name and then its value
                        // must be skipped. Otherwise the next hasNext and selectName would start
                        // in the wrong place.
                        if (selection == -1) {
                            jsonReaderParam.skipName();
                            jsonReaderParam.skipValue();

                        } else if (selection == 2) {
                            // error_info is index 2 in this table. The whole nested value is
                            // handed to the ErrorInfo adapter, which consumes it completely before
                            // the loop continues.
                            errorInfo = errorInfoAdapter.fromJson(jsonReaderParam);
                        } else if (selection == 0) {
                            // An explicit null is skipped and leaves the mask clear, so
                            // {"is_used": null} fails the required check exactly as a missing key
                            // does.
                            if (jsonReaderParam.peek() != token) {
                                // nextBoolean accepts only a JSON true or false. A string such as
                                // "true" makes it throw instead of being converted.
                                boolean isUsedNonNull = jsonReaderParam.nextBoolean();
                                isUsed = isUsedNonNull;
                                isUsedMask |= 0x1;
                            } else {
                                // skipValue consumes the null token so the reader moves on to the
                                // next name.
                                jsonReaderParam.skipValue();
                            }
                        } else if (selection == 1) {
                            if (jsonReaderParam.peek() != token) {
                                boolean resultNonNull = jsonReaderParam.nextBoolean();
                                result = resultNonNull;
                                resultMask |= 0x1;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        }
                    }
                    // Closes the object before validation, so on success the reader has moved past
                    // the whole value for the caller.
                    jsonReaderParam.endObject();
                    // Stays null unless a required value is missing.
                    // KotshiUtils.appendNullableError returns the builder it creates or extends,
                    // so a single exception can list several missing properties.
                    StringBuilder stringBuilder = null;
                    if ((isUsedMask & 0x1) == 0) {
                        // The three-argument form gives both the property name isUsed and its JSON
                        // key is_used because they differ. The result check below needs only one
                        // name.
                        stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "isUsed", "is_used");
                    }

                    if ((resultMask & 0x1) == 0) {
                        stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "result");
                    }

                    // Example: {"result": true} leaves isUsedMask at 0 and resultMask at 1, so the
                    // builder names only isUsed and the exception is thrown. An empty object {}
                    // names both values.
                    if (stringBuilder != null) {
                        // The reader's path is appended after the missing names, so the message
                        // shows where the reader stood once the failing object was closed.
                        StringBuilder append = stringBuilder.append(" (at path ").append(jsonReaderParam.getPath()).append(')');
                        throw new JsonDataException(append.toString());
                    }

                    // Reached only when both masks are set, so isUsed and result hold values that
                    // came from the JSON rather than their starting false.
                    response=new RemoConResponse.AccessoryStatusResponse(isUsed,result,errorInfo);
                    return response;
                }
                else{
                    // nextNull consumes the null token and returns null, which the caller receives
                    // as the decoded value for this kind.
                    RemoConResponse.AccessoryStatusResponse tmp= jsonReaderParam.nextNull();
                    return tmp;

                }
            case 1:
                if (jsonReaderParam.peek() != token) {
                    RemoConResponse.AirConditionResponse response;

                    // AirConditionResponse: temperature and humidity are optional strings, and
                    // result is the only value that must be present.
                    jsonReaderParam.beginObject();
                    ErrorInfo errorInfo = null;
                    boolean result = false;

                    String temperature = null;
                    String humidity = null;
                    int resultMask = 0;


                    while (jsonReaderParam.hasNext()) {
                        int selection=jsonReaderParam.selectName(this.options);
                        if (selection == -1) {
                            jsonReaderParam.skipName();
                            jsonReaderParam.skipValue();

                        } else if (selection == 3) {
                            errorInfo = errorInfoAdapter.fromJson(jsonReaderParam);
                        } else if (selection == 0) {
                            // A JSON null for temperature is skipped and leaves the local null, so
                            // the "-" fallback below applies just as it would for a missing key.
                            if (jsonReaderParam.peek() != token) {
                                // nextString also accepts a JSON number and returns its text, so
                                // "temperature": 23.5 is stored as the string "23.5".
                                String temperatureNonNull = jsonReaderParam.nextString();
                                temperature = temperatureNonNull;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        } else if (selection == 1) {
                            if (jsonReaderParam.peek() != token) {
                                String humidityNonNull = jsonReaderParam.nextString();
                                humidity = humidityNonNull;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        } else if (selection == 2) {
                            if (jsonReaderParam.peek() != token) {
                                boolean resultNonNull = jsonReaderParam.nextBoolean();
                                result = resultNonNull;
                                resultMask |= 0x1;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        }
                    }
                    jsonReaderParam.endObject();
                    StringBuilder stringBuilder = null;

                    // result is the only value checked here. A missing temperature or humidity
                    // never adds to the error message.
                    if ((resultMask & 0x1) == 0) {
                        stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "result");
                    }

                    if (stringBuilder != null) {
                        StringBuilder append = stringBuilder.append(" (at path ").append(jsonReaderParam.getPath()).append(')');
                        throw new JsonDataException(append.toString());
                    }

                    // Absent strings keep the "-" defaults
                    RemoConResponse.AirConditionResponse tmp=new RemoConResponse.AirConditionResponse ("-","-",result,errorInfo);
                    // copy keeps each string that was parsed and falls back to the value placed in
                    // tmp for any that stayed null. For example, reading only "humidity": "40"
                    // gives temperature "-" and humidity "40", while result and errorInfo are
                    // carried over unchanged from tmp.
                    response=tmp.copy(
                            temperature==null?tmp.temperature:temperature,
                            humidity==null?tmp.humidity:humidity,
                            tmp.getResult(),
                            tmp.getErrorInfo());
                    return response;
                }
                else{
                    RemoConResponse.AirConditionResponse tmp= jsonReaderParam.nextNull();
                    return tmp;

                }
            case 2:
                if (jsonReaderParam.peek() != token) {
                    RemoConResponse.CertificationResponse response;

                    // CertificationResponse requires only result. Both strings go to the
                    // constructor as read, which is null when a key is absent or holds a JSON
                    // null.
                    jsonReaderParam.beginObject();
                    ErrorInfo errorInfo = null;
                    boolean result = false;

                    String certificate = null;
                    String privateKey = null;
                    int resultMask = 0;

                    while (jsonReaderParam.hasNext()) {
                        int selection=jsonReaderParam.selectName(this.options);
                        if (selection == -1) {
                            jsonReaderParam.skipName();
                            jsonReaderParam.skipValue();

                        } else if (selection == 3) {
                            // error_info is index 3 here because two strings come before result.
                            errorInfo = errorInfoAdapter.fromJson(jsonReaderParam);
                        } else if (selection == 0) {
                            // The same null-skip pattern as the other strings: a JSON null leaves
                            // certificate at its starting null.
                            if (jsonReaderParam.peek() != token) {
                                String certificateNonNull = jsonReaderParam.nextString();
                                certificate = certificateNonNull;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        } else if (selection == 1) {
                            if (jsonReaderParam.peek() != token) {
                                String privateKeyNonNull = jsonReaderParam.nextString();
                                privateKey = privateKeyNonNull;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        } else if (selection == 2) {
                            if (jsonReaderParam.peek() != token) {
                                boolean resultNonNull = jsonReaderParam.nextBoolean();
                                result = resultNonNull;
                                resultMask |= 0x1;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        }
                    }
                    jsonReaderParam.endObject();
                    StringBuilder stringBuilder = null;

                    if ((resultMask & 0x1) == 0) {
                        stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "result");
                    }

                    if (stringBuilder != null) {
                        StringBuilder append = stringBuilder.append(" (at path ").append(jsonReaderParam.getPath()).append(')');
                        throw new JsonDataException(append.toString());
                    }

                    // certificate and privateKey are handed over without any default, unlike the
                    // "-" fallback used for kinds 1 and 9.
                    response=new RemoConResponse.CertificationResponse(certificate, privateKey, result, errorInfo);
                    return response;
                }
                else{
                    RemoConResponse.CertificationResponse tmp= jsonReaderParam.nextNull();
                    return tmp;

                }
            case 3:
                if (jsonReaderParam.peek() != token) {
                    RemoConResponse.CheckUpdateResponse response;
                    // CheckUpdateResponse follows the layout of kind 0: must_update and result are
                    // both required booleans, each tracked by its own mask.
                    jsonReaderParam.beginObject();
                    ErrorInfo errorInfo = null;
                    boolean mustUpdate = false;
                    boolean result = false;

                    int mustUpdateMask = 0;
                    int resultMask = 0;

                    while (jsonReaderParam.hasNext()) {
                        int selection=jsonReaderParam.selectName(this.options);
                        if (selection == -1) {
                            jsonReaderParam.skipName();
                            jsonReaderParam.skipValue();

                        } else if (selection == 2) {
                            // error_info sits at index 2, after the one data field and result.
                            errorInfo = errorInfoAdapter.fromJson(jsonReaderParam);
                        } else if (selection == 0) {
                            if (jsonReaderParam.peek() != token) {
                                boolean mustUpdateNonNull = jsonReaderParam.nextBoolean();
                                mustUpdate = mustUpdateNonNull;
                                mustUpdateMask |= 0x1;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        } else if (selection == 1) {
                            if (jsonReaderParam.peek() != token) {
                                boolean resultNonNull = jsonReaderParam.nextBoolean();
                                result = resultNonNull;
                                resultMask |= 0x1;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        }
                    }
                    jsonReaderParam.endObject();
                    StringBuilder stringBuilder = null;

                    if ((mustUpdateMask & 0x1) == 0) {
                        // Uses the three-argument form because the property name mustUpdate and
                        // the key must_update differ.
                        stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "mustUpdate", "must_update");
                    }

                    if ((resultMask & 0x1) == 0) {
                        stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "result");
                    }

                    if (stringBuilder != null) {
                        StringBuilder append = stringBuilder.append(" (at path ").append(jsonReaderParam.getPath()).append(')');
                        throw new JsonDataException(append.toString());
                    }

                    // Example: {"must_update": false, "result": true} sets both masks. The
                    // response carries mustUpdate false even though that equals the local's
                    // starting value, because the mask proved it was read.
                    response=new RemoConResponse.CheckUpdateResponse(mustUpdate, result, errorInfo);
                    return response;
                }
                else{
                    RemoConResponse.CheckUpdateResponse tmp= jsonReaderParam.nextNull();
                    return tmp;

                }
            case 4:
                if (jsonReaderParam.peek() != token) {
                    RemoConResponse.GenericResponse response;
                    // GenericResponse has only result and error_info, so in this table index 0 is
                    // result itself rather than a data field.
                    jsonReaderParam.beginObject();
                    ErrorInfo errorInfo = null;
                    boolean result = false;

                    int resultMask = 0;

                    while (jsonReaderParam.hasNext()) {
                        int selection=jsonReaderParam.selectName(this.options);
                        if (selection == -1) {
                            jsonReaderParam.skipName();
                            jsonReaderParam.skipValue();

                        } else if (selection == 1) {
                            // error_info is index 1 in this table, a position it shares only with
                            // kind 11.
                            errorInfo = errorInfoAdapter.fromJson(jsonReaderParam);
                        } else if (selection == 0) {
                            if (jsonReaderParam.peek() != token) {
                                boolean resultNonNull = jsonReaderParam.nextBoolean();
                                result = resultNonNull;
                                resultMask |= 0x1;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        }
                    }
                    jsonReaderParam.endObject();
                    StringBuilder stringBuilder = null;



                    // Example: an object holding only error_info leaves resultMask at 0 and
                    // throws, because result is required even when an error is reported.
                    if ((resultMask & 0x1) == 0) {
                        stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "result");
                    }

                    if (stringBuilder != null) {
                        StringBuilder append = stringBuilder.append(" (at path ").append(jsonReaderParam.getPath()).append(')');
                        throw new JsonDataException(append.toString());
                    }

                    // Only two arguments are needed, and both come from the loop above.
                    response=new RemoConResponse.GenericResponse(result, errorInfo);
                    return response;
                }
                else{
                    // As in the other kinds, a top-level null never reaches beginObject and is
                    // returned as null.
                    RemoConResponse.GenericResponse tmp= jsonReaderParam.nextNull();
                    return tmp;
                }
            case 5:
                if (jsonReaderParam.peek() != token) {
                    RemoConResponse.GetUniqueKeyResponse response;

                    // GetUniqueKeyResponse: unique_key is an optional string at index 0, and only
                    // result is required.
                    jsonReaderParam.beginObject();
                    ErrorInfo errorInfo = null;
                    boolean result = false;

                    String uniqueKey = null;
                    int resultMask = 0;

                    while (jsonReaderParam.hasNext()) {
                        int selection=jsonReaderParam.selectName(this.options);
                        if (selection == -1) {
                            jsonReaderParam.skipName();
                            jsonReaderParam.skipValue();

                        } else if (selection == 2) {
                            // error_info is index 2, after unique_key and result.
                            errorInfo = errorInfoAdapter.fromJson(jsonReaderParam);
                        } else if (selection == 0) {
                            if (jsonReaderParam.peek() != token) {
                                // A non-null unique_key is taken as text; a numeric value arrives
                                // as its string form through nextString.
                                String uniqueKeyNonNull = jsonReaderParam.nextString();
                                uniqueKey = uniqueKeyNonNull;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        } else if (selection == 1) {
                            if (jsonReaderParam.peek() != token) {
                                boolean resultNonNull = jsonReaderParam.nextBoolean();
                                result = resultNonNull;
                                resultMask |= 0x1;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        }
                    }
                    jsonReaderParam.endObject();
                    StringBuilder stringBuilder = null;


                    if ((resultMask & 0x1) == 0) {
                        stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "result");
                    }

                    if (stringBuilder != null) {
                        StringBuilder append = stringBuilder.append(" (at path ").append(jsonReaderParam.getPath()).append(')');
                        throw new JsonDataException(append.toString());
                    }

                    // uniqueKey is passed as read, so an absent or null key reaches the
                    // constructor as null rather than as a default.
                    response=new RemoConResponse.GetUniqueKeyResponse(uniqueKey, result, errorInfo);
                    return response;
                }
                else{
                    RemoConResponse.GetUniqueKeyResponse tmp= jsonReaderParam.nextNull();
                    return tmp;
                }
            case 6:
                if (jsonReaderParam.peek() != token) {
                    RemoConResponse.LoginResponse response;

                    // LoginResponse: two optional identifier strings at indices 0 and 1, with the
                    // required result at 2.
                    jsonReaderParam.beginObject();
                    ErrorInfo errorInfo = null;
                    boolean result = false;

                    String kateneLinkId = null;
                    String memberId = null;
                    int resultMask = 0;

                    while (jsonReaderParam.hasNext()) {
                        int selection=jsonReaderParam.selectName(this.options);
                        if (selection == -1) {
                            jsonReaderParam.skipName();
                            jsonReaderParam.skipValue();

                        } else if (selection == 3) {
                            // error_info is index 3, after both identifiers and result.
                            errorInfo = errorInfoAdapter.fromJson(jsonReaderParam);
                        } else if (selection == 0) {
                            if (jsonReaderParam.peek() != token) {
                                String kateneLinkIdNonNull = jsonReaderParam.nextString();
                                kateneLinkId = kateneLinkIdNonNull;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        } else if (selection == 1) {
                            if (jsonReaderParam.peek() != token) {
                                String memberIdNonNull = jsonReaderParam.nextString();
                                memberId = memberIdNonNull;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        } else if (selection == 2) {
                            if (jsonReaderParam.peek() != token) {
                                boolean resultNonNull = jsonReaderParam.nextBoolean();
                                result = resultNonNull;
                                resultMask |= 0x1;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        }
                    }
                    jsonReaderParam.endObject();
                    StringBuilder stringBuilder = null;

                    if ((resultMask & 0x1) == 0) {
                        stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "result");
                    }

                    if (stringBuilder != null) {
                        StringBuilder append = stringBuilder.append(" (at path ").append(jsonReaderParam.getPath()).append(')');
                        throw new JsonDataException(append.toString());
                    }

                    // Either identifier may be null here. The result check above is the only
                    // condition guarding construction.
                    response=new RemoConResponse.LoginResponse(kateneLinkId, memberId, result, errorInfo);
                    return response;
                }
                else{
                    RemoConResponse.LoginResponse tmp= jsonReaderParam.nextNull();
                    return tmp;
                }
            case 7:
                if (jsonReaderParam.peek() != token) {
                    RemoConResponse.MigrateTcidResponse response;

                    jsonReaderParam.beginObject();
                    ErrorInfo errorInfo = null;
                    boolean result = false;

                    // count is a required int. The local starts at 0, and countMask rather than
                    // the value shows whether it was read, so {"count": 0} and a missing count are
                    // told apart.
                    int count = 0;
                    int countMask = 0;
                    int resultMask = 0;

                    while (jsonReaderParam.hasNext()) {
                        int selection=jsonReaderParam.selectName(this.options);
                        if (selection == -1) {
                            jsonReaderParam.skipName();
                            jsonReaderParam.skipValue();

                        } else if (selection == 2) {
                            errorInfo = errorInfoAdapter.fromJson(jsonReaderParam);
                        } else if (selection == 0) {
                            if (jsonReaderParam.peek() != token) {
                                // nextInt rejects a value that is not a whole number within int
                                // range, such as 1.5 or a number above 2147483647, by throwing
                                // instead of truncating.
                                int countNonNull = jsonReaderParam.nextInt();
                                count = countNonNull;
                                countMask |= 0x1;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        } else if (selection == 1) {
                            if (jsonReaderParam.peek() != token) {
                                boolean resultNonNull = jsonReaderParam.nextBoolean();
                                result = resultNonNull;
                                resultMask |= 0x1;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        }
                    }
                    jsonReaderParam.endObject();
                    StringBuilder stringBuilder = null;
                    // count uses the two-argument form because the property and the key share the
                    // name count.
                    if ((countMask & 0x1) == 0) {
                        stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "count");
                    }

                    if ((resultMask & 0x1) == 0) {
                        stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "result");
                    }

                    if (stringBuilder != null) {
                        StringBuilder append = stringBuilder.append(" (at path ").append(jsonReaderParam.getPath()).append(')');
                        throw new JsonDataException(append.toString());
                    }

                    // Example: {"count": 3, "result": true} sets both masks and yields count 3.
                    // Omitting count instead throws with count named in the message.
                    response=new RemoConResponse.MigrateTcidResponse(count, result, errorInfo);
                    return response;
                }
                else{
                    RemoConResponse.MigrateTcidResponse tmp= jsonReaderParam.nextNull();
                    return tmp;
                }
            case 8:
                if (jsonReaderParam.peek() != token) {
                    RemoConResponse.MigrateTicdCheckResponse response;

                    jsonReaderParam.beginObject();
                    ErrorInfo errorInfo = null;
                    boolean result = false;

                    // MigrateTicdCheckResponse: is_migrated and result are both required booleans,
                    // each tracked by its own mask.
                    boolean isMigrated = false;
                    int isMigratedMask = 0;
                    int resultMask = 0;

                    while (jsonReaderParam.hasNext()) {
                        int selection=jsonReaderParam.selectName(this.options);
                        if (selection == -1) {
                            jsonReaderParam.skipName();
                            jsonReaderParam.skipValue();

                        } else if (selection == 2) {
                            errorInfo = errorInfoAdapter.fromJson(jsonReaderParam);
                        } else if (selection == 0) {
                            if (jsonReaderParam.peek() != token) {
                                // A real false is recorded by the mask just like true, so it
                                // passes the check after the loop.
                                boolean isMigratedNonNull = jsonReaderParam.nextBoolean();
                                isMigrated = isMigratedNonNull;
                                isMigratedMask |= 0x1;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        } else if (selection == 1) {
                            if (jsonReaderParam.peek() != token) {
                                boolean resultNonNull = jsonReaderParam.nextBoolean();
                                result = resultNonNull;
                                resultMask |= 0x1;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        }
                    }
                    jsonReaderParam.endObject();
                    StringBuilder stringBuilder = null;
                    if ((isMigratedMask & 0x1) == 0) {
                        // Passes the property name and the key separately because they differ.
                        stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "isMigrated", "is_migrated");
                    }

                    if ((resultMask & 0x1) == 0) {
                        stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "result");
                    }

                    if (stringBuilder != null) {
                        StringBuilder append = stringBuilder.append(" (at path ").append(jsonReaderParam.getPath()).append(')');
                        throw new JsonDataException(append.toString());
                    }

                    // Reached only after both required booleans were read from the JSON.
                    response=new RemoConResponse.MigrateTicdCheckResponse(isMigrated, result, errorInfo);
                    return response;
                }
                else{
                    RemoConResponse.MigrateTicdCheckResponse tmp= jsonReaderParam.nextNull();
                    return tmp;
                }
            case 9:
                if (jsonReaderParam.peek() != token) {
                    RemoConResponse.PredictionResponse response;

                    jsonReaderParam.beginObject();
                    ErrorInfo errorInfo = null;
                    boolean result = false;

                    // PredictionResponse: three optional rate strings, and each one left null
                    // later falls back to "-".
                    String electricRateNormal = null;
                    String electricRateAlwaysOn = null;
                    String electricRate = null;

                    int resultMask = 0;

                    while (jsonReaderParam.hasNext()) {
                        int selection=jsonReaderParam.selectName(this.options);
                        if (selection == -1) {
                            jsonReaderParam.skipName();
                            jsonReaderParam.skipValue();

                        } else if (selection == 4) {
                            // error_info is index 4 because three strings and result come before
                            // it.
                            errorInfo = errorInfoAdapter.fromJson(jsonReaderParam);
                        } else if (selection == 0) {
                            if (jsonReaderParam.peek() != token) {
                                // A numeric rate such as 12.5 is accepted and kept as the text
                                // "12.5".
                                String electricRateNormalNonNull = jsonReaderParam.nextString();
                                electricRateNormal = electricRateNormalNonNull;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        } else if (selection == 1) {
                            if (jsonReaderParam.peek() != token) {
                                String electricRateAlwaysOnNonNull = jsonReaderParam.nextString();
                                electricRateAlwaysOn = electricRateAlwaysOnNonNull;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        } else if (selection == 2) {
                            if (jsonReaderParam.peek() != token) {
                                String electricRateNonNull = jsonReaderParam.nextString();
                                electricRate = electricRateNonNull;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        } else if (selection == 3) {
                            if (jsonReaderParam.peek() != token) {
                                boolean resultNonNull = jsonReaderParam.nextBoolean();
                                result = resultNonNull;
                                resultMask |= 0x1;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        }
                    }
                    jsonReaderParam.endObject();
                    StringBuilder stringBuilder = null;

                    if ((resultMask & 0x1) == 0) {
                        stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "result");
                    }

                    if (stringBuilder != null) {
                        StringBuilder append = stringBuilder.append(" (at path ").append(jsonReaderParam.getPath()).append(')');
                        throw new JsonDataException(append.toString());
                    }

                    // Absent strings keep the "-" defaults
                    RemoConResponse.PredictionResponse tmp=
                            new RemoConResponse.PredictionResponse("-","-","-",result, errorInfo);

                    // Builds the final object from the placeholder, replacing only the rates that
                    // were read. For example, {"electric_rate": "12", "result": true} yields "-",
                    // "-" and "12", with result and errorInfo from tmp.
                    response=tmp.copy(
                            electricRateNormal==null?tmp.electricRateNormal:electricRateNormal,
                            electricRateAlwaysOn==null?tmp.electricRateAlwaysOn:electricRateAlwaysOn,
                            electricRate==null?tmp.electricRate:electricRate,
                            tmp.getResult(), tmp.getErrorInfo());
                    return response;
                }
                else{
                    RemoConResponse.PredictionResponse tmp= jsonReaderParam.nextNull();
                    return tmp;
                }
            case 10:
                if (jsonReaderParam.peek() != token) {
                    RemoConResponse.PrepareInteractiveSearchResponse response;

                    jsonReaderParam.beginObject();
                    ErrorInfo errorInfo = null;
                    boolean result = false;

                    // PrepareInteractiveSearchResponse: conversation_id is an optional string at
                    // index 0, and result at index 1 is required.
                    String conversationId = null;
                    int resultMask = 0;
                    while (jsonReaderParam.hasNext()) {
                        int selection=jsonReaderParam.selectName(this.options);
                        if (selection == -1) {
                            jsonReaderParam.skipName();
                            jsonReaderParam.skipValue();

                        } else if (selection == 2) {
                            errorInfo = errorInfoAdapter.fromJson(jsonReaderParam);
                        } else if (selection == 0) {
                            if (jsonReaderParam.peek() != token) {
                                // The value is kept as read. No default is applied later, so null
                                // stays possible.
                                String conversationIdNonNull = jsonReaderParam.nextString();
                                conversationId = conversationIdNonNull;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        } else if (selection == 1) {
                            if (jsonReaderParam.peek() != token) {
                                boolean resultNonNull = jsonReaderParam.nextBoolean();
                                result = resultNonNull;
                                resultMask |= 0x1;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        }
                    }
                    jsonReaderParam.endObject();
                    StringBuilder stringBuilder = null;
                    if ((resultMask & 0x1) == 0) {
                        stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "result");
                    }

                    if (stringBuilder != null) {
                        StringBuilder append = stringBuilder.append(" (at path ").append(jsonReaderParam.getPath()).append(')');
                        throw new JsonDataException(append.toString());
                    }

                    // conversationId reaches the constructor as null when it is absent or null in
                    // the JSON.
                    response=new RemoConResponse.PrepareInteractiveSearchResponse(conversationId, result, errorInfo);
                    return response;
                }
                else{
                    RemoConResponse.PrepareInteractiveSearchResponse tmp= jsonReaderParam.nextNull();
                    return tmp;
                }
            case 11:
                if (jsonReaderParam.peek() != token) {
                    RemoConResponse.RegisterTokenResponse response;

                    jsonReaderParam.beginObject();
                    ErrorInfo errorInfo = null;
                    boolean result = false;

                    // resultMask is still tracked here, but no exception follows the loop. The
                    // mask only chooses between the parsed value and the default.
                    int resultMask = 0;

                    while (jsonReaderParam.hasNext()) {
                        int selection=jsonReaderParam.selectName(this.options);
                        if (selection == -1) {
                            jsonReaderParam.skipName();
                            jsonReaderParam.skipValue();

                        } else if (selection == 1) {
                            // error_info is index 1, the same position it has for kind 4.
                            errorInfo = errorInfoAdapter.fromJson(jsonReaderParam);
                        } else if (selection == 0) {
                            if (jsonReaderParam.peek() != token) {
                                boolean resultNonNull = jsonReaderParam.nextBoolean();
                                result = resultNonNull;
                                resultMask |= 0x1;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        }
                    }
                    jsonReaderParam.endObject();

                    // "result" is optional here and defaults to true
                    RemoConResponse.RegisterTokenResponse tmp=new RemoConResponse.RegisterTokenResponse(true,errorInfo);
                    // Example: {} gives result true. {"result": false} sets the mask and gives
                    // false. {"result": null} is skipped, leaves the mask clear, and also gives
                    // true.
                    response=tmp.copy((resultMask & 0x1) == 0 ? tmp.getResult() : result, tmp.getErrorInfo());
                    return response;
                }
                else{
                    RemoConResponse.RegisterTokenResponse tmp= jsonReaderParam.nextNull();
                    return tmp;
                }
            case 12:
                if (jsonReaderParam.peek() != token) {
                    RemoConResponse.RemoconSettingResponse response;

                    jsonReaderParam.beginObject();
                    ErrorInfo errorInfo = null;
                    boolean result = false;

                    // RemoconSettingResponse: every data local is a boxed type that starts at
                    // null, so each absent or null field reaches the constructor as null, and only
                    // result is required.
                    Boolean isExists = null;
                    Integer deviceId = null;
                    Integer keyId = null;
                    String stPower = null;
                    String stMode = null;
                    String stTemp = null;
                    String stFan = null;
                    String stSwing = null;
                    String codeNumX = null;
                    int resultMask = 0;

                    while (jsonReaderParam.hasNext()) {
                        int selection=jsonReaderParam.selectName(this.options);
                        if (selection == -1) {
                            jsonReaderParam.skipName();
                            jsonReaderParam.skipValue();

                        } else if (selection == 10) {
                            // error_info is index 10, after the nine data fields and result at 9.
                            errorInfo = errorInfoAdapter.fromJson(jsonReaderParam);
                        } else if (selection == 0) {
                            if (jsonReaderParam.peek() != token) {
                                // The primitive read here is boxed into isExists, so a real false
                                // stays distinct from the null that marks an absent field.
                                boolean isExistsNonNull = jsonReaderParam.nextBoolean();
                                isExists = isExistsNonNull;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        } else if (selection == 1) {
                            if (jsonReaderParam.peek() != token) {
                                // device_id and key_id are read with nextInt and boxed. A stored 0
                                // therefore means the JSON held 0, while null means the key was
                                // missing or null.
                                int deviceIdNonNull = jsonReaderParam.nextInt();
                                deviceId = deviceIdNonNull;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        } else if (selection == 2) {
                            if (jsonReaderParam.peek() != token) {
                                int keyIdNonNull = jsonReaderParam.nextInt();
                                keyId = keyIdNonNull;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        } else if (selection == 3) {
                            if (jsonReaderParam.peek() != token) {
                                // The st_ strings and code_num_x all follow one pattern: read with
                                // nextString when non-null, otherwise left null.
                                String stPowerNonNull = jsonReaderParam.nextString();
                                stPower = stPowerNonNull;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        } else if (selection == 4) {
                            if (jsonReaderParam.peek() != token) {
                                String stModeNonNull = jsonReaderParam.nextString();
                                stMode = stModeNonNull;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        } else if (selection == 5) {
                            if (jsonReaderParam.peek() != token) {
                                String stTempNonNull = jsonReaderParam.nextString();
                                stTemp = stTempNonNull;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        } else if (selection == 6) {
                            if (jsonReaderParam.peek() != token) {
                                String stFanNonNull = jsonReaderParam.nextString();
                                stFan = stFanNonNull;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        } else if (selection == 7) {
                            if (jsonReaderParam.peek() != token) {
                                String stSwingNonNull = jsonReaderParam.nextString();
                                stSwing = stSwingNonNull;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        } else if (selection == 8) {
                            if (jsonReaderParam.peek() != token) {
                                String codeNumXNonNull = jsonReaderParam.nextString();
                                codeNumX = codeNumXNonNull;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        } else if (selection == 9) {
                            if (jsonReaderParam.peek() != token) {
                                boolean resultNonNull = jsonReaderParam.nextBoolean();
                                result = resultNonNull;
                                resultMask |= 0x1;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        }
                    }
                    jsonReaderParam.endObject();
                    StringBuilder stringBuilder = null;

                    // Missing setting fields never fail the parse. Only a missing or null result
                    // does.
                    if ((resultMask & 0x1) == 0) {
                        stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "result");
                    }

                    if (stringBuilder != null) {
                        StringBuilder append = stringBuilder.append(" (at path ").append(jsonReaderParam.getPath()).append(')');
                        throw new JsonDataException(append.toString());
                    }

                    // Arguments follow the options order from index 0 to 10, eleven in all.
                    response=new RemoConResponse.RemoconSettingResponse(
                            isExists, deviceId, keyId, stPower, stMode, stTemp, stFan, stSwing, codeNumX, result, errorInfo);
                    return response;
                }
                else{
                    RemoConResponse.RemoconSettingResponse tmp= jsonReaderParam.nextNull();
                    return tmp;
                }
            // Handles kind 13 and any kind without its own case. It reads TcidStatusResponse with
            // the same two required booleans and table layout as kind 0.
            default:
                if (jsonReaderParam.peek() != token) {
                    RemoConResponse.TcidStatusResponse response;
                    jsonReaderParam.beginObject();
                    ErrorInfo errorInfo = null;
                    boolean isUsed = false;
                    boolean result = false;

                    int isUsedMask = 0;
                    int resultMask = 0;

                    while (jsonReaderParam.hasNext()) {
                        int selection=jsonReaderParam.selectName(this.options);
                        if (selection == -1) {
                            jsonReaderParam.skipName();
                            jsonReaderParam.skipValue();

                        } else if (selection == 2) {
                            // error_info at index 2 is passed whole to the ErrorInfo adapter.
                            errorInfo = errorInfoAdapter.fromJson(jsonReaderParam);
                        } else if (selection == 0) {
                            if (jsonReaderParam.peek() != token) {
                                boolean isUsedNonNull = jsonReaderParam.nextBoolean();
                                isUsed = isUsedNonNull;
                                isUsedMask |= 0x1;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        } else if (selection == 1) {
                            if (jsonReaderParam.peek() != token) {
                                boolean resultNonNull = jsonReaderParam.nextBoolean();
                                result = resultNonNull;
                                resultMask |= 0x1;
                            } else {
                                jsonReaderParam.skipValue();
                            }
                        }
                    }
                    jsonReaderParam.endObject();
                    StringBuilder stringBuilder = null;
                    // Example: {"is_used": false, "result": false} passes, because the masks
                    // record that a value was present, not whether it was true.
                    if ((isUsedMask & 0x1) == 0) {
                        stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "isUsed", "is_used");
                    }

                    if ((resultMask & 0x1) == 0) {
                        stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "result");
                    }

                    if (stringBuilder != null) {
                        StringBuilder append = stringBuilder.append(" (at path ").append(jsonReaderParam.getPath()).append(')');
                        throw new JsonDataException(append.toString());
                    }

                    // Both booleans here were read from the JSON, and errorInfo may still be null.
                    response=new RemoConResponse.TcidStatusResponse(isUsed, result, errorInfo);
                    return response;
                }
                else{
                    // A top-level null for this kind is consumed and returned as null.
                    RemoConResponse.TcidStatusResponse tmp= jsonReaderParam.nextNull();
                    return tmp;
                }
        }

    }

    /**
     * Writes the model as one object holding every key of its kind in a fixed order, or JSON null
     * when the model is null. The cast comes before the null test, and casting null succeeds. A
     * model of another type throws ClassCastException. Whether a property holding null keeps its
     * key in the output follows the writer's serializeNulls setting.
     */
    @Override
    public void toJson(JsonWriter jsonWriterParam, Object model) throws IOException {
        // Throws before anything is written when the writer is null.
        Intrinsics.checkNotNullParameter(jsonWriterParam, "writer");
        switch (kind)
        {
            case 0:
                // The cast fixes the model type for this kind. A null model returns at once after
                // writing a single JSON null.
                RemoConResponse.AccessoryStatusResponse modelTmp=(RemoConResponse.AccessoryStatusResponse)model;
                if (modelTmp== null) {
                    jsonWriterParam.nullValue();
                    return;
                }

                jsonWriterParam.beginObject();
                jsonWriterParam.name("is_used");
                // The keys written match this kind's options table, so output read back through
                // fromJson lands on the same indices.
                jsonWriterParam.value(modelTmp.isUsed);
                jsonWriterParam.name("result");
                jsonWriterParam.value(modelTmp.getResult());
                jsonWriterParam.name("error_info");
                // error_info is written last in every kind. The ErrorInfo adapter receives the
                // value even when it is null.
                this.errorInfoAdapter.toJson(jsonWriterParam, modelTmp.getErrorInfo());
                jsonWriterParam.endObject();
                // break leaves the switch with the object already closed, so nothing else is
                // written.
                break;
            case 1:
                RemoConResponse.AirConditionResponse modelTmp2=(RemoConResponse.AirConditionResponse)model;
                if (modelTmp2== null) {
                    jsonWriterParam.nullValue();
                    return;
                }

                jsonWriterParam.beginObject();
                jsonWriterParam.name("temperature");
                // Writes the stored strings, which after fromJson are "-" rather than null when
                // the JSON lacked them. A round trip therefore turns absent keys into "-".
                jsonWriterParam.value(modelTmp2.temperature);
                jsonWriterParam.name("humidity");
                jsonWriterParam.value(modelTmp2.humidity);
                jsonWriterParam.name("result");
                jsonWriterParam.value(modelTmp2.getResult());
                jsonWriterParam.name("error_info");
                this.errorInfoAdapter.toJson(jsonWriterParam, modelTmp2.getErrorInfo());
                jsonWriterParam.endObject();
                break;
            case 2:
                RemoConResponse.CertificationResponse modelTmp3=(RemoConResponse.CertificationResponse)model;
                if (modelTmp3== null) {
                    jsonWriterParam.nullValue();
                    return;
                }

                jsonWriterParam.beginObject();
                jsonWriterParam.name("cartificate");
                // The first field is read through its accessor but written under the same key that
                // fromJson matches at index 0.
                jsonWriterParam.value(modelTmp3.getCartificate());
                jsonWriterParam.name("private_key");
                jsonWriterParam.value(modelTmp3.privateKey);
                jsonWriterParam.name("result");
                jsonWriterParam.value(modelTmp3.getResult());
                jsonWriterParam.name("error_info");
                this.errorInfoAdapter.toJson(jsonWriterParam, modelTmp3.getErrorInfo());
                jsonWriterParam.endObject();
                break;
            case 3:
                RemoConResponse.CheckUpdateResponse modelTmp4=(RemoConResponse.CheckUpdateResponse)model;
                if (modelTmp4== null) {
                    jsonWriterParam.nullValue();
                    return;
                }

                jsonWriterParam.beginObject();
                jsonWriterParam.name("must_update");
                // The boolean is written as a JSON true or false, and fromJson requires it when
                // the output is read back.
                jsonWriterParam.value(modelTmp4.mustUpdate);
                jsonWriterParam.name("result");
                jsonWriterParam.value(modelTmp4.getResult());
                jsonWriterParam.name("error_info");
                this.errorInfoAdapter.toJson(jsonWriterParam,modelTmp4.getErrorInfo());
                jsonWriterParam.endObject();
                break;
            case 4:
                RemoConResponse.GenericResponse modelTmp5=(RemoConResponse.GenericResponse)model;
                if (modelTmp5== null) {
                    jsonWriterParam.nullValue();
                    return;
                }

                jsonWriterParam.beginObject();
                jsonWriterParam.name("result");
                // Only result and error_info exist for this kind.
                jsonWriterParam.value(modelTmp5.getResult());
                jsonWriterParam.name("error_info");
                this.errorInfoAdapter.toJson(jsonWriterParam, modelTmp5.getErrorInfo());
                jsonWriterParam.endObject();
                break;
            case 5:
                RemoConResponse.GetUniqueKeyResponse modelTmp6=(RemoConResponse.GetUniqueKeyResponse)model;
                if (modelTmp6== null) {
                    jsonWriterParam.nullValue();
                    return;
                }

                jsonWriterParam.beginObject();
                jsonWriterParam.name("unique_key");
                // uniqueKey may be null after fromJson, in which case value is given null.
                jsonWriterParam.value(modelTmp6.uniqueKey);
                jsonWriterParam.name("result");
                jsonWriterParam.value(modelTmp6.getResult());
                jsonWriterParam.name("error_info");
                this.errorInfoAdapter.toJson(jsonWriterParam, modelTmp6.getErrorInfo());
                jsonWriterParam.endObject();
                break;
            case 6:
                RemoConResponse.LoginResponse modelTmp7=(RemoConResponse.LoginResponse)model;
                if (modelTmp7== null) {
                    jsonWriterParam.nullValue();
                    return;
                }

                jsonWriterParam.beginObject();
                jsonWriterParam.name("katene_link_id");
                // Both identifiers are written in the same order as the options table, and either
                // may be null.
                jsonWriterParam.value(modelTmp7.kateneLinkId);
                jsonWriterParam.name("member_id");
                jsonWriterParam.value(modelTmp7.memberId);
                jsonWriterParam.name("result");
                jsonWriterParam.value(modelTmp7.getResult());
                jsonWriterParam.name("error_info");
                this.errorInfoAdapter.toJson(jsonWriterParam, modelTmp7.getErrorInfo());
                jsonWriterParam.endObject();
                break;
            case 7:
                RemoConResponse.MigrateTcidResponse modelTmp8=(RemoConResponse.MigrateTcidResponse)model;
                if (modelTmp8== null) {
                    jsonWriterParam.nullValue();
                    return;
                }

                jsonWriterParam.beginObject();
                jsonWriterParam.name("count");
                // count is boxed with Integer.valueOf, so the Number overload of value writes it.
                // For example, 3 is written as 3.
                jsonWriterParam.value(Integer.valueOf(modelTmp8.count));
                jsonWriterParam.name("result");
                jsonWriterParam.value(modelTmp8.getResult());
                jsonWriterParam.name("error_info");
                this.errorInfoAdapter.toJson(jsonWriterParam, modelTmp8.getErrorInfo());
                jsonWriterParam.endObject();
                break;
            case 8:
                RemoConResponse.MigrateTicdCheckResponse modelTmp9=(RemoConResponse.MigrateTicdCheckResponse)model;
                if (modelTmp9== null) {
                    jsonWriterParam.nullValue();
                    return;
                }

                jsonWriterParam.beginObject();
                jsonWriterParam.name("is_migrated");
                // is_migrated is always set after a successful fromJson, because that branch
                // throws when it is missing.
                jsonWriterParam.value(modelTmp9.isMigrated);
                jsonWriterParam.name("result");
                jsonWriterParam.value(modelTmp9.getResult());
                jsonWriterParam.name("error_info");
                this.errorInfoAdapter.toJson(jsonWriterParam, modelTmp9.getErrorInfo());
                jsonWriterParam.endObject();
                break;
            case 9:
                RemoConResponse.PredictionResponse modelTmp10=(RemoConResponse.PredictionResponse)model;
                if (modelTmp10== null) {
                    jsonWriterParam.nullValue();
                    return;
                }

                jsonWriterParam.beginObject();
                jsonWriterParam.name("electric_rate_normal");
                // Rates that were absent on read come back out as "-", not null.
                jsonWriterParam.value(modelTmp10.electricRateNormal);
                jsonWriterParam.name("electric_rate_always_on");
                jsonWriterParam.value(modelTmp10.electricRateAlwaysOn);
                jsonWriterParam.name("electric_rate");
                jsonWriterParam.value(modelTmp10.electricRate);
                jsonWriterParam.name("result");
                jsonWriterParam.value(modelTmp10.getResult());
                jsonWriterParam.name("error_info");
                this.errorInfoAdapter.toJson(jsonWriterParam, modelTmp10.getErrorInfo());
                jsonWriterParam.endObject();
                break;
            case 10:
                RemoConResponse.PrepareInteractiveSearchResponse modelTmp11=(RemoConResponse.PrepareInteractiveSearchResponse)model;
                if (modelTmp11== null) {
                    jsonWriterParam.nullValue();
                    return;
                }

                jsonWriterParam.beginObject();
                jsonWriterParam.name("conversation_id");
                // conversationId is written exactly as stored, including null.
                jsonWriterParam.value(modelTmp11.conversationId);
                jsonWriterParam.name("result");
                jsonWriterParam.value(modelTmp11.getResult());
                jsonWriterParam.name("error_info");
                this.errorInfoAdapter.toJson(jsonWriterParam, modelTmp11.getErrorInfo());
                jsonWriterParam.endObject();
                break;
            case 11:
                RemoConResponse.RegisterTokenResponse modelTmp12=(RemoConResponse.RegisterTokenResponse)model;
                if (modelTmp12== null) {
                    jsonWriterParam.nullValue();
                    return;
                }

                jsonWriterParam.beginObject();
                jsonWriterParam.name("result");
                // result is written even when it came from the true default, so a round trip of {}
                // produces "result": true.
                jsonWriterParam.value(modelTmp12.getResult());
                jsonWriterParam.name("error_info");
                this.errorInfoAdapter.toJson(jsonWriterParam, modelTmp12.getErrorInfo());
                jsonWriterParam.endObject();
                break;
            case 12:
                RemoConResponse.RemoconSettingResponse modelTmp13=(RemoConResponse.RemoconSettingResponse)model;
                if (modelTmp13== null) {
                    jsonWriterParam.nullValue();
                    return;
                }

                jsonWriterParam.beginObject();
                jsonWriterParam.name("is_exists");
                // Boxed fields that were absent on read are passed here as null. The writer then
                // emits null or drops the key according to serializeNulls.
                jsonWriterParam.value(modelTmp13.isExists);
                jsonWriterParam.name("device_id");
                jsonWriterParam.value(modelTmp13.deviceId);
                jsonWriterParam.name("key_id");
                jsonWriterParam.value(modelTmp13.keyId);
                jsonWriterParam.name("st_power");
                jsonWriterParam.value(modelTmp13.stPower);
                jsonWriterParam.name("st_mode");
                jsonWriterParam.value(modelTmp13.stMode);
                jsonWriterParam.name("st_temp");
                jsonWriterParam.value(modelTmp13.stTemp);
                jsonWriterParam.name("st_fan");
                jsonWriterParam.value(modelTmp13.stFan);
                jsonWriterParam.name("st_swing");
                jsonWriterParam.value(modelTmp13.stSwing);
                jsonWriterParam.name("code_num_x");
                jsonWriterParam.value(modelTmp13.codeNumX);
                jsonWriterParam.name("result");
                jsonWriterParam.value(modelTmp13.getResult());
                jsonWriterParam.name("error_info");
                this.errorInfoAdapter.toJson(jsonWriterParam, modelTmp13.getErrorInfo());
                jsonWriterParam.endObject();
                break;
            default:
                // The default writes TcidStatusResponse for kind 13 and any kind without its own
                // case, using the same keys as kind 0.
                RemoConResponse.TcidStatusResponse modelTmp14=(RemoConResponse.TcidStatusResponse)model;
                if (modelTmp14== null) {
                    jsonWriterParam.nullValue();
                    return;
                }

                jsonWriterParam.beginObject();
                jsonWriterParam.name("is_used");
                jsonWriterParam.value(modelTmp14.isUsed);
                jsonWriterParam.name("result");
                jsonWriterParam.value(modelTmp14.getResult());
                jsonWriterParam.name("error_info");
                this.errorInfoAdapter.toJson(jsonWriterParam, modelTmp14.getErrorInfo());
                jsonWriterParam.endObject();
                // Ends the last branch; the object was closed just above.
                break;
        }
    }
}
