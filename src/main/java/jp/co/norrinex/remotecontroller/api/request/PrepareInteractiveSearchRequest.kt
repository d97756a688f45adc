package jp.co.norrinex.remotecontroller.api.request

import t5.k_2

/**
 * Same ids as ModelsRequest plus placeId; every field is required.
 */
data class PrepareInteractiveSearchRequest(
    @k_2(name = "unique_key")
    val uniqueKey: String,

    @k_2(name = "place_id")
    val placeId: Int,

    @k_2(name = "device_id")
    val deviceId: Int,

    @k_2(name = "brand_id")
    val brandId: Int
)
