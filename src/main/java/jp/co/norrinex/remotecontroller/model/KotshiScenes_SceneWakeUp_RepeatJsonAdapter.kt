/*
 * Converts Scenes.SceneWakeUp.Repeat, a set of seven booleans keyed by the day abbreviations sun
 * to sat, to and from a JSON object. fromJson requires every day to be present with a non-null
 * boolean, and reports all missing days together in one JsonDataException. For any non-null value,
 * toJson writes all seven keys in the same order.
 */
package jp.co.norrinex.remotecontroller.model

import java.io.IOException

import se.ansman.kotshi.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

import com.squareup.moshi.JsonDataException

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class KotshiScenes_SceneWakeUp_RepeatJsonAdapter :
  NamedJsonAdapter<Scenes.SceneWakeUp.Repeat>("KotshiJsonAdapter(Scenes.SceneWakeUp.Repeat)") {

  /**
   * The indexes 0 to 6 that selectName returns follow this order and must stay matched with the
   * when branches below.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("sun", "mon", "tue", "wed", "thu", "fri", "sat")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): Scenes.SceneWakeUp.Repeat? {
    // A JSON null for the whole value is consumed and returns null.
    if (reader.peek() === JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    var sun = false
    var mon = false
    var tue = false
    var wed = false
    var thu = false
    var fri = false
    var sat = false
    // Each flag becomes 1 only when its day is read, because false is both the default and a valid
    // value; a repeated key overwrites the earlier one.
    var sunSet = 0
    var monSet = 0
    var tueSet = 0
    var wedSet = 0
    var thuSet = 0
    var friSet = 0
    var satSet = 0
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null day is skipped with its flag still 0, so it fails the same way as an absent
          // day.
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            sun = reader.nextBoolean()
            sunSet = 1
          }
        }
        1 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            mon = reader.nextBoolean()
            monSet = 1
          }
        }
        2 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            tue = reader.nextBoolean()
            tueSet = 1
          }
        }
        3 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            wed = reader.nextBoolean()
            wedSet = 1
          }
        }
        4 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            thu = reader.nextBoolean()
            thuSet = 1
          }
        }
        5 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            fri = reader.nextBoolean()
            friSet = 1
          }
        }
        6 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            sat = reader.nextBoolean()
            satSet = 1
          }
        }
        -1 -> {
          // Unknown keys and their values are skipped without error.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"sun":true,"mon":false} passes the loop but yields one exception naming tue,
    // wed, thu, fri and sat.
    var errorBuilder: StringBuilder? = null
    if (sunSet == 0) {
      errorBuilder = errorBuilder.appendNullableError("sun")
    }
    if (monSet == 0) {
      errorBuilder = errorBuilder.appendNullableError("mon")
    }
    if (tueSet == 0) {
      errorBuilder = errorBuilder.appendNullableError("tue")
    }
    if (wedSet == 0) {
      errorBuilder = errorBuilder.appendNullableError("wed")
    }
    if (thuSet == 0) {
      errorBuilder = errorBuilder.appendNullableError("thu")
    }
    if (friSet == 0) {
      errorBuilder = errorBuilder.appendNullableError("fri")
    }
    if (satSet == 0) {
      errorBuilder = errorBuilder.appendNullableError("sat")
    }
    if (errorBuilder !== null) {
      // reader.path is read after endObject, so the message gives the reader's position once the
      // object has been consumed.
      throw JsonDataException(errorBuilder.append(" (at path ").append(reader.path).append(')').toString())
    }
    return Scenes.SceneWakeUp.Repeat(sun, mon, tue, wed, thu, fri, sat)
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, repeat: Scenes.SceneWakeUp.Repeat?) {
    if (repeat == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("sun")
    writer.value(repeat.sun)
    writer.name("mon")
    writer.value(repeat.mon)
    writer.name("tue")
    writer.value(repeat.tue)
    writer.name("wed")
    writer.value(repeat.wed)
    writer.name("thu")
    writer.value(repeat.thu)
    writer.name("fri")
    writer.value(repeat.fri)
    writer.name("sat")
    writer.value(repeat.sat)
    writer.endObject()
  }
}
