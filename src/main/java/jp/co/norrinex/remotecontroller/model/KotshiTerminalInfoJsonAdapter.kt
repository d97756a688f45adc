/*
 * Converts TerminalInfo to and from JSON with two keys: time_to_go_out is required and
 * katene_link_id is optional. fromJson builds TerminalInfo(timeToGoOut), then copies it, replacing
 * the link id only when that key appeared.
 */
package jp.co.norrinex.remotecontroller.model

import java.io.IOException

import se.ansman.kotshi.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

import com.squareup.moshi.JsonDataException

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class KotshiTerminalInfoJsonAdapter :
  NamedJsonAdapter<TerminalInfo>("KotshiJsonAdapter(TerminalInfo)") {

  private val options: JsonReader.Options = JsonReader.Options.of("time_to_go_out", "katene_link_id")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): TerminalInfo? {
    if (reader.peek() === JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    // The timer flag is set only for a non-null number, so a missing or null time_to_go_out
    // throws; the link-id flag is set whenever the key appears, even with null.
    var timeToGoOutSet = 0
    var timeToGoOut = 0
    var kateneLinkIdSet = 0
    var kateneLinkId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            timeToGoOut = reader.nextInt()
            timeToGoOutSet = 1
          }
        }
        1 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            kateneLinkId = reader.nextString()
          }
          kateneLinkIdSet = 1
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var errorBuilder: StringBuilder? = null
    if (timeToGoOutSet == 0) {
      errorBuilder = errorBuilder.appendNullableError("timeToGoOut", "time_to_go_out")
    }
    if (errorBuilder !== null) {
      throw JsonDataException(errorBuilder.append(" (at path ").append(reader.path).append(')').toString())
    }
    val info = TerminalInfo(timeToGoOut)
    // For example {"time_to_go_out":5} keeps the constructor's default link id, while adding
    // "katene_link_id":null replaces it with null.
    return info.copy(kateneLinkId = if (kateneLinkIdSet == 0) {
      info.kateneLinkId
    } else {
      kateneLinkId
    })
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, info: TerminalInfo?) {
    if (info == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("time_to_go_out")
    writer.value(info.timeToGoOut)
    writer.name("katene_link_id")
    writer.value(info.kateneLinkId)
    writer.endObject()
  }
}
