package jp.co.norrinex.remotecontroller.api.request

import jp.co.norrinex.remotecontroller.model.ScheduleInfo
import com.squareup.moshi.Json

/**
 * Same shape as UpdateBeltaRenRequest, but carries ScheduleInfo under schedule_info.
 */
data class UpdateScheduleRequest(
    @Json(name = "unique_key") @JvmField val uniqueKey:String,
    @Json(name = "version") @JvmField val version:Int,
    @Json(name = "place_id") @JvmField val placeId:Int,
    @Json(name = "schedule_info") @JvmField val schedule:ScheduleInfo
)
