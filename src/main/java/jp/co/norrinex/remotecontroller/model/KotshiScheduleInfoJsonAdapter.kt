/*
 * Converts ScheduleInfo to and from a JSON object of 18 snake_case keys, with the nested repeat
 * value handled by the adapter the given Moshi returns for Repeat. No key is required on reading:
 * fromJson gathers whatever keys appear, then copies a fresh ScheduleInfo() so that each absent
 * key keeps that instance's default. Per-key flags choose between the read value and the default.
 * They treat JSON null differently for primitive and nullable properties. toJson writes all 18
 * keys in a fixed order.
 */
package jp.co.norrinex.remotecontroller.model

import java.io.IOException

import se.ansman.kotshi.NamedJsonAdapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KotshiScheduleInfoJsonAdapter(moshi: Moshi) :
  NamedJsonAdapter<ScheduleInfo>("KotshiJsonAdapter(ScheduleInfo)") {

  /**
   * Used by both directions for the repeat key and fetched once when the adapter is built.
   */
  private val repeatAdapter: JsonAdapter<Repeat> = moshi.adapter(Repeat::class.java)
  /**
   * selectName returns a key's position in this list, so the numbered branches in fromJson depend
   * on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("index", "enable", "name", "sort_order", "repeat", "ac_enable", "ac_mode", "ac_temp", "ac_run_time", "tv_enable", "tv_key_id", "tv_code_num_x", "tv_run_time", "lighting_enable", "lighting_key_id", "lighting_code_num_x", "lighting_run_time", "is_preset")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ScheduleInfo? {
    if (reader.peek() === JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    // String and object properties start null and are compared with null at the end, so for name
    // and repeat a JSON null and an absent key both fall back to the default.
    var name: String? = null
    var repeat: Repeat? = null
    var acEnable: Boolean? = null
    var acMode: String? = null
    var acTemp: String? = null
    var acRunTime: String? = null
    var tvEnable: Boolean? = null
    var tvKeyId: Int? = null
    var tvCodeNumX: String? = null
    var tvRunTime: String? = null
    var lightingEnable: Boolean? = null
    var lightingKeyId: Int? = null
    var lightingCodeNumX: String? = null
    var lightingRunTime: String? = null
    // index, enable, sortOrder and isPreset are primitives, so each has a flag that is set only
    // when a non-null value is read; a JSON null therefore leaves the default in place.
    var indexSet = 0
    var index = 0
    var enableSet = 0
    var enable = false
    var sortOrderSet = 0
    var sortOrder = 0
    // The flags from acEnable through lightingRunTime mean only that the key was present, so they
    // are set even when the value is JSON null.
    var acEnableSet = 0
    var acModeSet = 0
    var acTempSet = 0
    var acRunTimeSet = 0
    var tvEnableSet = 0
    var tvKeyIdSet = 0
    var tvCodeNumXSet = 0
    var tvRunTimeSet = 0
    var lightingEnableSet = 0
    var lightingKeyIdSet = 0
    var lightingCodeNumXSet = 0
    var lightingRunTimeSet = 0
    var isPresetSet = 0
    var isPreset = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            index = reader.nextInt()
            indexSet = 1
          }
        }
        1 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            enable = reader.nextBoolean()
            enableSet = 1
          }
        }
        2 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            name = reader.nextString()
          }
        }
        3 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            sortOrder = reader.nextInt()
            sortOrderSet = 1
          }
        }
        // The whole nested value is passed to the nested adapter; a null result here means the
        // default repeat is kept.
        4 -> repeat = repeatAdapter.fromJson(reader)
        5 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            acEnable = reader.nextBoolean()
          }
          // The flag is set after the null check as well as after a read, so "ac_enable": null
          // stores null over the default instead of keeping it.
          acEnableSet = 1
        }
        6 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            acMode = reader.nextString()
          }
          acModeSet = 1
        }
        7 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            acTemp = reader.nextString()
          }
          acTempSet = 1
        }
        8 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            acRunTime = reader.nextString()
          }
          acRunTimeSet = 1
        }
        9 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            tvEnable = reader.nextBoolean()
          }
          tvEnableSet = 1
        }
        10 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            tvKeyId = reader.nextInt()
          }
          tvKeyIdSet = 1
        }
        11 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            tvCodeNumX = reader.nextString()
          }
          tvCodeNumXSet = 1
        }
        12 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            tvRunTime = reader.nextString()
          }
          tvRunTimeSet = 1
        }
        13 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            lightingEnable = reader.nextBoolean()
          }
          lightingEnableSet = 1
        }
        14 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            lightingKeyId = reader.nextInt()
          }
          lightingKeyIdSet = 1
        }
        15 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            lightingCodeNumX = reader.nextString()
          }
          lightingCodeNumXSet = 1
        }
        16 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            lightingRunTime = reader.nextString()
          }
          lightingRunTimeSet = 1
        }
        17 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            isPreset = reader.nextBoolean()
            isPresetSet = 1
          }
        }
        -1 -> {
          // Keys outside options are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Properties absent from the JSON keep the defaults of ScheduleInfo().
    val info = ScheduleInfo()
    // Arguments go to copy by position, so their order must match ScheduleInfo's parameter order;
    // for example {"index":3,"ac_mode":null} gives index 3, acMode null and every other property
    // from ScheduleInfo().
    return info.copy(if (indexSet == 0) {
      info.index
    } else {
      index
    }, if (enableSet == 0) {
      info.enable
    } else {
      enable
    }, if (name === null) {
      info.name
    } else {
      name
    }, if (sortOrderSet == 0) {
      info.sortOrder
    } else {
      sortOrder
    }, if (repeat === null) {
      info.repeat
    } else {
      repeat
    }, if (acEnableSet != 0) {
      acEnable
    } else {
      info.acEnable
    }, if (acModeSet == 0) {
      info.acMode
    } else {
      acMode
    }, if (acTempSet == 0) {
      info.acTemp
    } else {
      acTemp
    }, if (acRunTimeSet == 0) {
      info.acRunTime
    } else {
      acRunTime
    }, if (tvEnableSet == 0) {
      info.tvEnable
    } else {
      tvEnable
    }, if (tvKeyIdSet == 0) {
      info.tvKeyId
    } else {
      tvKeyId
    }, if (tvCodeNumXSet == 0) {
      info.tvCodeNumX
    } else {
      tvCodeNumX
    }, if (tvRunTimeSet == 0) {
      info.tvRunTime
    } else {
      tvRunTime
    }, if (lightingEnableSet == 0) {
      info.lightingEnable
    } else {
      lightingEnable
    }, if (lightingKeyIdSet == 0) {
      info.lightingKeyId
    } else {
      lightingKeyId
    }, if (lightingCodeNumXSet == 0) {
      info.lightingCodeNumX
    } else {
      lightingCodeNumX
    }, if (lightingRunTimeSet == 0) {
      info.lightingRunTime
    } else {
      lightingRunTime
    }, if (isPresetSet == 0) {
      info.isPreset
    } else {
      isPreset
    })
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, info: ScheduleInfo?) {
    if (info == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("index")
    writer.value(info.index)
    writer.name("enable")
    writer.value(info.enable)
    writer.name("name")
    writer.value(info.name)
    writer.name("sort_order")
    writer.value(info.sortOrder)
    writer.name("repeat")
    // Handled by the nested adapter, as in fromJson, so that adapter decides how the repeat value
    // is written.
    repeatAdapter.toJson(writer, info.repeat)
    writer.name("ac_enable")
    writer.value(info.acEnable)
    writer.name("ac_mode")
    writer.value(info.acMode)
    writer.name("ac_temp")
    writer.value(info.acTemp)
    writer.name("ac_run_time")
    writer.value(info.acRunTime)
    writer.name("tv_enable")
    writer.value(info.tvEnable)
    writer.name("tv_key_id")
    writer.value(info.tvKeyId)
    writer.name("tv_code_num_x")
    writer.value(info.tvCodeNumX)
    writer.name("tv_run_time")
    writer.value(info.tvRunTime)
    writer.name("lighting_enable")
    writer.value(info.lightingEnable)
    writer.name("lighting_key_id")
    writer.value(info.lightingKeyId)
    writer.name("lighting_code_num_x")
    writer.value(info.lightingCodeNumX)
    writer.name("lighting_run_time")
    writer.value(info.lightingRunTime)
    writer.name("is_preset")
    writer.value(info.isPreset)
    writer.endObject()
  }
}
