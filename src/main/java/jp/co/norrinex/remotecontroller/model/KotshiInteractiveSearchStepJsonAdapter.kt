/*
 * Maps InteractiveSearchStep to and from a JSON object. keyId, keyName, irData and isLast are
 * required, answer and region are optional overrides, and status is a nested object. fromJson
 * collects every missing required value before throwing a single JsonDataException, then builds
 * the step from the required values and status. It then copies in answer and region only when
 * their keys appeared. toJson writes all seven keys in order and delegates status to the status
 * adapter.
 */
package jp.co.norrinex.remotecontroller.model

import se.ansman.kotshi.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonDataException

class KotshiInteractiveSearchStepJsonAdapter(moshi: Moshi) : NamedJsonAdapter<InteractiveSearchStep>("KotshiJsonAdapter(InteractiveSearchStep)") {
    private val interactiveSearchStepInteractiveSearchStatusAdapter: JsonAdapter<InteractiveSearchStep.InteractiveSearchStatus> = moshi.adapter(InteractiveSearchStep.InteractiveSearchStatus::class.java);
    /**
     * The index of each name matches the when branch that handles it, from 0 for keyId to 6 for
     * status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("keyId", "keyName", "irData", "isLast", "answer", "region", "status")

    override fun fromJson(reader: JsonReader): InteractiveSearchStep? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        // These three have no flags: a value still null after the loop means the key was missing
        // or null, and both cases count as an error.
        var keyId__value: String? = null
        var keyName__value: String? = null
        var irData__value: String? = null
        var isLast__isSet = false
        // false is a placeholder that is used only if isLast__isSet is true.
        var isLast__value: Boolean = false
        var answer__isSet = false
        var answer__value: String? = null
        var region__isSet = false
        var region__value: String? = null
        var status__value: InteractiveSearchStep.InteractiveSearchStatus? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property
                -1 -> {
                    reader.skipName();
                    reader.skipValue();
                }
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else keyId__value = reader.nextString();
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else keyName__value = reader.nextString();
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else irData__value = reader.nextString();
                }
                3 -> {
                    // A null isLast does not set the flag, so it is reported as missing just like
                    // an absent key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        isLast__value = reader.nextBoolean();
                        isLast__isSet = true;
                    }
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else answer__value = reader.nextString();
                    answer__isSet = true;
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else region__value = reader.nextString();
                    region__isSet = true;
                }
                6 -> {
                    // status goes straight into the constructor, so a missing key gives null
                    // rather than a default.
                    status__value = interactiveSearchStepInteractiveSearchStatusAdapter.fromJson(reader);
                }
            }
        }
        reader.endObject()
        // All checks run before throwing, so {"keyId":"a"} reports keyName, irData and isLast
        // together in one message.
        var errorBuilder: StringBuilder? = null
        if (keyId__value == null) {
            errorBuilder = errorBuilder.appendNullableError("keyId")
        }
        if (keyName__value == null) {
            errorBuilder = errorBuilder.appendNullableError("keyName")
        }
        if (irData__value == null) {
            errorBuilder = errorBuilder.appendNullableError("irData")
        }
        if (!isLast__isSet) {
            errorBuilder = errorBuilder.appendNullableError("isLast")
        }
        if (errorBuilder != null) {
            errorBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(errorBuilder.toString())
        }
        // The !! assertions cannot fail here, because any null among these three would already
        // have thrown above.
        val result = InteractiveSearchStep(keyId__value!!, keyName__value!!, irData__value!!, isLast__value, status = status__value);
        // answer and region are applied by copy, so a present key, even with null, replaces the
        // default and an absent key keeps it.
        return result.copy(answer = if (answer__isSet) answer__value else result.answer, region = if (region__isSet) region__value else result.region);
    }

    /**
     * answer, region and status may be null and are still written. With Moshi, the writer's
     * serializeNulls setting decides whether those keys appear.
     */
    override fun toJson(writer: JsonWriter, value: InteractiveSearchStep?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("keyId")
         writer.value(value.keyId);
        writer.name("keyName")
         writer.value(value.keyName);
        writer.name("irData")
         writer.value(value.irData);
        writer.name("isLast")
         writer.value(value.isLast);
        writer.name("answer")
         writer.value(value.answer);
        writer.name("region")
         writer.value(value.region);
        writer.name("status")
         interactiveSearchStepInteractiveSearchStatusAdapter.toJson(writer, value.status);
        writer.endObject()
    }
}
