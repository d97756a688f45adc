package jp.co.norrinex.remotecontroller.model

import t5.k_2

/**
 * おやすみモードの設定値
 */
data class BeltaRenSetting(
    @k_2(name = "good_sleep_setting_1")
    val beltaRenSetting1: String? = null,
    @k_2(name = "good_sleep_setting_2")
    val beltaRenSetting2: String? = null,
    @k_2(name = "good_sleep_setting_3")
    val beltaRenSetting3: String? = null,
    @k_2(name = "good_sleep_setting_4")
    val beltaRenSetting4: String? = null,
    @k_2(name = "good_sleep_setting_5")
    val beltaRenSetting5: String? = null,
)
