/*
 * Asks by device and brand number together with the unique key, and sends no place id.
 */
package jp.co.norrinex.remotecontroller.api.request

import com.squareup.moshi.Json

data class ModelsRequest(
    @Json(name = "unique_key")
    val uniqueKey: String,
    @Json(name = "device_id")
    val deviceId: Int,
    @Json(name = "brand_id")
    val brandId: Int
)
