package jp.co.norrinex.remotecontroller.api.request

import t5.k_2

/**
 * Same fields as UpdateAiTrainingRequest except the enable flag and its name.
 */
data class UpdateAiControlledRequest(
    @k_2(name = "unique_key") val uniqueKey: String,
    val version: Int,
    @k_2(name = "place_id") val placeId:Int,
    @k_2(name = "ac_controlled_enable") val acControlledEnable:Boolean,
    @k_2(name = "st_mode") val stMode: String
)
