package jp.co.norrinex.remotecontroller.api.request

import t5.k_2

/**
 * Carries only uniqueKey, for calls that need no other field.
 */
data class GenericRequest(
    @k_2(name = "unique_key")
    val uniqueKey: String
)
