package jp.co.norrinex.remotecontroller.api.request

import jp.co.norrinex.remotecontroller.model.ScheduleInfo
import t5.k_2

/**
 * Same shape as UpdateBeltaRenRequest, but carries ScheduleInfo under schedule_info.
 */
data class UpdateScheduleRequest(
    @k_2(name = "unique_key") val uniqueKey:String,
    @k_2(name = "version") val version:Int,
    @k_2(name = "place_id") val placeId:Int,
    @k_2(name = "schedule_info") val schedule:ScheduleInfo
)
