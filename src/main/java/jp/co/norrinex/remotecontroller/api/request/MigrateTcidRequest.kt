package jp.co.norrinex.remotecontroller.api.request

import t5.k_2

/**
 * Fields are var, so equals and hashCode follow any later change.
 */
data class MigrateTcidRequest(
    @k_2(name = "unique_key")
    var uniqueKey: String,
    @k_2(name = "member_id")
    var memberId: String
)
