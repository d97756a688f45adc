/*
 * Holds one search step as mutable values: keyId, keyName, irData, the isLast flag, an optional
 * answer and region, and an optional status that, unlike the rest, cannot be reassigned.
 */
package jp.co.norrinex.remotecontroller.model

data class InteractiveSearchStep(
    var keyId: String,
    var keyName: String,
    var irData: String,
    var isLast: Boolean,
    var answer: String? = null,
    var region: String? = null,
    val status: InteractiveSearchStatus?
) {

    companion object {
        const val STAND: String = "STAND"
        const val NO: String = "NO"
        const val YES: String = "YES"
    }

    data class InteractiveSearchStatus(
        var stFan: String? = null,
        var stMode: String? = null,
        var stPower: String? = null,
        var stSwing: String? = null,
        var stTemp: String? = null
    ) {
        /**
         * Mode, fan and swing values are plain strings here, and nothing in this class checks that
         * stFan, stMode or stSwing hold one of them.
         */
        companion object {
            const val MODE_FAN = "FAN"
            const val MODE_COOL = "COOL"
            const val MODE_AUTO = "AUTO"
            const val MODE_HEAT = "HEAT"
            const val MODE_DRY = "DRY"

            const val FAN_AUTO = "FAN AUTO"
            const val FAN_LOW = "FAN LOW"
            const val FAN_MID = "FAN MID"
            const val FAN_HIGH = "FAN HI"

            const val SWING_ON = "ON"
            const val SWING_OFF = "OFF"
        }
    }
}
