/*
 * Converts WakeUpTime to and from a JSON object with the integer keys hourOfDay and diff. fromJson
 * records each non-null value with a flag and builds the object only when both flags are set.
 * Otherwise it throws a JsonDataException that names each missing field and the reader path, and
 * null maps to null in both directions.
 */
package jp.co.norrinex.remotecontroller.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.appendNullableError

// hourOfDay: Int
// diff: Int
internal class KotshiWakeUpTimeJsonAdapter : NamedJsonAdapter<WakeUpTime>("KotshiJsonAdapter(WakeUpTime)") {
  private val options : JsonReader.Options = JsonReader.Options.of("hourOfDay", "diff")

  override fun fromJson(reader: JsonReader): WakeUpTime? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }

    var hourOfDayIsSet = false
    var hourOfDay : Int = 0
    var diffIsSet = false
    var diff : Int = 0
    reader.beginObject()
    while (reader.hasNext()){
      when (reader.selectName(options)) {
        0 -> {
          // A null value is skipped and leaves hourOfDay unset, which later raises the
          // missing-field error.
          if (reader.peek() != JsonReader.Token.NULL){
            hourOfDayIsSet = true
            hourOfDay = reader.nextInt()
          } else {
            reader.skipValue()
          }
        }
        1 -> {
          if (reader.peek() != JsonReader.Token.NULL){
            diffIsSet = true
            diff = reader.nextInt()
          } else {
            reader.skipValue()
          }
        }
        -1 -> {
          // Keys other than the two options are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
      // For example, {"hourOfDay": 7} sets only the first flag, so the error branch lists diff.
      var result = if (hourOfDayIsSet && diffIsSet) {
        WakeUpTime(
            hourOfDay = hourOfDay,
            diff = diff)
      } else {
        var builder : StringBuilder? = null
        if (!hourOfDayIsSet) builder = builder.appendNullableError("hourOfDay")
        if (!diffIsSet) builder = builder.appendNullableError("diff")
        throw JsonDataException(builder!!.append(" (at path ").append(reader.path).append(')').toString())
      }
      return result
  }

  override fun toJson(writer: JsonWriter, value: WakeUpTime?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
        writer.name("hourOfDay")
        writer.value(value.hourOfDay.toLong())
        writer.name("diff")
        writer.value(value.diff.toLong())
    writer.endObject()
  }

}
