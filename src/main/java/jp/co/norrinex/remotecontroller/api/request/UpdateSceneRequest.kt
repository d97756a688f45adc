package jp.co.norrinex.remotecontroller.api.request

import jp.co.norrinex.remotecontroller.model.Scenes
import jp.co.norrinex.remotecontroller.model.Timers
import t5.k_2

/**
 * scenes and timers are var; reassigning them changes equals and hashCode.
 */
data class UpdateSceneRequest(
    @k_2(name = "unique_key") val uniqueKey: String,
    val version: Int,
    @k_2(name = "place_id") val placeId: Int,
    var scenes: Scenes,
    var timers: Timers
)
