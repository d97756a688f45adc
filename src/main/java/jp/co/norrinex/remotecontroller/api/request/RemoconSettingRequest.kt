package jp.co.norrinex.remotecontroller.api.request

import t5.k_2

/**
 * All three fields are required; none of them may be null.
 */
data class RemoconSettingRequest(
    @k_2(name = "unique_key")
    val uniqueKey: String,
    @k_2(name = "place_id")
    val placeId: Int,
    @k_2(name = "device_id")
    val deviceId: Int
)
