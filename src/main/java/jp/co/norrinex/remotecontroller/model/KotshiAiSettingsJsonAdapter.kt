/*
 * Converts AiSettings to and from a JSON object with the keys ac_ai_status, ac_ai_enable and
 * training_time, and hands the nested status to a Moshi adapter for AiStatus. Reading gathers
 * values into locals and tracks which ones were really present. Once the object closes, it throws
 * one JsonDataException naming every missing field, so a partial AiSettings is never built.
 * Writing always emits all three keys in a fixed order.
 */
package jp.co.norrinex.remotecontroller.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonDataException
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.appendNullableError

internal class KotshiAiSettingsJsonAdapter(
    moshi: Moshi
) : NamedJsonAdapter<AiSettings>("KotshiJsonAdapter(AiSettings)") {

    private val aiStatusAdapter: JsonAdapter<AiStatus> =
        moshi.adapter(AiStatus::class.java)

    /**
     * selectName returns a key's position in this list, and the when branches in fromJson match on
     * 0, 1 and 2, so the order here must stay in step with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ac_ai_status", "ac_ai_enable", "training_time"
    )

    override fun fromJson(reader: JsonReader): AiSettings? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<AiSettings>()
        
        var aiStatus: AiStatus? = null
        // These zero and false values are only placeholders; the Set flags, not these values,
        // decide whether a field counts as present.
        var aiEnable: Boolean = false
        var trainingTime: Int = 0

        var missingProperty: java.lang.StringBuilder? = null

        var aiEnableSet = false
        var trainingTimeSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    aiStatus = aiStatusAdapter.fromJson(reader)
                }
                1 -> {
                    // An explicit null is skipped without setting aiEnableSet, so {"ac_ai_enable":
                    // null} is reported as missing just like an absent key.
                    if (reader.peek() != JsonReader.Token.NULL) {
                        aiEnable = reader.nextBoolean()
                        aiEnableSet = true
                    } else reader.skipValue()
                }
                2 -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        trainingTime = reader.nextInt()
                        trainingTimeSet = true
                    } else reader.skipValue()
                }
                -1 -> {
                    // An unknown key has both its name and its value consumed, so the loop can
                    // move on to the next member.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // appendNullableError starts or extends the message, so an empty object {} gives one
        // exception that lists aiStatus, aiEnable and trainingTime, followed by the reader path.
        if (aiStatus == null) {
            missingProperty = missingProperty.appendNullableError("aiStatus", "ac_ai_status")
        }
        if (!aiEnableSet) {
            missingProperty = missingProperty.appendNullableError("aiEnable", "ac_ai_enable")
        }
        if (!trainingTimeSet) {
            missingProperty = missingProperty.appendNullableError("trainingTime", "training_time")
        }

        if (missingProperty != null) {
            throw JsonDataException(missingProperty.append(" (at path ${reader.path})").toString())
        }

        // The !! holds because a null aiStatus has already thrown above.
        return AiSettings(
            aiStatus = aiStatus!!,
            aiEnable = aiEnable,
            trainingTime = trainingTime
        )
    }

    override fun toJson(writer: JsonWriter, value_: AiSettings?) {
        if (value_ == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("ac_ai_status")
        aiStatusAdapter.toJson(writer, value_.aiStatus)
        writer.name("ac_ai_enable")
        writer.value(value_.aiEnable)
        writer.name("training_time")
        writer.value(value_.trainingTime)
        writer.endObject()
    }
}
