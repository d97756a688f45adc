/*
 * Converts Device.AcInfo to and from a flat JSON object of eleven snake_case keys, needing no
 * other adapters. Reading collects each key into a local, ignoring JSON nulls and unknown keys,
 * then throws JsonDataException unless brand_id was read. The object is built in two steps:
 * brandId, brandName, codeNum and supportedKey go to the constructor as read, so a missing one of
 * the last three becomes null, and the remaining seven are copied in only when present, otherwise
 * keeping the constructor's defaults. Writing emits all eleven keys.
 */
package jp.co.norrinex.remotecontroller.model

import se.ansman.kotshi.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonDataException

internal class KotshiDevice_AcInfoJsonAdapter : NamedJsonAdapter<Device.AcInfo>("KotshiJsonAdapter(Device.AcInfo)") {
  /**
   * The index of each name must match the numbered branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "brand_id",
      "brand_name",
      "code_num",
      "supported_key",
      "area_code",
      "home_age",
      "place_size",
      "place_size_unit",
      "capacity_cool",
      "capacity_heat",
      "manufacture_year")

  override fun fromJson(reader: JsonReader): Device.AcInfo? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<Device.AcInfo>()
    }
    reader.beginObject()
    var _brandId: Int? = null
    var _brandName: String? = null
    var _codeNum: String? = null
    var _supportedKey: String? = null
    var _areaCode: String? = null
    var _homeAge: String? = null
    var _placeSize: Double? = null
    var _placeSizeUnit: String? = null
    var _capacityCool: String? = null
    var _capacityHeat: String? = null
    var _manufactureYear: String? = null

    // JSON nulls are skipped so that the defaults are kept
    while(reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // A null here leaves _brandId null, which the check after the loop turns into an
            // error, so for this required key a JSON null counts as missing.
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

        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _areaCode = reader.nextString()
          }
        }

        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _homeAge = reader.nextString()
          }
        }

        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // place_size is the only floating-point key and is read with nextDouble.
            _placeSize = reader.nextDouble()
          }
        }

        7 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _placeSizeUnit = reader.nextString()
          }
        }

        8 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _capacityCool = reader.nextString()
          }
        }

        9 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _capacityHeat = reader.nextString()
          }
        }

        10 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _manufactureYear = reader.nextString()
          }
        }

        -1 -> {
          // selectName leaves an unknown name unread, so both the name and its value are skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Only brand_id is required; every other key may be absent.
    var _error: StringBuilder? = null
    if (_brandId == null) {
      _error = _error.appendNullableError("brandId", "brand_id")
    }
    if (_error != null) {
      throw JsonDataException("$_error (at path ${reader.path})")
    }

    // Only the four constructor arguments are set here; the rest take AcInfo's defaults, which the
    // copy below overrides key by key.
    val info = Device.AcInfo(
        brandId = _brandId as Int,
        brandName = _brandName,
        codeNum = _codeNum,
        supportedKey = _supportedKey
    )
    // Example: JSON with brand_id 3 and no area_code gives brandId 3 and areaCode equal to
    // info.areaCode, the constructor default.
    return info.copy(
        areaCode = _areaCode ?: info.areaCode,
        homeAge = _homeAge ?: info.homeAge,
        placeSize = _placeSize ?: info.placeSize,
        placeSizeUnit = _placeSizeUnit ?: info.placeSizeUnit,
        capacityCool = _capacityCool ?: info.capacityCool,
        capacityHeat = _capacityHeat ?: info.capacityHeat,
        manufactureYear = _manufactureYear ?: info.manufactureYear
    )
  }

  override fun toJson(writer: JsonWriter, value_: Device.AcInfo?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("brand_id")
    // brandId goes through the long overload; the other values go through the writer's nullable
    // overloads, so a null property is written as null.
    writer.value(value_.brandId.toLong())

    writer.name("brand_name")
    writer.value(value_.brandName)

    writer.name("code_num")
    writer.value(value_.codeNum)

    writer.name("supported_key")
    writer.value(value_.supportedKey)

    writer.name("area_code")
    writer.value(value_.areaCode)

    writer.name("home_age")
    writer.value(value_.homeAge)

    writer.name("place_size")
    writer.value(value_.placeSize)

    writer.name("place_size_unit")
    writer.value(value_.placeSizeUnit)

    writer.name("capacity_cool")
    writer.value(value_.capacityCool)

    writer.name("capacity_heat")
    writer.value(value_.capacityHeat)

    writer.name("manufacture_year")
    writer.value(value_.manufactureYear)

    writer.endObject()
  }
}
