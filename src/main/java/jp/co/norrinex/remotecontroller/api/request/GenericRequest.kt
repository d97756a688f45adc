/*
 * Holds only the unique key, which Moshi writes as unique_key.
 */
package jp.co.norrinex.remotecontroller.api.request

import com.squareup.moshi.Json

data class GenericRequest(
    @Json(name = "unique_key")
    val uniqueKey: String
)
