package jp.co.norrinex.remotecontroller.model

import com.squareup.moshi.Json

/**
 * 部屋の情報。
 */
data class Place(
        /** 部屋ID。 */
        @Json(name = "place_id") val placeId: Int,
        /** 部屋の名称。 */
        @Json(name = "place_name") val placeName: String,
        /** 並び順。 */
        @Json(name = "sort_order") val sortOrder: Int,
        /** 対応づいているアクセサリID。 */
        @Json(name = "accessory_id") val accessoryId: String,
        /** 部屋に所属するデバイス情報。 */
        @Json(name = "device") val device: Device,
        /** 部屋に所属するシーン情報。 */
        @Json(name = "scenes") val scenes: Scenes?,
        /** タイマー設定。 */
        @Json(name = "timers") val timers: Timers?,
        /** 部屋単位で設定されている一括操作情報。 */
        @Json(name = "batch_operations") val batchOperations: List<BatchOperationInfo>?,
        /** 部屋単位で設定されている定時操作情報。 */
        @Json(name = "schedules") val schedules: List<ScheduleInfo>?,
        /** 部屋単位で設定されているグッドスリープ情報。 */
        @Json(name = "good_sleeps") val goodSleeps: List<BeltaRenInfo>?
)
