/*
 * Carries one step of a search exchange: the key, the place, and a conversation id and answer that
 * may both be null.
 */
package jp.co.norrinex.remotecontroller.api.request

import com.squareup.moshi.Json

data class InteractiveSearchRequest(
    @Json(name = "unique_key")
    val uniqueKey: String,
    @Json(name = "place_id")
    val placeId: Int,
    @Json(name = "conversation_id")
    val conversationId: String?,
    @Json(name = "answer")
    val answer: String?
)
