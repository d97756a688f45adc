/*
 * Turns a Notice into a JSON object and back. It has the keys id, title, icons, timestamp, body
 * and image_url, and only id is required. Strings are read directly, while the icon list, the Date
 * and the Uri are handed to adapters taken from the supplied Moshi. fromJson throws a
 * JsonDataException when id is missing or null. Otherwise it passes all six values straight to the
 * constructor. toJson writes all six keys in order.
 */
package jp.co.norrinex.remotecontroller.model

import android.net.Uri
import se.ansman.kotshi.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonDataException
import java.util.Date

class KotshiNoticeJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Notice>("KotshiJsonAdapter(Notice)") {
    /**
     * These three adapters are requested from Moshi when this adapter is built. If Moshi cannot
     * supply one, for example for Date or Uri, construction fails before any JSON is read.
     */
    private val noticeIconListAdapter: JsonAdapter<List<Notice.Icon>> = moshi.adapter(Types.newParameterizedType(List::class.java, Notice.Icon::class.java));
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java);
    private val uriAdapter: JsonAdapter<Uri> = moshi.adapter(Uri::class.java);
    /**
     * The JSON key image_url maps to the imageURL property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "icons", "timestamp", "body", "image_url")

    override fun fromJson(reader: JsonReader): Notice? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        // All six start as null. Any key that is missing, or that the reader or delegate adapter
        // turns into null, stays null.
        var id__value: String? = null
        var title__value: String? = null
        var icons__value: List<Notice.Icon>? = null
        var timestamp__value: Date? = null
        var body__value: String? = null
        var imageURL__value: Uri? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property
                -1 -> {
                    reader.skipName();
                    reader.skipValue();
                }
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else id__value = reader.nextString();
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else title__value = reader.nextString();
                }
                2 -> {
                    // The list adapter reads the whole array and delegates each element to the
                    // Notice.Icon adapter.
                    icons__value = noticeIconListAdapter.fromJson(reader);
                }
                3 -> {
                    // The Date format is whatever the Date adapter registered with Moshi accepts;
                    // this code does not parse the timestamp itself.
                    timestamp__value = dateAdapter.fromJson(reader);
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else body__value = reader.nextString();
                }
                5 -> {
                    imageURL__value = uriAdapter.fromJson(reader);
                }
            }
        }
        reader.endObject()
        var errorBuilder: StringBuilder? = null
        // id is the only required property. A Notice with only {"id":"x"} is built with every
        // other property null.
        if (id__value == null) {
            errorBuilder = errorBuilder.appendNullableError("id")
        }
        if (errorBuilder != null) {
            errorBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(errorBuilder.toString())
        }
        // The arguments are positional in the order id, title, icons, timestamp, body, imageURL,
        // matching the Notice constructor.
        val result = Notice(id__value!!, title__value, icons__value, timestamp__value, body__value, imageURL__value);
        return result;
    }

    /**
     * icons, timestamp and image_url are written through their delegate adapters, which receive
     * the value even when it is null.
     */
    override fun toJson(writer: JsonWriter, value: Notice?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("id")
         writer.value(value.id);
        writer.name("title")
         writer.value(value.title);
        writer.name("icons")
         noticeIconListAdapter.toJson(writer, value.icons);
        writer.name("timestamp")
         dateAdapter.toJson(writer, value.timestamp);
        writer.name("body")
         writer.value(value.body);
        writer.name("image_url")
         uriAdapter.toJson(writer, value.imageURL);
        writer.endObject()
    }
}
