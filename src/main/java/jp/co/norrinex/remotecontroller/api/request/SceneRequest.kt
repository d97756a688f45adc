/*
 * Moshi request body for a scene: unique_key, version, place_id, scene_type and index. Only
 * sceneType is var, so it can be reassigned after construction.
 */
package jp.co.norrinex.remotecontroller.api.request

import com.squareup.moshi.Json

data class SceneRequest(
    @Json(name = "unique_key") val uniqueKey: String,
    val version: Int,
    @Json(name = "place_id") val placeId:Int,
    @Json(name = "scene_type") var sceneType: String,
    @Json(name = "index") val index: Int
)
