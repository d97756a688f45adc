package jp.co.norrinex.remotecontroller.model

import t5.k_2

/**
 * timeToGoOut has no default, so every instance must supply it.
 */
data class TerminalInfo(
    @k_2(name = "time_to_go_out")
    val timeToGoOut: Int,

    @k_2(name = "katene_link_id")
    val kateneLinkId: String? = null
)
