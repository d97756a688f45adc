/*
 * Moshi JSON model of terminal data; only kateneLinkId is nullable.
 */
package jp.co.norrinex.remotecontroller.model

import com.squareup.moshi.Json

data class TerminalInfo(
    @Json(name = "time_to_go_out")
    val timeToGoOut: Int,

    @Json(name = "katene_link_id")
    val kateneLinkId: String? = null
)
