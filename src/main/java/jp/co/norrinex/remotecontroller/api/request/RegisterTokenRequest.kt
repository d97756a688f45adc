package jp.co.norrinex.remotecontroller.api.request

import t5.k_2

/**
 * os has no k_2 name; token is tagged device_token.
 */
data class RegisterTokenRequest(
    @k_2(name = "unique_key")
    val uniqueKey: String,
    val os: String,
    @k_2(name = "device_token")
    val token: String
)
