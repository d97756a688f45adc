package jp.co.norrinex.remotecontroller.model

import com.squareup.moshi.Json

/**
 * おやすみモードの情報
 */
data class BeltaRenInfo(
    @Json(name = "index")
    val index: Int = 0,
    @Json(name = "enable")
    val enable: Boolean = false,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "sort_order")
    val sortOrder: Int = 0,
    @Json(name = "bed_in_time")
    val bedInTime: String? = null,
    @Json(name = "wake_up_time")
    val wakeUpTime: String? = null,
    @Json(name = "repeat")
    val repeat: Repeat = Repeat(),
    @Json(name = "ac_mode")
    val acMode: String? = null,
    @Json(name = "ac_temp")
    val acTemp: String? = null,
    @Json(name = "good_sleep_pattern")
    val beltaRenPattern: Int? = null,
    @Json(name = "good_sleep_setting")
    val beltaRenSetting: BeltaRenSetting? = null,
    @Json(name = "is_preset")
    val isPreset: Boolean = false,
)
