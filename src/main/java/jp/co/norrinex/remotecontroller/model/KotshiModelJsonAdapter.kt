/*
 * Converts Model to and from a JSON object with code_num, rank and year, all strings. fromJson
 * needs non-null code_num and rank and throws one JsonDataException naming every one that is
 * missing. year is optional. No defaults are involved: the three values go straight into the
 * constructor.
 */
package jp.co.norrinex.remotecontroller.model

import se.ansman.kotshi.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonDataException

class KotshiModelJsonAdapter : NamedJsonAdapter<Model>("KotshiJsonAdapter(Model)") {
    /**
     * JSON uses code_num, while the property is codeNum. The error message below names both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code_num", "rank", "year")

    override fun fromJson(reader: JsonReader): Model? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var codeNum__value: String? = null
        var rank__value: String? = null
        var year__value: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property
                -1 -> {
                    reader.skipName();
                    reader.skipValue();
                }
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else codeNum__value = reader.nextString();
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else rank__value = reader.nextString();
                }
                2 -> {
                    // year is optional: a missing or null key passes null to the constructor.
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else year__value = reader.nextString();
                }
            }
        }
        reader.endObject()
        var errorBuilder: StringBuilder? = null
        // The second argument carries the JSON key, so the message can name the property and its
        // differing JSON name together.
        if (codeNum__value == null) {
            errorBuilder = errorBuilder.appendNullableError("codeNum", "code_num")
        }
        if (rank__value == null) {
            errorBuilder = errorBuilder.appendNullableError("rank")
        }
        if (errorBuilder != null) {
            errorBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(errorBuilder.toString())
        }
        // The !! cannot throw here, because a null codeNum or rank already raised the exception
        // above.
        val result = Model(codeNum__value!!, rank__value!!, year__value);
        return result;
    }

    override fun toJson(writer: JsonWriter, value: Model?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("code_num")
         writer.value(value.codeNum);
        writer.name("rank")
         writer.value(value.rank);
        writer.name("year")
         writer.value(value.year);
        writer.endObject()
    }
}
