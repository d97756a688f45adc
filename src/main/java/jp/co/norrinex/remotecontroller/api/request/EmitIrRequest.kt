/*
 * Moshi request body sending unique_key, an integer place_id and an ir_data string.
 */
package jp.co.norrinex.remotecontroller.api.request

import com.squareup.moshi.Json

data class EmitIrRequest(
    @Json(name = "unique_key") val uniqueKey: String,
    @Json(name = "place_id") val placeId: Int,
    @Json(name = "ir_data") val irData: String,
)
