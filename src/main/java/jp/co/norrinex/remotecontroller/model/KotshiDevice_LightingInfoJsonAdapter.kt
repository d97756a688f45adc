/*
 * Converts Device.LightingInfo to and from JSON, delegating the nested available_channel object to
 * an adapter looked up from Moshi at construction and reading the other four keys directly.
 * brand_id and available_channel are required: after the object is read, each of them that is
 * missing or null is added to a single error, and a JsonDataException is thrown. There is no
 * defaults step here, so brandName, codeNum and supportedKey reach the constructor as read, null
 * when absent.
 */
package jp.co.norrinex.remotecontroller.model

import se.ansman.kotshi.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonDataException

internal class KotshiDevice_LightingInfoJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Device.LightingInfo>("KotshiJsonAdapter(Device.LightingInfo)") {
  private val deviceAvailableChannelAdapter: JsonAdapter<Device.AvailableChannel> = moshi.adapter(Device.AvailableChannel::class.java)

  private val options: JsonReader.Options = JsonReader.Options.of(
      "brand_id",
      "brand_name",
      "available_channel",
      "code_num",
      "supported_key")

  override fun fromJson(reader: JsonReader): Device.LightingInfo? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<Device.LightingInfo>()
    }
    reader.beginObject()
    var _brandId: Int? = null
    var _brandName: String? = null
    var _availableChannel: Device.AvailableChannel? = null
    var _codeNum: String? = null
    var _supportedKey: String? = null

    // JSON nulls are skipped so that the defaults are kept
    while(reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // A JSON null leaves _brandId null, so the required check below treats it as missing.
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

        // The nested value, null included, goes to the channel adapter; a null result is caught by
        // the required check below.
        2 -> _availableChannel = deviceAvailableChannelAdapter.fromJson(reader)

        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _codeNum = reader.nextString()
          }
        }

        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _supportedKey = reader.nextString()
          }
        }

        -1 -> {
          reader.skipName()
          // An unknown name is not consumed by selectName, so it and its value are skipped here.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Both checks run before throwing, so one message lists every missing required key.
    var _error: StringBuilder? = null
    if (_brandId == null) {
      _error = _error.appendNullableError("brandId", "brand_id")
    }
    if (_availableChannel == null) {
      _error = _error.appendNullableError("availableChannel", "available_channel")
    }
    if (_error != null) {
      throw JsonDataException("$_error (at path ${reader.path})")
    }

    // The casts hold because either null would already have made the code above throw.
    return Device.LightingInfo(
        brandId = _brandId as Int,
        brandName = _brandName,
        availableChannel = _availableChannel as Device.AvailableChannel,
        codeNum = _codeNum,
        supportedKey = _supportedKey
    )
  }

  override fun toJson(writer: JsonWriter, value_: Device.LightingInfo?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("brand_id")
    writer.value(value_.brandId.toLong())

    writer.name("brand_name")
    writer.value(value_.brandName)

    writer.name("available_channel")
    // The channel object is written by the same adapter used to read it.
    deviceAvailableChannelAdapter.toJson(writer, value_.availableChannel)

    writer.name("code_num")
    writer.value(value_.codeNum)

    writer.name("supported_key")
    writer.value(value_.supportedKey)

    writer.endObject()
  }
}
