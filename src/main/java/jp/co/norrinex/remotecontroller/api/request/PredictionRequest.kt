package jp.co.norrinex.remotecontroller.api.request

import t5.k_2

/**
 * presetTemperature is a non-null Int; only stMode may be null.
 */
data class PredictionRequest(
    @k_2(name = "unique_key")
    val uniqueKey: String,
    @k_2(name = "place_id")
    val placeId: Int,
    @k_2(name = "preset_temperature")
    val presetTemperature: Int,
    @k_2(name = "st_mode")
    val stMode: String?
)
