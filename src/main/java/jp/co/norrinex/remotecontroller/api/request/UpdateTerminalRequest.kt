package jp.co.norrinex.remotecontroller.api.request

import jp.co.norrinex.remotecontroller.model.TerminalInfo
import t5.k_2

/**
 * Only request here without a placeId; it carries terminalInfo instead.
 */
data class UpdateTerminalRequest(
    @k_2(name = "unique_key") val uniqueKey: String,
    val version: Int,
    @k_2(name = "terminal_info") val terminalInfo:TerminalInfo
)
