/*
 * Converts InteractiveSearchInfo to and from a JSON object with an integer result_code and a
 * nested result_data object. fromJson must find a non-null result_code or it throws a
 * JsonDataException. result_data is handed to a separate adapter from the supplied Moshi, and its
 * output replaces the default only when the key appeared. toJson writes both keys in order.
 */
package jp.co.norrinex.remotecontroller.model

import se.ansman.kotshi.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonDataException

class KotshiInteractiveSearchInfoJsonAdapter(moshi: Moshi) : NamedJsonAdapter<InteractiveSearchInfo>("KotshiJsonAdapter(InteractiveSearchInfo)") {
    /**
     * The nested adapter is looked up once, when this adapter is created, and is reused for every
     * read and write.
     */
    private val interactiveSearchInfoInteractiveSearchResultDataAdapter: JsonAdapter<InteractiveSearchInfo.InteractiveSearchResultData> = moshi.adapter(InteractiveSearchInfo.InteractiveSearchResultData::class.java);
    private val options: JsonReader.Options = JsonReader.Options.of("result_code", "result_data")

    override fun fromJson(reader: JsonReader): InteractiveSearchInfo? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var resultCode__isSet = false
        // The 0 is only a placeholder; it is never used unless resultCode__isSet becomes true.
        var resultCode__value: Int = 0
        var resultData__isSet = false
        var resultData__value: InteractiveSearchInfo.InteractiveSearchResultData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property
                -1 -> {
                    reader.skipName();
                    reader.skipValue();
                }
                0 -> {
                    // A null result_code leaves the flag false, so it is treated like a missing
                    // key and causes the error below.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        resultCode__value = reader.nextInt();
                        resultCode__isSet = true;
                    }
                }
                1 -> {
                    // Whatever the nested adapter returns, including null, replaces the default
                    // once the key is present.
                    resultData__value = interactiveSearchInfoInteractiveSearchResultDataAdapter.fromJson(reader);
                    resultData__isSet = true;
                }
            }
        }
        reader.endObject()
        // The builder stays null until the first missing required value, so a non-null builder
        // means at least one error.
        var errorBuilder: StringBuilder? = null
        if (!resultCode__isSet) {
            errorBuilder = errorBuilder.appendNullableError("resultCode", "result_code")
        }
        if (errorBuilder != null) {
            errorBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(errorBuilder.toString())
        }
        // The constructor takes only resultCode. resultData goes through copy so that an absent
        // key keeps the constructor's default.
        val result = InteractiveSearchInfo(resultCode__value);
        return result.copy(resultData = if (resultData__isSet) resultData__value else result.resultData);
    }

    override fun toJson(writer: JsonWriter, value: InteractiveSearchInfo?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("result_code")
         writer.value(value.resultCode);
        writer.name("result_data")
         interactiveSearchInfoInteractiveSearchResultDataAdapter.toJson(writer, value.resultData);
        writer.endObject()
    }
}
