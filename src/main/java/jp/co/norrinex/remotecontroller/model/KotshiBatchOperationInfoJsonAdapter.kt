/*
 * Converts BatchOperationInfo to and from a JSON object with fourteen snake_case keys. Reading
 * starts from BatchOperationInfo() with its own defaults and reads each known key into a local
 * that has a matching Set flag. It then copies the defaults, replacing only the flagged fields, so
 * an absent key keeps its default instead of causing a failure. No key is required and no
 * missing-field exception is thrown. Writing emits every key in the same order as the options
 * list.
 */
package jp.co.norrinex.remotecontroller.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiBatchOperationInfoJsonAdapter : NamedJsonAdapter<BatchOperationInfo>("KotshiJsonAdapter(BatchOperationInfo)") {

    /**
     * The when in fromJson matches by position in this list, from 0 for index to 13 for is_preset,
     * so a key added or moved here must be matched by the same change there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "index", "enable", "name", "sort_order",
        "ac_enable", "ac_mode", "ac_temp",
        "tv_enable", "tv_key_id", "tv_code_num_x",
        "lighting_enable", "lighting_key_id", "lighting_code_num_x",
        "is_preset"
    )

    override fun fromJson(reader: JsonReader): BatchOperationInfo? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<BatchOperationInfo>()
        // The default instance is built once per read, and its values fill in every field the JSON
        // leaves out.
        val defaults = BatchOperationInfo()

        // Locals for non-null fields (index, enable, sortOrder, isPreset) hold a zero or false
        // placeholder, which is used only when its flag is true.
        var indexSet = false
        var index: Int = 0
        var enableSet = false
        var enable: Boolean = false
        var name: String? = null
        var sortOrderSet = false
        var sortOrder: Int = 0
        var acEnableSet = false
        var acEnable: Boolean? = null
        var acModeSet = false
        var acMode: String? = null
        var acTempSet = false
        var acTemp: String? = null
        var tvEnableSet = false
        var tvEnable: Boolean? = null
        var tvKeyIdSet = false
        var tvKeyId: Int? = null
        var tvCodeNumXSet = false
        var tvCodeNumX: String? = null
        var lightingEnableSet = false
        var lightingEnable: Boolean? = null
        var lightingKeyIdSet = false
        var lightingKeyId: Int? = null
        var lightingCodeNumXSet = false
        var lightingCodeNumX: String? = null
        var isPresetSet = false
        var isPreset: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For index, enable, sort_order and is_preset the flag is set only inside the
                // non-null branch, so a JSON null keeps the default; {"index": null} yields
                // defaults.index.
                0 -> { if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else { index = reader.nextInt(); indexSet = true } }
                1 -> { if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else { enable = reader.nextBoolean(); enableSet = true } }
                // name has no flag, so a null name and an absent name both fall back to
                // defaults.name through the elvis in the copy.
                2 -> { if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else name = reader.nextString() }
                3 -> { if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else { sortOrder = reader.nextInt(); sortOrderSet = true } }
                // Without braces the else covers only the assignment, so acEnableSet becomes true
                // even for a JSON null. The local then stays null and the copy writes null over
                // the default. Cases 5 to 12 behave the same way.
                4 -> { if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else acEnable = reader.nextBoolean(); acEnableSet = true }
                5 -> { if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else acMode = reader.nextString(); acModeSet = true }
                6 -> { if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else acTemp = reader.nextString(); acTempSet = true }
                7 -> { if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else tvEnable = reader.nextBoolean(); tvEnableSet = true }
                8 -> { if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else tvKeyId = reader.nextInt(); tvKeyIdSet = true }
                9 -> { if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else tvCodeNumX = reader.nextString(); tvCodeNumXSet = true }
                10 -> { if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else lightingEnable = reader.nextBoolean(); lightingEnableSet = true }
                11 -> { if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else lightingKeyId = reader.nextInt(); lightingKeyIdSet = true }
                12 -> { if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else lightingCodeNumX = reader.nextString(); lightingCodeNumXSet = true }
                13 -> { if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else { isPreset = reader.nextBoolean(); isPresetSet = true } }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        
        // Any field whose flag is false keeps the default's value, so an object holding only
        // "tv_key_id": 5 gives the defaults with tvKeyId = 5.
        return defaults.copy(
            index = if (indexSet) index else defaults.index,
            enable = if (enableSet) enable else defaults.enable,
            name = name ?: defaults.name,
            sortOrder = if (sortOrderSet) sortOrder else defaults.sortOrder,
            acEnable = if (acEnableSet) acEnable else defaults.acEnable,
            acMode = if (acModeSet) acMode else defaults.acMode,
            acTemp = if (acTempSet) acTemp else defaults.acTemp,
            tvEnable = if (tvEnableSet) tvEnable else defaults.tvEnable,
            tvKeyId = if (tvKeyIdSet) tvKeyId else defaults.tvKeyId,
            tvCodeNumX = if (tvCodeNumXSet) tvCodeNumX else defaults.tvCodeNumX,
            lightingEnable = if (lightingEnableSet) lightingEnable else defaults.lightingEnable,
            lightingKeyId = if (lightingKeyIdSet) lightingKeyId else defaults.lightingKeyId,
            lightingCodeNumX = if (lightingCodeNumXSet) lightingCodeNumX else defaults.lightingCodeNumX,
            isPreset = if (isPresetSet) isPreset else defaults.isPreset
        )
    }

    override fun toJson(writer: JsonWriter, value_: BatchOperationInfo?) {
        // A null BatchOperationInfo is written as a JSON null, not as an empty object.
        if (value_ == null) { writer.nullValue(); return }
        writer.beginObject()
        writer.name("index"); writer.value(value_.index)
        writer.name("enable"); writer.value(value_.enable)
        // Nullable fields such as name and the ac, tv and lighting values are passed as they are,
        // so a null is left to the writer's own null handling.
        writer.name("name"); writer.value(value_.name)
        writer.name("sort_order"); writer.value(value_.sortOrder)
        writer.name("ac_enable"); writer.value(value_.acEnable)
        writer.name("ac_mode"); writer.value(value_.acMode)
        writer.name("ac_temp"); writer.value(value_.acTemp)
        writer.name("tv_enable"); writer.value(value_.tvEnable)
        writer.name("tv_key_id"); writer.value(value_.tvKeyId)
        writer.name("tv_code_num_x"); writer.value(value_.tvCodeNumX)
        writer.name("lighting_enable"); writer.value(value_.lightingEnable)
        writer.name("lighting_key_id"); writer.value(value_.lightingKeyId)
        writer.name("lighting_code_num_x"); writer.value(value_.lightingCodeNumX)
        writer.name("is_preset"); writer.value(value_.isPreset)
        writer.endObject()
    }
}
