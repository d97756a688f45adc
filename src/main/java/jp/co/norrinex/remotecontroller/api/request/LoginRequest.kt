package jp.co.norrinex.remotecontroller.api.request

import t5.k_2

/**
 * Only by has no k_2 name; the other three fields carry one.
 */
data class LoginRequest(
    @k_2(name = "unique_key")
    val uniqueKey: String,
    @k_2(name = "katene_login_id")
    val id: String,
    @k_2(name = "katene_login_passwd")
    val password: String,
    val by: String
)
