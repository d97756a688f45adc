package jp.co.norrinex.remotecontroller.api.request

import jp.co.norrinex.remotecontroller.model.Device
import t5.k_2

/**
 * All properties are val, so equality and hashCode stay fixed after construction.
 */
data class UpdateDeviceInfoRequest(
    @k_2(name = "unique_key") val uniqueKey:String,
    val version:Int,
    @k_2(name = "place_id") val placeId:Int,
    val device:Device,
    @k_2(name = "update_method") val updateMethod:Int
)
