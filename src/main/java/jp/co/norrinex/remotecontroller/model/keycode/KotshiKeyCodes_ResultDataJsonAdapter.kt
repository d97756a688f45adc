/*
 * Moshi adapter for the result_data object that reads its AC and AV members into two KeyCodeMap
 * values through one shared nested adapter. Both members are required: once the object has been
 * read, every absent or null member is gathered into a single JsonDataException message. Unknown
 * members are skipped, and toJson always writes AC and then AV.
 */
package jp.co.norrinex.remotecontroller.model.keycode

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonDataException
import se.ansman.kotshi.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiKeyCodes_ResultDataJsonAdapter(moshi: Moshi) : NamedJsonAdapter<jp.co.norrinex.remotecontroller.model.keycode.KeyCodes.ResultData>("KotshiJsonAdapter(KeyCodes.ResultData)") {
    /**
     * A single nested adapter serves both AC and AV because they share the KeyCodeMap type.
     */
    private val keyCodesResultDataKeyCodeMapAdapter: JsonAdapter<jp.co.norrinex.remotecontroller.model.keycode.KeyCodes.ResultData.KeyCodeMap> = moshi.adapter(jp.co.norrinex.remotecontroller.model.keycode.KeyCodes.ResultData.KeyCodeMap::class.java)

    /**
     * selectName returns 0 for AC and 1 for AV, which matches the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("AC", "AV")

    override fun fromJson(reader: JsonReader): jp.co.norrinex.remotecontroller.model.keycode.KeyCodes.ResultData? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        var ac: jp.co.norrinex.remotecontroller.model.keycode.KeyCodes.ResultData.KeyCodeMap? = null
        var av: jp.co.norrinex.remotecontroller.model.keycode.KeyCodes.ResultData.KeyCodeMap? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here leaves ac null, and it is then reported as missing.
                0 -> ac = keyCodesResultDataKeyCodeMapAdapter.fromJson(reader)
                1 -> av = keyCodesResultDataKeyCodeMapAdapter.fromJson(reader)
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
        // An object with only AV fails with a message that names ac.
        if (ac == null) {
            errorBuilder = errorBuilder.appendNullableError("ac", "AC")
        }
        if (av == null) {
            errorBuilder = errorBuilder.appendNullableError("av", "AV")
        }
        if (errorBuilder != null) {
            val message = errorBuilder.append(" (at path ").append(reader.path).append(')').toString()
            throw JsonDataException(message)
        }
        // Both values were checked above, so these assertions cannot throw.
        var result = jp.co.norrinex.remotecontroller.model.keycode.KeyCodes.ResultData(
                ac = ac!!,
                av = av!!
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: jp.co.norrinex.remotecontroller.model.keycode.KeyCodes.ResultData?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("AC")
        keyCodesResultDataKeyCodeMapAdapter.toJson(writer, value.ac)
        writer.name("AV")
        keyCodesResultDataKeyCodeMapAdapter.toJson(writer, value.av)
        writer.endObject()
    }
}
