/*
 * Maps Scenes to a JSON object with the keys wake_up_time, scene_sleep and scene_wake_up, and
 * hands the two nested scene objects to adapters fetched once from Moshi in the constructor.
 * fromJson collects each value together with a flag, then throws a single JsonDataException that
 * lists every key that was absent or null, since all three are required. toJson writes the three
 * keys in a fixed order.
 */
package jp.co.norrinex.remotecontroller.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.appendNullableError

class KotshiScenesJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Scenes>("KotshiJsonAdapter(Scenes)") {
    private val scenesSceneSleepAdapter: JsonAdapter<Scenes.SceneSleep> =
        moshi.adapter(Scenes.SceneSleep::class.java)
    private val scenesSceneWakeUpAdapter: JsonAdapter<Scenes.SceneWakeUp> =
        moshi.adapter(Scenes.SceneWakeUp::class.java)
    /**
     * The index order 0, 1, 2 here must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "wake_up_time",
        "scene_sleep",
        "scene_wake_up"
    )

    override fun fromJson(reader: JsonReader): Scenes? {
        val nullToken: com.squareup.moshi.JsonReader.Token = JsonReader.Token.NULL
        if (reader.peek() === nullToken) {
            return reader.nextNull()
        }
        reader.beginObject()
        var wakeUpTime_value: String? = null
        var wakeUpTime_isSet = false
        var sceneSleep_value: Scenes.SceneSleep? = null
        var sceneSleep_isSet = false
        var sceneWakeUp_value: Scenes.SceneWakeUp? = null
        var sceneWakeUp_isSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null wake_up_time is skipped and leaves the flag false, so it is reported
                    // as missing.
                    if (reader.peek() === nullToken) {
                        reader.skipValue()
                        continue
                    }
                    wakeUpTime_value = reader.nextString()
                    wakeUpTime_isSet = wakeUpTime_value != null
                }
                1 -> {
                    // The nested adapter receives nulls too, and a null result clears the flag, so
                    // a null scene_sleep also ends in the missing-field error.
                    sceneSleep_value = scenesSceneSleepAdapter.fromJson(reader)
                    sceneSleep_isSet = sceneSleep_value != null
                }
                2 -> {
                    sceneWakeUp_value = scenesSceneWakeUpAdapter.fromJson(reader)
                    sceneWakeUp_isSet = sceneWakeUp_value != null
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {
                    // Do nothing.
                }
            }
        }
        reader.endObject()
        var result: java.lang.StringBuilder? = null
        // Errors accumulate, so a body of {} reports wakeUpTime, sceneSleep and sceneWakeUp
        // together, followed by the reader path.
        if (!wakeUpTime_isSet) result = result.appendNullableError(
            "wakeUpTime",
            "wake_up_time"
        )
        if (!sceneSleep_isSet) result =
            result.appendNullableError("sceneSleep", "scene_sleep")
        if (!sceneWakeUp_isSet) result =
            result.appendNullableError("sceneWakeUp", "scene_wake_up")
        if (result != null) {
            result.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(result.toString())
        }
        // The !! calls are covered by the flag checks above, because each flag is true only when
        // its value is non-null.
        return Scenes(
            wakeUpTime = wakeUpTime_value!!,
            sceneSleep = sceneSleep_value!!,
            sceneWakeUp = sceneWakeUp_value!!
        )
    }

    override fun toJson(writer: JsonWriter, scenes: Scenes?) {
        if (scenes == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("wake_up_time")
        writer.value(scenes.wakeUpTime)
        writer.name("scene_sleep")
        scenesSceneSleepAdapter.toJson(writer, scenes.sceneSleep)
        writer.name("scene_wake_up")
        scenesSceneWakeUpAdapter.toJson(writer, scenes.sceneWakeUp)
        writer.endObject()
    }
}
