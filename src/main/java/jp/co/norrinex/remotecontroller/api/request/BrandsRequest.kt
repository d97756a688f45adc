/*
 * Moshi request body pairing unique_key with an integer device_id.
 */
package jp.co.norrinex.remotecontroller.api.request

import com.squareup.moshi.Json

data class BrandsRequest(
    @Json(name = "unique_key") val uniqueKey: String,
    @Json(name = "device_id") val deviceId: Int,
)
