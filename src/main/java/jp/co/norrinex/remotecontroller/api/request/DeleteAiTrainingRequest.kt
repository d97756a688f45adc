/*
 * Moshi request body where version has no @Json, so its key stays version beside unique_key,
 * place_id and st_mode.
 */
package jp.co.norrinex.remotecontroller.api.request

import com.squareup.moshi.Json

data class DeleteAiTrainingRequest(
    @Json(name = "unique_key") val uniqueKey: String,
    val version: Int,
    @Json(name = "place_id") val placeId: Int,
    @Json(name = "st_mode") val stMode: String,
)
