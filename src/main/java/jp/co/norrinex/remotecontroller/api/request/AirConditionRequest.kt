/*
 * Moshi request body pairing unique_key with an integer place_id.
 */
package jp.co.norrinex.remotecontroller.api.request

import com.squareup.moshi.Json

data class AirConditionRequest(
    @Json(name = "unique_key") val uniqueKey: String,
    @Json(name = "place_id") val placeId: Int,
)
