/*
 * Weekly repeat flags, one per day, each bound by Moshi to a three-letter JSON key; any day not
 * given defaults to false.
 */
package jp.co.norrinex.remotecontroller.model

import com.squareup.moshi.Json

data class Repeat(
    @Json(name = "sun") val sun: Boolean = false,
    @Json(name = "mon") val mon: Boolean = false,
    @Json(name = "tue") val tue: Boolean = false,
    @Json(name = "wed") val wed: Boolean = false,
    @Json(name = "thu") val thu: Boolean = false,
    @Json(name = "fri") val fri: Boolean = false,
    @Json(name = "sat") val sat: Boolean = false
)
