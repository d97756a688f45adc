/*
 * Reads and writes BeltaRenSetting as a JSON object with the keys good_sleep_setting_1 to
 * good_sleep_setting_5, each holding a string or null. fromJson records two things for each key:
 * whether it appeared, and its value. It then copies a default-constructed BeltaRenSetting and
 * replaces only the properties whose key appeared. toJson writes the five keys back in the same
 * fixed order.
 */
package jp.co.norrinex.remotecontroller.model

import se.ansman.kotshi.NamedJsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class KotshiBeltaRenSettingJsonAdapter : NamedJsonAdapter<BeltaRenSetting>("KotshiJsonAdapter(BeltaRenSetting)") {
    /**
     * The position of each name here is the index selectName returns, so the when branches 0 to 4
     * must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("good_sleep_setting_1", "good_sleep_setting_2", "good_sleep_setting_3", "good_sleep_setting_4", "good_sleep_setting_5")

    override fun fromJson(reader: JsonReader): BeltaRenSetting? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var beltaRenSetting1__isSet = false
        var beltaRenSetting1__value: String? = null
        var beltaRenSetting2__isSet = false
        var beltaRenSetting2__value: String? = null
        var beltaRenSetting3__isSet = false
        var beltaRenSetting3__value: String? = null
        var beltaRenSetting4__isSet = false
        var beltaRenSetting4__value: String? = null
        var beltaRenSetting5__isSet = false
        var beltaRenSetting5__value: String? = null
        while (reader.hasNext()) {
            // selectName gives -1 for any key not in options. Both the name and its value must
            // then be skipped, or the next read lands on the value instead of a name.
            when (reader.selectName(options)) {
                // Unknown property
                -1 -> {
                    reader.skipName();
                    reader.skipValue();
                }
                0 -> {
                    // An explicit JSON null skips the value but still sets the flag below, so the
                    // property becomes null rather than keeping its default. For example,
                    // {"good_sleep_setting_1":null} yields beltaRenSetting1 = null, while {} keeps
                    // the default.
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else beltaRenSetting1__value = reader.nextString();
                    beltaRenSetting1__isSet = true;
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else beltaRenSetting2__value = reader.nextString();
                    beltaRenSetting2__isSet = true;
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else beltaRenSetting3__value = reader.nextString();
                    beltaRenSetting3__isSet = true;
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else beltaRenSetting4__value = reader.nextString();
                    beltaRenSetting4__isSet = true;
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else beltaRenSetting5__value = reader.nextString();
                    beltaRenSetting5__isSet = true;
                }
            }
        }
        // The object must be closed before building the result, so the reader sits after this
        // object for the caller.
        reader.endObject()
        // Start from the defaults and override only the properties present in the JSON
        val result = BeltaRenSetting()
        // Arguments are positional and must follow the constructor order of BeltaRenSetting,
        // setting 1 through 5.
        return result.copy(if (beltaRenSetting1__isSet) beltaRenSetting1__value else result.beltaRenSetting1, if (beltaRenSetting2__isSet) beltaRenSetting2__value else result.beltaRenSetting2, if (beltaRenSetting3__isSet) beltaRenSetting3__value else result.beltaRenSetting3, if (beltaRenSetting4__isSet) beltaRenSetting4__value else result.beltaRenSetting4, if (beltaRenSetting5__isSet) beltaRenSetting5__value else result.beltaRenSetting5);
    }

    /**
     * Every property is written, null ones included, through JsonWriter.value. With Moshi, whether
     * a null key appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: BeltaRenSetting?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("good_sleep_setting_1")
         writer.value(value.beltaRenSetting1);
        writer.name("good_sleep_setting_2")
         writer.value(value.beltaRenSetting2);
        writer.name("good_sleep_setting_3")
         writer.value(value.beltaRenSetting3);
        writer.name("good_sleep_setting_4")
         writer.value(value.beltaRenSetting4);
        writer.name("good_sleep_setting_5")
         writer.value(value.beltaRenSetting5);
        writer.endObject()
    }
}
