/*
 * Sends an OS string and a device token; os has no @Json, so it keeps its own name.
 */
package jp.co.norrinex.remotecontroller.api.request

import com.squareup.moshi.Json

data class RegisterTokenRequest(
    @Json(name = "unique_key")
    val uniqueKey: String,
    val os: String,
    @Json(name = "device_token")
    val token: String
)
