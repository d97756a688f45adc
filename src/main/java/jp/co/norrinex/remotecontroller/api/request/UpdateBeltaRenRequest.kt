package jp.co.norrinex.remotecontroller.api.request

import jp.co.norrinex.remotecontroller.model.BeltaRenInfo
import t5.k_2

/**
 * Same shape as UpdateScheduleRequest; only the nested info type and key differ.
 */
data class UpdateBeltaRenRequest(
    @k_2(name = "unique_key") val uniqueKey: String,
    @k_2(name = "version") val version:Int,
    @k_2(name = "place_id") val placeId:Int,
    @k_2(name = "good_sleep_info") val beltaRen:BeltaRenInfo
)
