/*
 * Sends TerminalInfo under terminal_info with unique_key and version. Unlike the other request
 * bodies, it carries no place_id.
 */
package jp.co.norrinex.remotecontroller.api.request

import jp.co.norrinex.remotecontroller.model.TerminalInfo
import com.squareup.moshi.Json

data class UpdateTerminalRequest(
    @Json(name = "unique_key") @JvmField val uniqueKey: String,
    val version: Int,
    @Json(name = "terminal_info") @JvmField val terminalInfo:TerminalInfo
)
