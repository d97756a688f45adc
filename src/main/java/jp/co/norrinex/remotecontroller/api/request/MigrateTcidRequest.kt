/*
 * Pairs the unique key with a member id; both are var, so they can be reassigned after
 * construction.
 */
package jp.co.norrinex.remotecontroller.api.request

import com.squareup.moshi.Json

data class MigrateTcidRequest(
    @Json(name = "unique_key")
    var uniqueKey: String,
    @Json(name = "member_id")
    var memberId: String
)
