/*
 * Moshi adapter that reads and writes KeyCodes, mapping result_code, result_des and result_data to
 * its three properties. fromJson collects each field and skips unknown names, then throws a single
 * JsonDataException that names every missing or null field. result_data is delegated to the
 * ResultData adapter obtained from Moshi, and toJson writes the three names in a fixed order.
 */
package jp.co.norrinex.remotecontroller.model.keycode

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonDataException
import se.ansman.kotshi.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiKeyCodesJsonAdapter(moshi: Moshi) : NamedJsonAdapter<jp.co.norrinex.remotecontroller.model.keycode.KeyCodes>("KotshiJsonAdapter(KeyCodes)") {
    /**
     * Obtained once from Moshi, so whichever adapter is registered there for ResultData handles
     * the nested object.
     */
    private val keyCodesResultDataAdapter: JsonAdapter<jp.co.norrinex.remotecontroller.model.keycode.KeyCodes.ResultData> = moshi.adapter(jp.co.norrinex.remotecontroller.model.keycode.KeyCodes.ResultData::class.java)

    /**
     * selectName returns the index from this list, so the when branches 0, 1 and 2 depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result_code", "result_des", "result_data")

    override fun fromJson(reader: JsonReader): jp.co.norrinex.remotecontroller.model.keycode.KeyCodes? {
        // A JSON null for the whole object yields null rather than an exception.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        var resultCode: Long? = null
        var description: String? = null
        var data: jp.co.norrinex.remotecontroller.model.keycode.KeyCodes.ResultData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null field value is skipped, which leaves the variable null so that it is
                // reported below as missing.
                0 -> if (reader.peek() != JsonReader.Token.NULL) { resultCode = reader.nextLong() } else reader.skipValue()
                1 -> if (reader.peek() != JsonReader.Token.NULL) { description = reader.nextString() } else reader.skipValue()
                // The delegate returns null for a JSON null, and that also counts as missing.
                2 -> data = keyCodesResultDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Collect every missing property before failing
        var errorBuilder: StringBuilder? = null
        if (resultCode == null) {
            errorBuilder = errorBuilder.appendNullableError("resultCode", "result_code")
        }
        if (description == null) {
            errorBuilder = errorBuilder.appendNullableError("description", "result_des")
        }
        if (data == null) {
            errorBuilder = errorBuilder.appendNullableError("data", "result_data")
        }
        if (errorBuilder != null) {
            val message = errorBuilder.append(" (at path ").append(reader.path).append(')').toString()
            throw JsonDataException(message)
        }
        // Any null would already have thrown above, so these assertions hold.
        var result = jp.co.norrinex.remotecontroller.model.keycode.KeyCodes(
                resultCode = resultCode!!,
                description = description!!,
                data = data!!
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: jp.co.norrinex.remotecontroller.model.keycode.KeyCodes?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("result_code")
        writer.value(value.resultCode)
        writer.name("result_des")
        writer.value(value.description)
        writer.name("result_data")
        keyCodesResultDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
