/*
 * Names a place, device and brand by number beside the unique key; every field is required and
 * none may be null.
 */
package jp.co.norrinex.remotecontroller.api.request

import com.squareup.moshi.Json

data class PrepareInteractiveSearchRequest(
    @Json(name = "unique_key")
    val uniqueKey: String,

    @Json(name = "place_id")
    val placeId: Int,

    @Json(name = "device_id")
    val deviceId: Int,

    @Json(name = "brand_id")
    val brandId: Int
)
