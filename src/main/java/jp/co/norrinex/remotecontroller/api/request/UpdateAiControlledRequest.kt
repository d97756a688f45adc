/*
 * Moshi body that sets ac_controlled_enable and st_mode for a place. The version property has no
 * @Json, so it keeps its Kotlin name as the key.
 */
package jp.co.norrinex.remotecontroller.api.request

import com.squareup.moshi.Json

data class UpdateAiControlledRequest(
    @Json(name = "unique_key") val uniqueKey: String,
    val version: Int,
    @Json(name = "place_id") val placeId:Int,
    @Json(name = "ac_controlled_enable") val acControlledEnable:Boolean,
    @Json(name = "st_mode") val stMode: String
)
