/*
 * Converts Place objects to and from JSON objects with snake_case keys, and hands the device,
 * scenes, timers and the three lists to adapters fetched once from the Moshi instance in the
 * constructor. fromJson reads keys in any order into per-field locals, each with an isSet flag.
 * After the object closes, it checks those flags and throws one JsonDataException naming every
 * required field that was missing or null. toJson writes all ten keys in a fixed order, including
 * those whose values are null.
 */
package jp.co.norrinex.remotecontroller.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.appendNullableError

class KotshiPlaceJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Place>("KotshiJsonAdapter(Place)") {
    private val deviceAdapter: JsonAdapter<Device> = moshi.adapter(Device::class.java)
    private val scenesAdapter: JsonAdapter<Scenes> = moshi.adapter(Scenes::class.java)
    private val timersAdapter: JsonAdapter<Timers> = moshi.adapter(Timers::class.java)
    /**
     * The three list adapters are built from a parameterized MutableList type, and their Kotlin
     * type allows both null elements and a null list, which matches what fromJson stores before
     * the final casts.
     */
    private val batchOperationInfoListAdapter: JsonAdapter<List<BatchOperationInfo?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                BatchOperationInfo::class.java
            )
        )
    private val scheduleInfoListAdapter: JsonAdapter<List<ScheduleInfo?>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            ScheduleInfo::class.java
        )
    )
    private val beltaRenInfoListAdapter: JsonAdapter<List<BeltaRenInfo?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                BeltaRenInfo::class.java
            )
        )
    /**
     * Key order here fixes the indices matched in fromJson, from place_id at 0 to good_sleeps at
     * 9, so inserting or reordering a name means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "place_id",
        "place_name",
        "sort_order",
        "accessory_id",
        "device",
        "scenes",
        "timers",
        "batch_operations",
        "schedules",
        "good_sleeps"
    )

    override fun fromJson(reader: JsonReader): Place? {
        val nullToken: com.squareup.moshi.JsonReader.Token = JsonReader.Token.NULL
        // A JSON null for the whole object yields a null Place rather than an error.
        if (reader.peek() === nullToken) {
            return reader.nextNull()
        }
        reader.beginObject()
        // Ints start at 0 and need a separate isSet flag, because 0 is a valid payload value and
        // cannot mark absence.
        var placeId_value = 0
        var placeId_isSet = false
        var placeName_value: String? = null
        var placeName_isSet = false
        var sortOrder_value = 0
        var sortOrder_isSet = false
        var accessoryId_value: String? = null
        var accessoryId_isSet = false
        var device_value: Device? = null
        var device_isSet = false
        // scenes, timers and the three lists are optional, so they have no flags and stay null
        // when their keys are missing.
        var scenes_value: Scenes? = null
        var timers_value: Timers? = null
        var batchOperations_value: List<BatchOperationInfo?>? = null
        var schedules_value: List<ScheduleInfo?>? = null
        var goodSleeps_value: List<BeltaRenInfo?>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is skipped without touching the flag, so {"place_id": null}
                    // counts as missing, while {"place_id": 3, "place_id": null} keeps 3 because
                    // the later null leaves the earlier value in place.
                    if (reader.peek() === nullToken) {
                        reader.skipValue()
                        continue
                    }
                    placeId_value = reader.nextInt()
                    placeId_isSet = true
                }
                1 -> {
                    if (reader.peek() === nullToken) {
                        reader.skipValue()
                        continue
                    }
                    placeName_value = reader.nextString()
                    placeName_isSet = placeName_value != null
                }
                2 -> {
                    if (reader.peek() === nullToken) {
                        reader.skipValue()
                        continue
                    }
                    sortOrder_value = reader.nextInt()
                    sortOrder_isSet = true
                }
                3 -> {
                    if (reader.peek() === nullToken) {
                        reader.skipValue()
                        continue
                    }
                    accessoryId_value = reader.nextString()
                    accessoryId_isSet = accessoryId_value != null
                }
                4 -> {
                    // Nulls are not screened here, so the device adapter decides what a null
                    // becomes; if it returns null, the flag drops back to false, even when an
                    // earlier device key had set it.
                    device_value = deviceAdapter.fromJson(reader)
                    device_isSet = device_value != null
                }
                5 -> {
                    scenes_value = scenesAdapter.fromJson(reader)
                }
                6 -> {
                    timers_value = timersAdapter.fromJson(reader)
                }
                7 -> {
                    batchOperations_value = batchOperationInfoListAdapter.fromJson(reader)
                }
                8 -> {
                    schedules_value = scheduleInfoListAdapter.fromJson(reader)
                }
                9 -> {
                    goodSleeps_value = beltaRenInfoListAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName returns -1 for keys outside options, and both the name and its
                    // value must be consumed, or the next selectName would meet the stray value.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {
                    // Do nothing.
                }
            }
        }
        reader.endObject()
        var result: StringBuilder? = null
        // Every unset required field is appended to the same builder, so a payload lacking both
        // place_name and device reports both in one exception instead of stopping at the first.
        if (!placeId_isSet) result =
            result.appendNullableError("placeId", "place_id")
        if (!placeName_isSet) result =
            result.appendNullableError("placeName", "place_name")
        if (!sortOrder_isSet) result =
            result.appendNullableError("sortOrder", "sort_order")
        if (!accessoryId_isSet) result =
            result.appendNullableError("accessoryId", "accessory_id")
        if (!device_isSet) result = result.appendNullableError("device")
        if (result != null) {
            // reader.path is read after endObject, so it gives this object's position within the
            // enclosing document.
            result.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(result.toString())
        }
        // The !! calls are covered by the flag checks above, because each flag is true only when
        // its value was read non-null; the list casts only drop the nullable element type and do
        // not inspect the elements.
        return Place(
            placeId = placeId_value,
            placeName = placeName_value!!,
            sortOrder = sortOrder_value,
            accessoryId = accessoryId_value!!,
            device = device_value!!,
            scenes = scenes_value,
            timers = timers_value,
            batchOperations = batchOperations_value as List<BatchOperationInfo>?,
            schedules = schedules_value as List<ScheduleInfo>?,
            goodSleeps = goodSleeps_value as List<BeltaRenInfo>?
        )
    }

    override fun toJson(writer: JsonWriter, place: Place?) {
        if (place == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("place_id")
        // placeId and sortOrder are widened to Long for JsonWriter.value, and the written number
        // is unchanged, so 7 is written as 7.
        writer.value(place.placeId.toLong())
        writer.name("place_name")
        writer.value(place.placeName)
        writer.name("sort_order")
        writer.value(place.sortOrder.toLong())
        writer.name("accessory_id")
        writer.value(place.accessoryId)
        writer.name("device")
        deviceAdapter.toJson(writer, place.device)
        writer.name("scenes")
        // Optional values are still written, so a null scenes or timers is handed to its adapter
        // instead of the key being left out.
        scenesAdapter.toJson(writer, place.scenes)
        writer.name("timers")
        timersAdapter.toJson(writer, place.timers)
        writer.name("batch_operations")
        batchOperationInfoListAdapter.toJson(writer, place.batchOperations)
        writer.name("schedules")
        scheduleInfoListAdapter.toJson(writer, place.schedules)
        writer.name("good_sleeps")
        beltaRenInfoListAdapter.toJson(writer, place.goodSleeps)
        writer.endObject()
    }
}
