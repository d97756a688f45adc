/*
 * Moshi JSON model of go-home timer settings: a top-level goHomeTimer value plus an optional
 * nested TimerGoHome, which may be null.
 */
package jp.co.norrinex.remotecontroller.model

import com.squareup.moshi.Json

data class Timers(
        @Json(name = "go_home_timer") val goHomeTimer: Int,
        @Json(name = "timer_go_home") val timerGoHome: TimerGoHome?
) {
    /**
     * Each device group pairs a power flag with its timer value; none of these fields is nullable
     * or has a default.
     */
    data class TimerGoHome(
            val enable: Boolean,
            @Json(name = "ac_power") val acPower: Boolean,
            @Json(name = "ac_power_timer") val acPowerTimer: Int,
            @Json(name = "tv_power") val tvPower: Boolean,
            @Json(name = "tv_power_timer") val tvPowerTimer: Int,
            @Json(name = "lighting_power") val lightingPower: Boolean,
            @Json(name = "lighting_power_timer") val lightingPowerTimer: Int
    )
}
