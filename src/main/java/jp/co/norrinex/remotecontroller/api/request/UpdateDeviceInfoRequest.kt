/*
 * Sends a Device for a place with an integer update_method. The version and device properties have
 * no @Json, so they keep their Kotlin names.
 */
package jp.co.norrinex.remotecontroller.api.request

import jp.co.norrinex.remotecontroller.model.Device
import com.squareup.moshi.Json

data class UpdateDeviceInfoRequest(
    @Json(name = "unique_key") @JvmField val uniqueKey:String,
    val version:Int,
    @Json(name = "place_id") @JvmField val placeId:Int,
    val device:Device,
    @Json(name = "update_method") @JvmField val updateMethod:Int
)
