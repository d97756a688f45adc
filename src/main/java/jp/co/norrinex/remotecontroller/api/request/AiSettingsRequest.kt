/*
 * Moshi request body with unique_key, an integer place_id and an st_mode string, all under
 * snake_case keys.
 */
package jp.co.norrinex.remotecontroller.api.request

import com.squareup.moshi.Json

data class AiSettingsRequest(
    @Json(name = "unique_key") val uniqueKey: String,
    @Json(name = "place_id") val placeId: Int,
    @Json(name = "st_mode") val stMode: String,
)
