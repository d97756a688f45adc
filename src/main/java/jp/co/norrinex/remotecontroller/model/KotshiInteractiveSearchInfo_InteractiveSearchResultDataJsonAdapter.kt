/*
 * Parses and writes InteractiveSearchInfo.InteractiveSearchResultData from a JSON object with
 * camelCase keys action, layoutType, codeNum and steps. The parsed values start from a
 * default-constructed instance. action treats null and absence the same way, while the other three
 * keys let an explicit null override the default. steps is a list whose elements are read and
 * written by the element adapter Moshi supplies for InteractiveSearchStep.
 */
package jp.co.norrinex.remotecontroller.model

import se.ansman.kotshi.NamedJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class KotshiInteractiveSearchInfo_InteractiveSearchResultDataJsonAdapter(moshi: Moshi) : NamedJsonAdapter<InteractiveSearchInfo.InteractiveSearchResultData>("KotshiJsonAdapter(InteractiveSearchInfo.InteractiveSearchResultData)") {
    /**
     * The parameterized List type makes Moshi build a list adapter that delegates each element to
     * the InteractiveSearchStep adapter.
     */
    private val interactiveSearchStepListAdapter: JsonAdapter<List<InteractiveSearchStep>> = moshi.adapter(Types.newParameterizedType(List::class.java, InteractiveSearchStep::class.java));
    private val options: JsonReader.Options = JsonReader.Options.of("action", "layoutType", "codeNum", "steps")

    override fun fromJson(reader: JsonReader): InteractiveSearchInfo.InteractiveSearchResultData? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var action__value: String? = null
        var layoutType__isSet = false
        var layoutType__value: String? = null
        var codeNum__isSet = false
        var codeNum__value: Int? = null
        var steps__isSet = false
        var steps__value: List<InteractiveSearchStep>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property
                -1 -> {
                    reader.skipName();
                    reader.skipValue();
                }
                0 -> {
                    // action has no flag, so a JSON null is skipped and ends up the same as a
                    // missing key: the default is kept.
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else action__value = reader.nextString();
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else layoutType__value = reader.nextString();
                    layoutType__isSet = true;
                }
                2 -> {
                    // nextInt fails on a number that is not an integer or does not fit in an Int.
                    // A null sets the flag and yields codeNum = null.
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else codeNum__value = reader.nextInt();
                    codeNum__isSet = true;
                }
                3 -> {
                    steps__value = interactiveSearchStepListAdapter.fromJson(reader);
                    steps__isSet = true;
                }
            }
        }
        reader.endObject()
        // Start from the defaults and override only the properties present in the JSON;
        // a missing or null action keeps its default
        val result = InteractiveSearchInfo.InteractiveSearchResultData()
        // Arguments follow the constructor order action, layoutType, codeNum, steps. For example,
        // {"action":null,"layoutType":null} keeps the default action, sets layoutType to null, and
        // keeps the defaults for codeNum and steps.
        return result.copy(action__value ?: result.action, if (layoutType__isSet) layoutType__value else result.layoutType, if (codeNum__isSet) codeNum__value else result.codeNum, if (steps__isSet) steps__value else result.steps);
    }

    /**
     * All four keys are always written. codeNum is passed to value as a nullable number, and steps
     * goes through the list adapter, which also handles a null list.
     */
    override fun toJson(writer: JsonWriter, value: InteractiveSearchInfo.InteractiveSearchResultData?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("action")
         writer.value(value.action);
        writer.name("layoutType")
         writer.value(value.layoutType);
        writer.name("codeNum")
         writer.value(value.codeNum);
        writer.name("steps")
         interactiveSearchStepListAdapter.toJson(writer, value.steps);
        writer.endObject()
    }
}
