/*
 * Sends login credentials as katene_login_id and katene_login_passwd; by has no @Json, so it keeps
 * its own name.
 */
package jp.co.norrinex.remotecontroller.api.request

import com.squareup.moshi.Json

data class LoginRequest(
    @Json(name = "unique_key")
    val uniqueKey: String,
    @Json(name = "katene_login_id")
    val id: String,
    @Json(name = "katene_login_passwd")
    val password: String,
    val by: String
)
