/*
 * Moshi adapter for a KeyCodeMap, whose only member, KeyLabel7, is a string-to-string map read and
 * written through Moshi's map adapter. Unlike the other key code adapters, it never throws for a
 * missing member: an absent KeyLabel7 leaves keyLabel7 null.
 */
package jp.co.norrinex.remotecontroller.model.keycode

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiKeyCodes_ResultData_KeyCodeMapJsonAdapter(moshi: Moshi) : NamedJsonAdapter<jp.co.norrinex.remotecontroller.model.keycode.KeyCodes.ResultData.KeyCodeMap>("KotshiJsonAdapter(KeyCodes.ResultData.KeyCodeMap)") {
    /**
     * Types builds the parameterized Map<String, String> type, which a plain class literal cannot
     * express.
     */
    private val stringStringMapAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java))

    private val options: JsonReader.Options = JsonReader.Options.of("KeyLabel7")

    override fun fromJson(reader: JsonReader): jp.co.norrinex.remotecontroller.model.keycode.KeyCodes.ResultData.KeyCodeMap? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        // Stays null when KeyLabel7 is absent, and KeyCodes turns that into an empty key code
        // list.
        var keyLabel7: Map<String, String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> keyLabel7 = stringStringMapAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result = jp.co.norrinex.remotecontroller.model.keycode.KeyCodes.ResultData.KeyCodeMap(
                keyLabel7 = keyLabel7
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: jp.co.norrinex.remotecontroller.model.keycode.KeyCodes.ResultData.KeyCodeMap?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("KeyLabel7")
        // The KeyLabel7 name is written even when the map is null, and the value is left to the
        // map adapter.
        stringStringMapAdapter.toJson(writer, value.keyLabel7)
        writer.endObject()
    }
}
