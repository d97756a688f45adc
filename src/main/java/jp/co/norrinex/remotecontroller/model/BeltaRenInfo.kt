package jp.co.norrinex.remotecontroller.model

import t5.k_2

/**
 * おやすみモードの情報
 */
data class BeltaRenInfo(
    @k_2(name = "index")
    val index: Int = 0,
    @k_2(name = "enable")
    val enable: Boolean = false,
    @k_2(name = "name")
    val name: String = "",
    @k_2(name = "sort_order")
    val sortOrder: Int = 0,
    @k_2(name = "bed_in_time")
    val bedInTime: String? = null,
    @k_2(name = "wake_up_time")
    val wakeUpTime: String? = null,
    @k_2(name = "repeat")
    val repeat: Repeat = Repeat(),
    @k_2(name = "ac_mode")
    val acMode: String? = null,
    @k_2(name = "ac_temp")
    val acTemp: String? = null,
    @k_2(name = "good_sleep_pattern")
    val beltaRenPattern: Int? = null,
    @k_2(name = "good_sleep_setting")
    val beltaRenSetting: BeltaRenSetting? = null,
    @k_2(name = "is_preset")
    val isPreset: Boolean = false,
)
