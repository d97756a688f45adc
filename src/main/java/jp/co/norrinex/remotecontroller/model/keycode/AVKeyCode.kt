/*
 * Audio-visual key codes identified only by their numeric value. fromValue turns a number from key
 * code data back into an entry, and keyId is blank for every entry.
 */
package jp.co.norrinex.remotecontroller.model.keycode

@Suppress("EnumEntryName")
enum class AVKeyCode(override val value: Int) : IKeyCode {
    /**電源 ON/OFF*/
    POWER(0x01),
    PWR_ON(0xE5),
    PWR_OFF(0xE6),
    /**ナイトライト*/
    NIGHTLIGHT(0x64),
    /**CH*/
    CH_MINUS(0x2),
    CH_PLUS(0x3),
    /**VOL*/
    VOL_MINUS(0x4),
    VOL_PLUS(0x5),
    /**MUTE*/
    MUTE(0x6),
    /**数字*/
    NUMBER_0_10(0x0D),
    NUMBER_1(0x0E),
    NUMBER_2(0x0F),
    NUMBER_3(0x10),
    NUMBER_4(0x11),
    NUMBER_5(0x12),
    NUMBER_6(0x13),
    NUMBER_7(0x14),
    NUMBER_8(0x15),
    NUMBER_9(0x16),
    NUMBER_11(0x4E),
    NUMBER_12(0x4F),
    /**番組表*/
    LEFT(0x2A),
    UP(0x2B),
    RIGHT(0x2C),
    OK(0x2D),
    DOWN(0x2E),
    RETURN(0x37),
    PROGRAM(0x1E),
    DATA(0x53),
    BLUE(0x35),
    RED(0x33),
    GREEN(0x36),
    YELLOW(0x34),
    /**入力*/
    INPUT(0x19),
    CS(0x50),
    BS(0x51),
    TERRESL(0x52),
    /**ブライトネス*/
    DIM_PLUS(0x65),
    DIM_MINUS(0x66),
    /**色合い*/
    COLOR_PLUS(0x67),
    COLOR_MINUS(0x68),
    /**カスタム設定1~4*/
    CUSTOM1(0x2329),
    CUSTOM2(0x232A),
    CUSTOM3(0x232B),
    CUSTOM4(0x232C)
    ;

    /**
     * Every entry returns the same empty label, so only value tells the entries apart.
     */
    override val keyId: String
        get() = ""

    companion object {
        /**
         * Returns the first entry whose value matches, or null otherwise: 5 gives VOL_PLUS and
         * 0xFF gives null.
         */
        fun fromValue(value: Int): AVKeyCode? = values().find { it.value == value }
    }
}
