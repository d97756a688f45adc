/*
 * Converts Device.TvInfo to and from a flat JSON object with brand_id, brand_name, code_num and
 * supported_key. brand_id is required, and a JSON null for it counts as missing, raising
 * JsonDataException with the reader's path; the three string keys are optional and reach the
 * constructor as null when absent or null. Unknown keys are skipped, and writing emits all four
 * keys.
 */
package jp.co.norrinex.remotecontroller.model

import se.ansman.kotshi.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonDataException

internal class KotshiDevice_TvInfoJsonAdapter : NamedJsonAdapter<Device.TvInfo>("KotshiJsonAdapter(Device.TvInfo)") {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "brand_id",
      "brand_name",
      "code_num",
      "supported_key")

  override fun fromJson(reader: JsonReader): Device.TvInfo? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<Device.TvInfo>()
    }
    reader.beginObject()
    var _brandId: Int? = null
    var _brandName: String? = null
    var _codeNum: String? = null
    var _supportedKey: String? = null

    // JSON nulls are skipped so that the defaults are kept
    while(reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _brandId = reader.nextInt()
          }
        }

        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _brandName = reader.nextString()
          }
        }

        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _codeNum = reader.nextString()
          }
        }

        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _supportedKey = reader.nextString()
          }
        }

        -1 -> {
          reader.skipName()
          // selectName returns -1 without consuming the name, so both the name and its value must
          // be skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    var _error: StringBuilder? = null
    if (_brandId == null) {
      _error = _error.appendNullableError("brandId", "brand_id")
    }
    // Thrown after endObject, so the reported path points at the finished object.
    if (_error != null) {
      throw JsonDataException("$_error (at path ${reader.path})")
    }

    // Example: {"brand_id": 5} gives TvInfo(brandId = 5, brandName = null, codeNum = null,
    // supportedKey = null).
    return Device.TvInfo(
        brandId = _brandId as Int,
        brandName = _brandName,
        codeNum = _codeNum,
        supportedKey = _supportedKey
    )
  }

  override fun toJson(writer: JsonWriter, value_: Device.TvInfo?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("brand_id")
    // brandId is widened to Long for the writer's long overload; the string values may be written
    // as null.
    writer.value(value_.brandId.toLong())

    writer.name("brand_name")
    writer.value(value_.brandName)

    writer.name("code_num")
    writer.value(value_.codeNum)

    writer.name("supported_key")
    writer.value(value_.supportedKey)

    writer.endObject()
  }
}
