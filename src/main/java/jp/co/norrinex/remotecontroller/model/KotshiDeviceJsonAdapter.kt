/*
 * Converts Device to and from a JSON object holding three nested objects, ac_info, tv_info and
 * lighting_info, each delegated to an adapter looked up from Moshi at construction. All three are
 * required: after the whole object is read, each one that is missing or came back null is added to
 * one error message, and a JsonDataException is thrown only after all three have been checked.
 * Writing emits the three keys in the same order.
 */
package jp.co.norrinex.remotecontroller.model

import se.ansman.kotshi.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonDataException

internal class KotshiDeviceJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Device>("KotshiJsonAdapter(Device)") {
  private val deviceAcInfoAdapter: JsonAdapter<Device.AcInfo> = moshi.adapter(Device.AcInfo::class.java)

  private val deviceTvInfoAdapter: JsonAdapter<Device.TvInfo> = moshi.adapter(Device.TvInfo::class.java)

  private val deviceLightingInfoAdapter: JsonAdapter<Device.LightingInfo> = moshi.adapter(Device.LightingInfo::class.java)

  private val options: JsonReader.Options = JsonReader.Options.of(
      "ac_info",
      "tv_info",
      "lighting_info")

  override fun fromJson(reader: JsonReader): Device? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<Device>()
    }
    reader.beginObject()
    var _acInfo: Device.AcInfo? = null
    var _tvInfo: Device.TvInfo? = null
    var _lightingInfo: Device.LightingInfo? = null

    while(reader.hasNext()) {
      when(reader.selectName(options)) {
        // Each nested value, null included, is passed straight to its adapter; the required checks
        // below decide what a null result means.
        0 -> _acInfo = deviceAcInfoAdapter.fromJson(reader)

        1 -> _tvInfo = deviceTvInfoAdapter.fromJson(reader)

        2 -> _lightingInfo = deviceLightingInfoAdapter.fromJson(reader)

        -1 -> {
          // An unknown name is not consumed by selectName, so it and its value are skipped here.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Example: an object with only tv_info produces one message naming both acInfo/ac_info and
    // lightingInfo/lighting_info, followed by the reader's path.
    var _error: StringBuilder? = null
    if (_acInfo == null) {
      _error = _error.appendNullableError("acInfo", "ac_info")
    }
    if (_tvInfo == null) {
      _error = _error.appendNullableError("tvInfo", "tv_info")
    }
    if (_lightingInfo == null) {
      _error = _error.appendNullableError("lightingInfo", "lighting_info")
    }
    if (_error != null) {
      throw JsonDataException("$_error (at path ${reader.path})")
    }

    // These casts cannot fail, because any null already caused the throw above.
    return Device(
        acInfo = _acInfo as Device.AcInfo,
        tvInfo = _tvInfo as Device.TvInfo,
        lightingInfo = _lightingInfo as Device.LightingInfo
    )
  }

  override fun toJson(writer: JsonWriter, value_: Device?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("ac_info")
    deviceAcInfoAdapter.toJson(writer, value_.acInfo)

    writer.name("tv_info")
    deviceTvInfoAdapter.toJson(writer, value_.tvInfo)

    writer.name("lighting_info")
    deviceLightingInfoAdapter.toJson(writer, value_.lightingInfo)

    writer.endObject()
  }
}
