package jp.co.norrinex.remotecontroller.api.request

import t5.k_2

/**
 * Same fields as MigrateTcidRequest, but both are read-only here.
 */
data class MigrateTcidCheckRequest(
    @k_2(name = "unique_key")
    val uniqueKey: String,
    @k_2(name = "member_id")
    val memberId: String
)
