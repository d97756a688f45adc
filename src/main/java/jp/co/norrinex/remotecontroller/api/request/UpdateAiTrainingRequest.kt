/*
 * Same fields as UpdateAiControlledRequest except the boolean flag, which serializes as
 * ac_training_enable. All other keys map the same way.
 */
package jp.co.norrinex.remotecontroller.api.request

import com.squareup.moshi.Json

data class UpdateAiTrainingRequest(
    @Json(name = "unique_key") val uniqueKey: String,
    val version: Int,
    @Json(name = "place_id") val placeId:Int,
    @Json(name = "ac_training_enable") val acTrainingEnable:Boolean,
    @Json(name = "st_mode") val stMode: String
)
