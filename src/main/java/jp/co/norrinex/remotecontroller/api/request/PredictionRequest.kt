/*
 * Sends a place and a whole-number preset temperature with an optional mode string, under
 * snake_case JSON names.
 */
package jp.co.norrinex.remotecontroller.api.request

import com.squareup.moshi.Json

data class PredictionRequest(
    @Json(name = "unique_key")
    val uniqueKey: String,
    @Json(name = "place_id")
    val placeId: Int,
    @Json(name = "preset_temperature")
    val presetTemperature: Int,
    @Json(name = "st_mode")
    val stMode: String?
)
