package jp.co.norrinex.remotecontroller.model

import t5.k_2

/**
 * Every property has a default, so ScheduleInfo() gives a disabled, unnamed schedule with index 0
 * and sortOrder 1. The per-device fields default to null, not false, so an unset value stays
 * distinct from an explicit false.
 */
data class ScheduleInfo(
        @k_2(name = "index") val index: Int = 0,
        @k_2(name = "enable") val enable: Boolean = false,
        @k_2(name = "name") val name: String = "",
        @k_2(name = "sort_order") val sortOrder: Int = 1,
        @k_2(name = "repeat") val repeat: Repeat = Repeat(),
        @k_2(name = "ac_enable") val acEnable: Boolean? = null,
        @k_2(name = "ac_mode") val acMode: String? = null,
        @k_2(name = "ac_temp") val acTemp: String? = null,
        @k_2(name = "ac_run_time") val acRunTime: String? = null,
        @k_2(name = "tv_enable") val tvEnable: Boolean? = null,
        @k_2(name = "tv_key_id") val tvKeyId: Int? = null,
        @k_2(name = "tv_code_num_x") val tvCodeNumX: String? = null,
        @k_2(name = "tv_run_time") val tvRunTime: String? = null,
        @k_2(name = "lighting_enable") val lightingEnable: Boolean? = null,
        @k_2(name = "lighting_key_id") val lightingKeyId: Int? = null,
        @k_2(name = "lighting_code_num_x") val lightingCodeNumX: String? = null,
        @k_2(name = "lighting_run_time") val lightingRunTime: String? = null,
        @k_2(name = "is_preset") val isPreset: Boolean = false
)
