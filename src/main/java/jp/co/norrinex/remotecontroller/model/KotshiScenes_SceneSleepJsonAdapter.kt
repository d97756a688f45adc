/*
 * Converts Scenes.SceneSleep to and from a JSON object of nine keys, and hands only
 * good_sleep_setting to a nested adapter obtained from Moshi. fromJson gathers each key into a
 * local with an isSet flag. Seven of the keys are required, while ac_power_timer is optional and
 * falls back to the constructor's default, and good_sleep_setting passes through as a possibly
 * null value. After the object closes, every missing required key is collected into one
 * JsonDataException, and toJson writes all nine keys in the options order.
 */
package jp.co.norrinex.remotecontroller.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.appendNullableError

class KotshiScenes_SceneSleepJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Scenes.SceneSleep>("KotshiJsonAdapter(Scenes.SceneSleep)") {
    private val scenesSceneSleepBeltaRenSettingAdapter: JsonAdapter<Scenes.SceneSleep.BeltaRenSetting> = moshi.adapter(
        Scenes.SceneSleep.BeltaRenSetting::class.java)
    /**
     * JSON names differ from property names for the pattern and the setting, with
     * good_sleep_pattern feeding beltaRenPattern and good_sleep_setting feeding beltaRenSetting;
     * indices 0 to 8 follow this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enable", "ac_power", "ac_power_timer", "good_sleep_pattern", "good_sleep_setting", "tv_power", "tv_power_timer", "lighting_power", "lighting_power_timer")

    override fun fromJson(reader: JsonReader): Scenes.SceneSleep? {
        val nullToken: com.squareup.moshi.JsonReader.Token = JsonReader.Token.NULL
        if (reader.peek() === nullToken) {
            return reader.nextNull()
        }
        reader.beginObject()
        // Booleans and ints need separate isSet flags, because false and 0 are valid payload
        // values.
        var enable_value: Boolean = false
        var enable_isSet: Boolean = false
        var acPower_value: Boolean = false
        var acPower_isSet: Boolean = false
        var acPowerTimer_value: Int = 0
        var acPowerTimer_isSet: Boolean = false
        var beltaRenPattern_value: Int = 0
        var beltaRenPattern_isSet: Boolean = false
        // beltaRenSetting has no flag, because it is optional and stays null when the key is
        // missing.
        var beltaRenSetting_value: Scenes.SceneSleep.BeltaRenSetting? = null
        var tvPower_value: Boolean = false
        var tvPower_isSet: Boolean = false
        var tvPowerTimer_value: Int = 0
        var tvPowerTimer_isSet: Boolean = false
        var lightingPower_value: Boolean = false
        var lightingPower_isSet: Boolean = false
        var lightingPowerTimer_value: Int = 0
        var lightingPowerTimer_isSet: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Null values for the primitive keys are skipped and leave the flag false,
                    // which for a required key becomes the missing-field error and for
                    // ac_power_timer means the default is used.
                    if (reader.peek() === nullToken) {
                        reader.skipValue()
                        continue
                    }
                    enable_value = reader.nextBoolean()
                    enable_isSet = true
                }
                1 -> {
                    if (reader.peek() === nullToken) {
                        reader.skipValue()
                        continue
                    }
                    acPower_value = reader.nextBoolean()
                    acPower_isSet = true
                }
                2 -> {
                    if (reader.peek() === nullToken) {
                        reader.skipValue()
                        continue
                    }
                    acPowerTimer_value = reader.nextInt()
                    acPowerTimer_isSet = true
                }
                3 -> {
                    if (reader.peek() === nullToken) {
                        reader.skipValue()
                        continue
                    }
                    beltaRenPattern_value = reader.nextInt()
                    beltaRenPattern_isSet = true
                }
                4 -> {
                    // There is no null screening here, so whatever the nested adapter returns for
                    // a null, including null, is stored as it is.
                    beltaRenSetting_value = scenesSceneSleepBeltaRenSettingAdapter.fromJson(reader)
                }
                5 -> {
                    if (reader.peek() === nullToken) {
                        reader.skipValue()
                        continue
                    }
                    tvPower_value = reader.nextBoolean()
                    tvPower_isSet = true
                }
                6 -> {
                    if (reader.peek() === nullToken) {
                        reader.skipValue()
                        continue
                    }
                    tvPowerTimer_value = reader.nextInt()
                    tvPowerTimer_isSet = true
                }
                7 -> {
                    if (reader.peek() === nullToken) {
                        reader.skipValue()
                        continue
                    }
                    lightingPower_value = reader.nextBoolean()
                    lightingPower_isSet = true
                }
                8 -> {
                    if (reader.peek() === nullToken) {
                        reader.skipValue()
                        continue
                    }
                    lightingPowerTimer_value = reader.nextInt()
                    lightingPowerTimer_isSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result: java.lang.StringBuilder? = null
        // The order of these checks fixes the order of names in the message, and enable passes one
        // argument because its JSON key equals the property name. acPowerTimer has no check
        // because it is optional.
        if (!enable_isSet) result = result.appendNullableError("enable")
        if (!acPower_isSet) result = result.appendNullableError("acPower", "ac_power")
        if (!beltaRenPattern_isSet) result = result.appendNullableError("beltaRenPattern", "good_sleep_pattern")
        if (!tvPower_isSet) result = result.appendNullableError("tvPower", "tv_power")
        if (!tvPowerTimer_isSet) result = result.appendNullableError("tvPowerTimer", "tv_power_timer")
        if (!lightingPower_isSet) result = result.appendNullableError("lightingPower", "lighting_power")
        if (!lightingPowerTimer_isSet) result = result.appendNullableError("lightingPowerTimer", "lighting_power_timer")
        if (result != null) {
            result.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(result.toString())
        }
        // The constructor call leaves out acPowerTimer so its default applies, and the copy below
        // replaces it only when ac_power_timer was read.
        val retval = Scenes.SceneSleep(
            enable = enable_value,
            acPower = acPower_value,
            beltaRenPattern = beltaRenPattern_value,
            beltaRenSetting = beltaRenSetting_value,
            tvPower = tvPower_value,
            tvPowerTimer = tvPowerTimer_value,
            lightingPower = lightingPower_value,
            lightingPowerTimer = lightingPowerTimer_value
        )
        // For example, with ac_power_timer set to 30 the result carries 30, and with the key
        // absent or null it keeps retval.acPowerTimer from the constructor default.
        return retval.copy(acPowerTimer = if (acPowerTimer_isSet) acPowerTimer_value else retval.acPowerTimer)
    }

    override fun toJson(writer: JsonWriter, sceneSleep: Scenes.SceneSleep?) {
        if (sceneSleep == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("enable")
        writer.value(sceneSleep.enable)
        writer.name("ac_power")
        writer.value(sceneSleep.acPower)
        writer.name("ac_power_timer")
        // Int fields are widened to Long for JsonWriter.value, and the written number is
        // unchanged.
        writer.value(sceneSleep.acPowerTimer.toLong())
        writer.name("good_sleep_pattern")
        writer.value(sceneSleep.beltaRenPattern.toLong())
        writer.name("good_sleep_setting")
        // A null beltaRenSetting goes through the nested adapter, which writes a JSON null.
        scenesSceneSleepBeltaRenSettingAdapter.toJson(writer, sceneSleep.beltaRenSetting)
        writer.name("tv_power")
        writer.value(sceneSleep.tvPower)
        writer.name("tv_power_timer")
        writer.value(sceneSleep.tvPowerTimer.toLong())
        writer.name("lighting_power")
        writer.value(sceneSleep.lightingPower)
        writer.name("lighting_power_timer")
        writer.value(sceneSleep.lightingPowerTimer.toLong())
        writer.endObject()
    }
}
