package jp.co.norrinex.remotecontroller.api.request

import t5.k_2

/**
 * conversationId and answer may be null; placeId and uniqueKey may not.
 */
data class InteractiveSearchRequest(
    @k_2(name = "unique_key")
    val uniqueKey: String,
    @k_2(name = "place_id")
    val placeId: Int,
    @k_2(name = "conversation_id")
    val conversationId: String?,
    @k_2(name = "answer")
    val answer: String?
)
