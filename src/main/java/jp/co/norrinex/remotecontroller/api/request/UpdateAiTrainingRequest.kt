package jp.co.norrinex.remotecontroller.api.request

import t5.k_2

/**
 * Differs from UpdateAiControlledRequest only in the ac_training_enable flag and its name.
 */
data class UpdateAiTrainingRequest(
    @k_2(name = "unique_key") val uniqueKey: String,
    val version: Int,
    @k_2(name = "place_id") val placeId:Int,
    @k_2(name = "ac_training_enable") val acTrainingEnable:Boolean,
    @k_2(name = "st_mode") val stMode: String
)
