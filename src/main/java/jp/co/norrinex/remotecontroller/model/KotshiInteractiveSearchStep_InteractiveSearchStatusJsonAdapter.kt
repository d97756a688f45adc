/*
 * Reads and writes InteractiveSearchStep.InteractiveSearchStatus as a JSON object of five optional
 * string keys, stFan, stMode, stPower, stSwing and stTemp. fromJson tracks, for each key, whether
 * it was present. It then copies a default-constructed status, replacing only the present keys.
 * toJson writes the five keys in the same order.
 */
package jp.co.norrinex.remotecontroller.model

import se.ansman.kotshi.NamedJsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class KotshiInteractiveSearchStep_InteractiveSearchStatusJsonAdapter : NamedJsonAdapter<InteractiveSearchStep.InteractiveSearchStatus>("KotshiJsonAdapter(InteractiveSearchStep.InteractiveSearchStatus)") {
    /**
     * The order of these names fixes the indexes 0 to 4 used by the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stFan", "stMode", "stPower", "stSwing", "stTemp")

    override fun fromJson(reader: JsonReader): InteractiveSearchStep.InteractiveSearchStatus? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var stFan__isSet = false
        var stFan__value: String? = null
        var stMode__isSet = false
        var stMode__value: String? = null
        var stPower__isSet = false
        var stPower__value: String? = null
        var stSwing__isSet = false
        var stSwing__value: String? = null
        var stTemp__isSet = false
        var stTemp__value: String? = null
        while (reader.hasNext()) {
            // Keys outside options, such as any extra field, are skipped along with their whole
            // value, including nested objects or arrays.
            when (reader.selectName(options)) {
                // Unknown property
                -1 -> {
                    reader.skipName();
                    reader.skipValue();
                }
                0 -> {
                    // A null stFan skips the value but still marks the key as present, so
                    // {"stFan":null} sets stFan to null instead of keeping the default.
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else stFan__value = reader.nextString();
                    stFan__isSet = true;
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else stMode__value = reader.nextString();
                    stMode__isSet = true;
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else stPower__value = reader.nextString();
                    stPower__isSet = true;
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else stSwing__value = reader.nextString();
                    stSwing__isSet = true;
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else stTemp__value = reader.nextString();
                    stTemp__isSet = true;
                }
            }
        }
        reader.endObject()
        // Start from the defaults and override only the properties present in the JSON
        val result = InteractiveSearchStep.InteractiveSearchStatus()
        // The copy arguments are positional and must stay in the property order stFan, stMode,
        // stPower, stSwing, stTemp, or values land on the wrong properties.
        return result.copy(if (stFan__isSet) stFan__value else result.stFan, if (stMode__isSet) stMode__value else result.stMode, if (stPower__isSet) stPower__value else result.stPower, if (stSwing__isSet) stSwing__value else result.stSwing, if (stTemp__isSet) stTemp__value else result.stTemp);
    }

    /**
     * Each property goes through JsonWriter.value(String?), which writes a JSON null when the
     * property is null.
     */
    override fun toJson(writer: JsonWriter, value: InteractiveSearchStep.InteractiveSearchStatus?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("stFan")
         writer.value(value.stFan);
        writer.name("stMode")
         writer.value(value.stMode);
        writer.name("stPower")
         writer.value(value.stPower);
        writer.name("stSwing")
         writer.value(value.stSwing);
        writer.name("stTemp")
         writer.value(value.stTemp);
        writer.endObject()
    }
}
