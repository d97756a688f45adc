/*
 * Converts Scenes.SceneWakeUp to and from a JSON object with snake_case keys, handing the nested
 * repeat value to the adapter the given Moshi returns for Scenes.SceneWakeUp.Repeat. fromJson
 * reads keys in any order into local variables. It then checks that all eight properties were seen
 * with a non-null value, and reports every missing one in a single JsonDataException before
 * building the object. toJson writes the same eight keys in a fixed order.
 */
package jp.co.norrinex.remotecontroller.model

import java.io.IOException

import se.ansman.kotshi.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

import com.squareup.moshi.JsonDataException

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KotshiScenes_SceneWakeUpJsonAdapter(moshi: Moshi) :
  NamedJsonAdapter<Scenes.SceneWakeUp>("KotshiJsonAdapter(Scenes.SceneWakeUp)") {

  /**
   * Looked up once at construction; fromJson and toJson both pass the repeat property to it, so
   * its own null and error handling applies to that key.
   */
  private val scenesSceneWakeUpRepeatAdapter: JsonAdapter<Scenes.SceneWakeUp.Repeat> = moshi.adapter(Scenes.SceneWakeUp.Repeat::class.java)
  /**
   * selectName returns each key's position in this list, so cases 0 to 7 in fromJson must follow
   * this order; reordering one without the other reads values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enable", "repeat", "ac_power", "ac_power_timer", "tv_power", "tv_power_timer", "lighting_power", "lighting_power_timer")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): Scenes.SceneWakeUp? {
    // A JSON null in place of the whole object is consumed and yields a null result instead of an
    // error.
    if (reader.peek() === JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    var enable = false
    var repeat: Scenes.SceneWakeUp.Repeat? = null
    var acPower = false
    var acPowerTimer = 0
    var tvPower = false
    var tvPowerTimer = 0
    var lightingPower = false
    var lightingPowerTimer = 0
    // These flags record which primitive properties were actually read, since false and 0 are
    // valid values and cannot mark absence; a key that appears twice keeps its last value.
    var enableSet = 0
    var acPowerSet = 0
    var acPowerTimerSet = 0
    var tvPowerSet = 0
    var tvPowerTimerSet = 0
    var lightingPowerSet = 0
    var lightingPowerTimerSet = 0
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a primitive is skipped without setting its flag, so it is reported as
          // missing rather than read as false or 0.
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            enable = reader.nextBoolean()
            enableSet = 1
          }
        }
        // repeat needs no flag: a missing key leaves it null, as does any null the nested adapter
        // returns, and both are caught by the null check below.
        1 -> repeat = scenesSceneWakeUpRepeatAdapter.fromJson(reader)
        2 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            acPower = reader.nextBoolean()
            acPowerSet = 1
          }
        }
        3 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            acPowerTimer = reader.nextInt()
            acPowerTimerSet = 1
          }
        }
        4 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            tvPower = reader.nextBoolean()
            tvPowerSet = 1
          }
        }
        5 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            tvPowerTimer = reader.nextInt()
            tvPowerTimerSet = 1
          }
        }
        6 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            lightingPower = reader.nextBoolean()
            lightingPowerSet = 1
          }
        }
        7 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            lightingPowerTimer = reader.nextInt()
            lightingPowerTimerSet = 1
          }
        }
        -1 -> {
          // Keys not in options are consumed together with their values, so extra fields are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Errors are collected rather than thrown one at a time; for example {"enable":true} fails
    // once, naming repeat and the six power and timer properties together.
    var errorBuilder: StringBuilder? = null
    if (enableSet == 0) {
      errorBuilder = errorBuilder.appendNullableError("enable")
    }
    if (repeat === null) {
      errorBuilder = errorBuilder.appendNullableError("repeat")
    }
    if (acPowerSet == 0) {
      errorBuilder = errorBuilder.appendNullableError("acPower", "ac_power")
    }
    if (acPowerTimerSet == 0) {
      errorBuilder = errorBuilder.appendNullableError("acPowerTimer", "ac_power_timer")
    }
    if (tvPowerSet == 0) {
      errorBuilder = errorBuilder.appendNullableError("tvPower", "tv_power")
    }
    if (tvPowerTimerSet == 0) {
      errorBuilder = errorBuilder.appendNullableError("tvPowerTimer", "tv_power_timer")
    }
    if (lightingPowerSet == 0) {
      errorBuilder = errorBuilder.appendNullableError("lightingPower", "lighting_power")
    }
    if (lightingPowerTimerSet == 0) {
      errorBuilder = errorBuilder.appendNullableError("lightingPowerTimer", "lighting_power_timer")
    }
    if (errorBuilder !== null) {
      throw JsonDataException(errorBuilder.append(" (at path ").append(reader.path).append(')').toString())
    }
    // repeat is non-null here because a null repeat has already added an error and thrown above.
    return Scenes.SceneWakeUp(enable, repeat!!, acPower, acPowerTimer, tvPower, tvPowerTimer, lightingPower, lightingPowerTimer)
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, up: Scenes.SceneWakeUp?) {
    if (up == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("enable")
    writer.value(up.enable)
    writer.name("repeat")
    scenesSceneWakeUpRepeatAdapter.toJson(writer, up.repeat)
    writer.name("ac_power")
    writer.value(up.acPower)
    writer.name("ac_power_timer")
    writer.value(up.acPowerTimer)
    writer.name("tv_power")
    writer.value(up.tvPower)
    writer.name("tv_power_timer")
    writer.value(up.tvPowerTimer)
    writer.name("lighting_power")
    writer.value(up.lightingPower)
    writer.name("lighting_power_timer")
    writer.value(up.lightingPowerTimer)
    writer.endObject()
  }
}
