package jp.co.norrinex.remotecontroller.api.request

import t5.k_2

/**
 * Only request here keyed by deviceId and keyId; irData is a String.
 */
data class UpdateSignalRequest(
    @k_2(name = "unique_key") val uniqueKey: String,
    val version: Int,
    @k_2(name = "place_id") val placeId:Int,
    @k_2(name = "device_id") val deviceId:Int,
    @k_2(name = "key_id") val keyId:Int,
    @k_2(name = "ir_data") val irData:String
)
