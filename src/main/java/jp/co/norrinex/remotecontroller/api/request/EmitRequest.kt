/*
 * Moshi writes each property of this request body under the snake_case name in its @Json
 * annotation.
 */
package jp.co.norrinex.remotecontroller.api.request

import com.squareup.moshi.Json

/**
 * The place, device and key ids are required Ints, while the six state strings may be null.
 */
data class EmitRequest(
    @Json(name = "unique_key")
    val uniqueKey: String,
    @Json(name = "place_id")
    val placeId: Int,
    @Json(name = "device_id")
    val deviceId: Int,
    @Json(name = "key_id")
    val keyId: Int,
    @Json(name = "st_power")
    val stPower: String?,
    @Json(name = "st_mode")
    val stMode: String?,
    @Json(name = "st_temp")
    val stTemp: String?,
    @Json(name = "st_fan")
    val stFan: String?,
    @Json(name = "st_swing")
    val stSwing: String?,
    @Json(name = "code_num_x")
    val codeNumX: String?
)
