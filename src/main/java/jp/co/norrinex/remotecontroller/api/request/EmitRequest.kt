package jp.co.norrinex.remotecontroller.api.request

import t5.k_2

/**
 * The st_ fields and codeNumX may be null; uniqueKey and the three ids must always be given.
 */
data class EmitRequest(
    @k_2(name = "unique_key")
    val uniqueKey: String,
    @k_2(name = "place_id")
    val placeId: Int,
    @k_2(name = "device_id")
    val deviceId: Int,
    @k_2(name = "key_id")
    val keyId: Int,
    @k_2(name = "st_power")
    val stPower: String?,
    @k_2(name = "st_mode")
    val stMode: String?,
    @k_2(name = "st_temp")
    val stTemp: String?,
    @k_2(name = "st_fan")
    val stFan: String?,
    @k_2(name = "st_swing")
    val stSwing: String?,
    @k_2(name = "code_num_x")
    val codeNumX: String?
)
