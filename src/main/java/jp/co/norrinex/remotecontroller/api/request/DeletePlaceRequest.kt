/*
 * Moshi request body pairing unique_key with an integer place_id, the same fields as
 * AirConditionRequest.
 */
package jp.co.norrinex.remotecontroller.api.request

import com.squareup.moshi.Json

data class DeletePlaceRequest(
    @Json(name = "unique_key") val uniqueKey: String,
    @Json(name = "place_id") val placeId: Int,
    )
