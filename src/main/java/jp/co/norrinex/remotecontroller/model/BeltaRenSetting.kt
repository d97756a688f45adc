package jp.co.norrinex.remotecontroller.model

import com.squareup.moshi.Json

/**
 * おやすみモードの設定値
 */
data class BeltaRenSetting(
    @Json(name = "good_sleep_setting_1")
    val beltaRenSetting1: String? = null,
    @Json(name = "good_sleep_setting_2")
    val beltaRenSetting2: String? = null,
    @Json(name = "good_sleep_setting_3")
    val beltaRenSetting3: String? = null,
    @Json(name = "good_sleep_setting_4")
    val beltaRenSetting4: String? = null,
    @Json(name = "good_sleep_setting_5")
    val beltaRenSetting5: String? = null,
)
