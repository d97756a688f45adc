/*
 * Converts Brand to and from a JSON object with brand_id and brand_name. Reading requires brand_id
 * and throws a JsonDataException carrying the reader path if that key is absent or null.
 * brand_name is optional and stays null when it is missing or null. Writing always emits both
 * keys.
 */
package jp.co.norrinex.remotecontroller.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonDataException
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.appendNullableError

internal class KotshiBrandJsonAdapter : NamedJsonAdapter<Brand>("KotshiJsonAdapter(Brand)") {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "brand_id", "brand_name"
    )

    override fun fromJson(reader: JsonReader): Brand? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<Brand>()

        var brandIdSet = false
        var brandId: Int = 0
        var brandName: String? = null
        var missingProperty: java.lang.StringBuilder? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The flag is set only for a non-null number, so {"brand_id": null} fails in the
                // same way as a missing key.
                0 -> { if (reader.peek() != JsonReader.Token.NULL) { brandId = reader.nextInt(); brandIdSet = true } else reader.skipValue() }
                1 -> { if (reader.peek() != JsonReader.Token.NULL) { brandName = reader.nextString() } else reader.skipValue() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // For input such as {"brand_name": "X"}, this builds the brandId message that is thrown on
        // the next line.
        if (!brandIdSet) missingProperty = missingProperty.appendNullableError("brandId", "brand_id")
        if (missingProperty != null) throw JsonDataException(missingProperty.append(" (at path ${reader.path})").toString())

        return Brand(
            brandId = brandId,
            brandName = brandName
        )
    }

    override fun toJson(writer: JsonWriter, value_: Brand?) {
        if (value_ == null) { writer.nullValue(); return }
        writer.beginObject()
        writer.name("brand_id"); writer.value(value_.brandId)
        writer.name("brand_name"); writer.value(value_.brandName)
        writer.endObject()
    }
}
