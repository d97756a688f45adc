/*
 * Request body where os has no @Json, so its JSON key stays os, while appVersion becomes
 * app_version.
 */
package jp.co.norrinex.remotecontroller.api.request

import com.squareup.moshi.Json

data class CheckUpdateRequest(
    val os: String,
    @Json(name = "app_version") val appVersion: String,
)
