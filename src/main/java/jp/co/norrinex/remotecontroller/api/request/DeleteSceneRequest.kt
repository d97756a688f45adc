/*
 * Moshi request body naming place_id, scene_type and an integer index plus unique_key and version,
 * each key set explicitly by @Json.
 */
package jp.co.norrinex.remotecontroller.api.request

import com.squareup.moshi.Json

data class DeleteSceneRequest(
    @Json(name = "unique_key") val uniqueKey: String,
    @Json(name = "version") val version: Int,
    @Json(name = "place_id") val placeId: Int,
    @Json(name = "scene_type") val sceneType: String,
    @Json(name = "index") val index: Int
)
