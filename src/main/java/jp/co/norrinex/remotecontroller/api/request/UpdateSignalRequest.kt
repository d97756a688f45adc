/*
 * Sends the ir_data string for the key key_id of device device_id within place place_id, along
 * with unique_key and version.
 */
package jp.co.norrinex.remotecontroller.api.request

import com.squareup.moshi.Json

data class UpdateSignalRequest(
    @Json(name = "unique_key") val uniqueKey: String,
    val version: Int,
    @Json(name = "place_id") val placeId:Int,
    @Json(name = "device_id") val deviceId:Int,
    @Json(name = "key_id") val keyId:Int,
    @Json(name = "ir_data") val irData:String
)
