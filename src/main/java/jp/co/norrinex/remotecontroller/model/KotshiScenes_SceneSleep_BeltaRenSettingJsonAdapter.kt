/*
 * Reads and writes Scenes.SceneSleep.BeltaRenSetting as a flat JSON object of five string keys,
 * good_sleep_setting_1 through good_sleep_setting_5. fromJson makes no required-field checks, so
 * it fails only on malformed JSON or a value that nextString cannot read. toJson writes all five
 * keys every time.
 */
package jp.co.norrinex.remotecontroller.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

/**
 * Maps BeltaRenSetting. All five strings are optional and end up null when absent.
 */
class KotshiScenes_SceneSleep_BeltaRenSettingJsonAdapter : NamedJsonAdapter<Scenes.SceneSleep.BeltaRenSetting>("KotshiJsonAdapter(Scenes.SceneSleep.BeltaRenSetting)") {
    /**
     * Index n in this list fills beltaRenSetting(n+1) in fromJson, so reordering the names means
     * renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("good_sleep_setting_1", "good_sleep_setting_2", "good_sleep_setting_3", "good_sleep_setting_4", "good_sleep_setting_5")

    override fun fromJson(reader: JsonReader): Scenes.SceneSleep.BeltaRenSetting? {
        val nullToken: com.squareup.moshi.JsonReader.Token = JsonReader.Token.NULL
        // A JSON null for the whole object yields null, which the SceneSleep adapter stores
        // directly as its optional setting.
        if (reader.peek() === nullToken) {
            return reader.nextNull()
        }
        reader.beginObject()
        var beltaRenSetting1_value: String? = null
        var beltaRenSetting2_value: String? = null
        var beltaRenSetting3_value: String? = null
        var beltaRenSetting4_value: String? = null
        var beltaRenSetting5_value: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is skipped, so an earlier value survives, and
                    // {"good_sleep_setting_1": "a", "good_sleep_setting_1": null} keeps "a".
                    if (reader.peek() === nullToken) {
                        reader.skipValue()
                        continue
                    }
                    beltaRenSetting1_value = reader.nextString()
                }
                1 -> {
                    if (reader.peek() === nullToken) {
                        reader.skipValue()
                        continue
                    }
                    beltaRenSetting2_value = reader.nextString()
                }
                2 -> {
                    if (reader.peek() === nullToken) {
                        reader.skipValue()
                        continue
                    }
                    beltaRenSetting3_value = reader.nextString()
                }
                3 -> {
                    if (reader.peek() === nullToken) {
                        reader.skipValue()
                        continue
                    }
                    beltaRenSetting4_value = reader.nextString()
                }
                4 -> {
                    if (reader.peek() === nullToken) {
                        reader.skipValue()
                        continue
                    }
                    beltaRenSetting5_value = reader.nextString()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader positioned at the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Scenes.SceneSleep.BeltaRenSetting(
            beltaRenSetting1 = beltaRenSetting1_value,
            beltaRenSetting2 = beltaRenSetting2_value,
            beltaRenSetting3 = beltaRenSetting3_value,
            beltaRenSetting4 = beltaRenSetting4_value,
            beltaRenSetting5 = beltaRenSetting5_value
        )
    }

    override fun toJson(writer: JsonWriter, beltaRenSetting: Scenes.SceneSleep.BeltaRenSetting?) {
        if (beltaRenSetting == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("good_sleep_setting_1")
        // Null strings are passed to JsonWriter.value, which writes a JSON null, so absent
        // settings come back out as explicit nulls rather than missing keys, and reading them
        // again gives null once more.
        writer.value(beltaRenSetting.beltaRenSetting1)
        writer.name("good_sleep_setting_2")
        writer.value(beltaRenSetting.beltaRenSetting2)
        writer.name("good_sleep_setting_3")
        writer.value(beltaRenSetting.beltaRenSetting3)
        writer.name("good_sleep_setting_4")
        writer.value(beltaRenSetting.beltaRenSetting4)
        writer.name("good_sleep_setting_5")
        writer.value(beltaRenSetting.beltaRenSetting5)
        writer.endObject()
    }
}
