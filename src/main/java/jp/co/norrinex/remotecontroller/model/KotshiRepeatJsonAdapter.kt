/*
 * Reads and writes Repeat as a JSON object of seven boolean day flags, sun through sat. fromJson
 * records a value and an isSet flag for each day it finds. It then builds a no-argument Repeat()
 * and copies in only the days that were present, so any missing day keeps the default from
 * Repeat's constructor. No field is required, so this adapter never reports missing keys, and
 * toJson always writes all seven keys in a fixed order.
 */
package jp.co.norrinex.remotecontroller.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiRepeatJsonAdapter : NamedJsonAdapter<Repeat>("KotshiJsonAdapter(Repeat)") {
    /**
     * Indices 0 to 6 follow this order and must match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("sun", "mon", "tue", "wed", "thu", "fri", "sat")

    override fun fromJson(reader: JsonReader): Repeat? {
        val nullToken: JsonReader.Token = JsonReader.Token.NULL
        // A JSON null yields a null Repeat.
        if (reader.peek() === nullToken) {
            return reader.nextNull()
        }
        reader.beginObject()
        // Each day has both a value and a flag, so a day sent as false can be told apart from one
        // that never appeared.
        var sun_value = false
        var sun_isSet = false
        var mon_value = false
        var mon_isSet = false
        var tue_value = false
        var tue_isSet = false
        var wed_value = false
        var wed_isSet = false
        var thu_value = false
        var thu_isSet = false
        var fri_value = false
        var fri_isSet = false
        var sat_value = false
        var sat_isSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null day is skipped and leaves its flag unset, so it falls back
                    // to the default just like an absent key, while a non-boolean value makes
                    // nextBoolean throw.
                    if (reader.peek() === nullToken) {
                        reader.skipValue()
                        continue
                    }
                    sun_value = reader.nextBoolean()
                    sun_isSet = true
                }
                1 -> {
                    if (reader.peek() === nullToken) {
                        reader.skipValue()
                        continue
                    }
                    mon_value = reader.nextBoolean()
                    mon_isSet = true
                }
                2 -> {
                    if (reader.peek() === nullToken) {
                        reader.skipValue()
                        continue
                    }
                    tue_value = reader.nextBoolean()
                    tue_isSet = true
                }
                3 -> {
                    if (reader.peek() === nullToken) {
                        reader.skipValue()
                        continue
                    }
                    wed_value = reader.nextBoolean()
                    wed_isSet = true
                }
                4 -> {
                    if (reader.peek() === nullToken) {
                        reader.skipValue()
                        continue
                    }
                    thu_value = reader.nextBoolean()
                    thu_isSet = true
                }
                5 -> {
                    if (reader.peek() === nullToken) {
                        reader.skipValue()
                        continue
                    }
                    fri_value = reader.nextBoolean()
                    fri_isSet = true
                }
                6 -> {
                    if (reader.peek() === nullToken) {
                        reader.skipValue()
                        continue
                    }
                    sat_value = reader.nextBoolean()
                    sat_isSet = true
                }
                -1 -> {
                    // Unknown keys are consumed as a name and value together, so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {
                    // Do nothing.
                }
            }
        }
        reader.endObject()
        // For example, {"mon": true, "fri": null} gives Repeat().copy(mon = true), with every
        // other day, including fri, taken from retval.
        val retval = Repeat()
        return retval.copy(
            sun = if (sun_isSet) sun_value else retval.sun,
            mon = if (mon_isSet) mon_value else retval.mon,
            tue = if (tue_isSet) tue_value else retval.tue,
            wed = if (wed_isSet) wed_value else retval.wed,
            thu = if (thu_isSet) thu_value else retval.thu,
            fri = if (fri_isSet) fri_value else retval.fri,
            sat = if (sat_isSet) sat_value else retval.sat
        )
    }

    override fun toJson(writer: JsonWriter, repeat: Repeat?) {
        if (repeat == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("sun")
        writer.value(repeat.sun)
        writer.name("mon")
        writer.value(repeat.mon)
        writer.name("tue")
        writer.value(repeat.tue)
        writer.name("wed")
        writer.value(repeat.wed)
        writer.name("thu")
        writer.value(repeat.thu)
        writer.name("fri")
        writer.value(repeat.fri)
        writer.name("sat")
        writer.value(repeat.sat)
        writer.endObject()
    }
}
