/*
 * Sends Scenes and Timers together for a place. Both are var, so they can be replaced after
 * construction, and they serialize under their Kotlin names.
 */
package jp.co.norrinex.remotecontroller.api.request

import jp.co.norrinex.remotecontroller.model.Scenes
import jp.co.norrinex.remotecontroller.model.Timers
import com.squareup.moshi.Json

data class UpdateSceneRequest(
    @Json(name = "unique_key") @JvmField val uniqueKey: String,
    val version: Int,
    @Json(name = "place_id") @JvmField val placeId: Int,
    var scenes: Scenes,
    var timers: Timers
)
