/*
 * Air-conditioner key codes, each pairing a numeric value used in key code data with a display
 * label. fromValue maps a number back to an entry.
 */
package jp.co.norrinex.remotecontroller.model.keycode

@Suppress("EnumEntryName")
enum class ACKeyCode(override val value: Int, override val keyId: String) : IKeyCode {
    /**冷房・暖房 ON/OFF*/
    AC_ON(0x01, "ON"),
    AC_OFF(0x02, "OFF"),

    /**MODE*/
    MODE_COOL(0x04, "COOL"),
    MODE_HEAT(0x07, "HEAT"),

    /**FAN*/
    FAN_AUTO(0x08, "FAN AUTO"),
    FAN_LOW(0x09, "FAN LOW"),
    FAN_MID(0x0A, "FAN MID"),
    FAN_HI(0x0B, "FAN HI"),

    /**TEMP*/
    TEMP_PLUS(0x0D, ""),
    TEMP_MINUS(0x0E, ""),

    /**SWING*/
    SWING_ON(0x27, "ON"),
    SWING_OFF(0x28, "OFF")
    ;

    companion object {
        /**
         * Linear search over all entries that returns null for a value no entry has.
         */
        fun fromValue(value: Int): ACKeyCode? = values().find { it.value == value }

        /**
         * Groups of related entries, kept in declaration order.
         */
        val MODES: List<ACKeyCode> = listOf(MODE_COOL, MODE_HEAT)
        val FANS: List<ACKeyCode> = listOf(FAN_AUTO, FAN_LOW, FAN_MID, FAN_HI)
        val SWINGS: List<ACKeyCode> = listOf(SWING_ON, SWING_OFF)
    }
}
