package jp.co.norrinex.remotecontroller.model

import t5.k_2

/**
 * goHomeTimer is required, but timerGoHome may be null, so callers must handle its absence.
 */
data class Timers(
        @k_2(name = "go_home_timer") val goHomeTimer: Int,
        @k_2(name = "timer_go_home") val timerGoHome: TimerGoHome?
) {
    /**
     * Each device pairs a power flag with its own timer, and nothing has a default.
     */
    data class TimerGoHome(
            val enable: Boolean,
            @k_2(name = "ac_power") val acPower: Boolean,
            @k_2(name = "ac_power_timer") val acPowerTimer: Int,
            @k_2(name = "tv_power") val tvPower: Boolean,
            @k_2(name = "tv_power_timer") val tvPowerTimer: Int,
            @k_2(name = "lighting_power") val lightingPower: Boolean,
            @k_2(name = "lighting_power_timer") val lightingPowerTimer: Int
    )
}
