/*
 * Pairs the unique key with a member id, and neither may be null.
 */
package jp.co.norrinex.remotecontroller.api.request

import com.squareup.moshi.Json

data class MigrateTcidCheckRequest(
    @Json(name = "unique_key")
    val uniqueKey: String,
    @Json(name = "member_id")
    val memberId: String
)
