/*
 * Converts Device.AvailableChannel, four channel flags ch1 to ch4, to and from a JSON object. No
 * key is required: reading starts from AvailableChannel() and copies in each flag only when the
 * JSON supplied a non-null boolean, so {} or all nulls yield the defaults. Writing emits all four
 * flags in order.
 */
package jp.co.norrinex.remotecontroller.model

import se.ansman.kotshi.NamedJsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class KotshiDevice_AvailableChannelJsonAdapter : NamedJsonAdapter<Device.AvailableChannel>("KotshiJsonAdapter(Device.AvailableChannel)") {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "ch1",
      "ch2",
      "ch3",
      "ch4")

  override fun fromJson(reader: JsonReader): Device.AvailableChannel? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<Device.AvailableChannel>()
    }
    reader.beginObject()
    var _ch1: Boolean? = null
    var _ch2: Boolean? = null
    var _ch3: Boolean? = null
    var _ch4: Boolean? = null

    // JSON nulls are skipped so that the defaults are kept
    while(reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // nextBoolean accepts only a JSON true or false; any other token makes it throw.
            _ch1 = reader.nextBoolean()
          }
        }

        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _ch2 = reader.nextBoolean()
          }
        }

        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _ch3 = reader.nextBoolean()
          }
        }

        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _ch4 = reader.nextBoolean()
          }
        }

        -1 -> {
          // Unknown names are skipped together with their values so that extra keys are tolerated.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Example: {"ch2": true} gives a copy of the default with ch2 = true and ch1, ch3 and ch4
    // unchanged.
    val channel = Device.AvailableChannel()
    return channel.copy(
        ch1 = _ch1 ?: channel.ch1,
        ch2 = _ch2 ?: channel.ch2,
        ch3 = _ch3 ?: channel.ch3,
        ch4 = _ch4 ?: channel.ch4
    )
  }

  override fun toJson(writer: JsonWriter, value_: Device.AvailableChannel?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("ch1")
    writer.value(value_.ch1)

    writer.name("ch2")
    writer.value(value_.ch2)

    writer.name("ch3")
    writer.value(value_.ch3)

    writer.name("ch4")
    writer.value(value_.ch4)

    writer.endObject()
  }
}
