package jp.co.norrinex.remotecontroller.api.request

import t5.k_2

/**
 * sceneType is a var, so changing it after construction changes equals and hashCode.
 */
data class SceneRequest(
    @k_2(name = "unique_key") val uniqueKey: String,
    val version: Int,
    @k_2(name = "place_id") val placeId:Int,
    @k_2(name = "scene_type") var sceneType: String,
    @k_2(name = "index") val index: Int
)
