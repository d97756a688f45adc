/*
 * Names a place and a device by number along with the unique key, and all three are required.
 */
package jp.co.norrinex.remotecontroller.api.request

import com.squareup.moshi.Json

data class RemoconSettingRequest(
    @Json(name = "unique_key")
    val uniqueKey: String,
    @Json(name = "place_id")
    val placeId: Int,
    @Json(name = "device_id")
    val deviceId: Int
)
