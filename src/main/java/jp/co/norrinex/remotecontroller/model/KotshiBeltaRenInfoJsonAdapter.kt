/*
 * Converts BeltaRenInfo to and from a JSON object whose snake_case keys are listed in options,
 * with good_sleep_pattern and good_sleep_setting mapped to beltaRenPattern and beltaRenSetting.
 * Reading starts from a BeltaRenInfo() built with its defaults and copies in only what the JSON
 * supplied, so missing keys keep those defaults. Two rules decide what counts as supplied: for
 * index, enable, name, sort_order, repeat and is_preset a null read keeps the default, while for
 * the other six keys the key's presence is enough, so an explicit null replaces the default.
 * Nested repeat and good_sleep_setting values go through adapters obtained from Moshi once, at
 * construction, and writing emits all twelve keys in a fixed order.
 */
package jp.co.norrinex.remotecontroller.model

import se.ansman.kotshi.NamedJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * No field is required. An empty object yields BeltaRenInfo() with all its defaults.
 */
internal class KotshiBeltaRenInfoJsonAdapter(moshi: Moshi) : NamedJsonAdapter<BeltaRenInfo>("KotshiJsonAdapter(BeltaRenInfo)") {
  /**
   * Looked up once per adapter instance and reused for every repeat value read or written.
   */
  private val repeatAdapter: JsonAdapter<Repeat> = moshi.adapter(Repeat::class.java)

  private val beltaRenSettingAdapter: JsonAdapter<BeltaRenSetting> = moshi.adapter(BeltaRenSetting::class.java)

  /**
   * The position of each name in this list is the number selectName returns, so the numbered
   * branches in fromJson depend on this exact order; inserting or reordering a name without
   * renumbering them sends values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "index",
      "enable",
      "name",
      "sort_order",
      "bed_in_time",
      "wake_up_time",
      "repeat",
      "ac_mode",
      "ac_temp",
      "good_sleep_pattern",
      "good_sleep_setting",
      "is_preset")

  override fun fromJson(reader: JsonReader): BeltaRenInfo? {
    // A top-level JSON null is consumed and returned as null instead of an object.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<BeltaRenInfo>()
    }
    reader.beginObject()
    var _index: Int? = null
    var _enable: Boolean? = null
    var _name: String? = null
    var _sortOrder: Int? = null
    var _bedInTime: String? = null
    var _wakeUpTime: String? = null
    var _repeat: Repeat? = null
    var _acMode: String? = null
    var _acTemp: String? = null
    var _beltaRenPattern: Int? = null
    var _beltaRenSetting: BeltaRenSetting? = null
    var _isPreset: Boolean? = null

    // Nullable properties take the read value, even an explicit null, once their key is present
    var _bedInTimeIsSet = false
    var _wakeUpTimeIsSet = false
    var _acModeIsSet = false
    var _acTempIsSet = false
    var _beltaRenPatternIsSet = false
    var _beltaRenSettingIsSet = false

    while(reader.hasNext()) {
      // Keys may arrive in any order; a repeated key overwrites the earlier value because each
      // branch simply reassigns its local.
      when(reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            // skipValue consumes the null so the reader advances, and _index stays null, so the
            // copy below keeps info.index; for example {"index": null} yields the default index.
            reader.skipValue()
          } else {
            _index = reader.nextInt()
          }
        }

        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _enable = reader.nextBoolean()
          }
        }

        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _name = reader.nextString()
          }
        }

        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _sortOrder = reader.nextInt()
          }
        }

        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _bedInTime = reader.nextString()
          }
          // Set even when the value was null, so {"bed_in_time": null} gives bedInTime = null
          // rather than the default, while an absent key keeps the default.
          _bedInTimeIsSet = true
        }

        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _wakeUpTime = reader.nextString()
          }
          _wakeUpTimeIsSet = true
        }

        // No null check here: the value, null included, is handed to repeatAdapter, and a null
        // result falls back to info.repeat through the elvis below.
        6 -> _repeat = repeatAdapter.fromJson(reader)

        7 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _acMode = reader.nextString()
          }
          _acModeIsSet = true
        }

        8 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _acTemp = reader.nextString()
          }
          _acTempIsSet = true
        }

        9 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _beltaRenPattern = reader.nextInt()
          }
          _beltaRenPatternIsSet = true
        }

        10 -> {
          // Unlike repeat, a null returned here is kept, because the flag below marks the key as
          // present.
          _beltaRenSetting = beltaRenSettingAdapter.fromJson(reader)
          _beltaRenSettingIsSet = true
        }

        11 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _isPreset = reader.nextBoolean()
          }
        }

        -1 -> {
          // selectName returns -1 without consuming an unknown name, so both the name and its
          // value must be skipped before the loop can continue.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Building a default instance and copying over it keeps the defaults in one place,
    // BeltaRenInfo itself; each argument below picks either the read value or that default.
    val info = BeltaRenInfo()
    return info.copy(
        index = _index ?: info.index,
        enable = _enable ?: info.enable,
        name = _name ?: info.name,
        sortOrder = _sortOrder ?: info.sortOrder,
        bedInTime = if (_bedInTimeIsSet) _bedInTime else info.bedInTime,
        wakeUpTime = if (_wakeUpTimeIsSet) _wakeUpTime else info.wakeUpTime,
        repeat = _repeat ?: info.repeat,
        acMode = if (_acModeIsSet) _acMode else info.acMode,
        acTemp = if (_acTempIsSet) _acTemp else info.acTemp,
        beltaRenPattern = if (_beltaRenPatternIsSet) _beltaRenPattern else info.beltaRenPattern,
        beltaRenSetting = if (_beltaRenSettingIsSet) _beltaRenSetting else info.beltaRenSetting,
        isPreset = _isPreset ?: info.isPreset
    )
  }

  /**
   * Null-valued properties are passed to the writer as null; whether their keys appear in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: BeltaRenInfo?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("index")
    // Int properties are widened to Long to use the writer's long overload; the value does not
    // change.
    writer.value(value_.index.toLong())

    writer.name("enable")
    writer.value(value_.enable)

    writer.name("name")
    writer.value(value_.name)

    writer.name("sort_order")
    writer.value(value_.sortOrder.toLong())

    writer.name("bed_in_time")
    writer.value(value_.bedInTime)

    writer.name("wake_up_time")
    writer.value(value_.wakeUpTime)

    writer.name("repeat")
    repeatAdapter.toJson(writer, value_.repeat)

    writer.name("ac_mode")
    writer.value(value_.acMode)

    writer.name("ac_temp")
    writer.value(value_.acTemp)

    writer.name("good_sleep_pattern")
    writer.value(value_.beltaRenPattern)

    writer.name("good_sleep_setting")
    beltaRenSettingAdapter.toJson(writer, value_.beltaRenSetting)

    writer.name("is_preset")
    writer.value(value_.isPreset)

    writer.endObject()
  }
}
