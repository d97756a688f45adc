/*
 * Holds one schedule entry that Moshi maps to and from JSON, with each property bound to a
 * snake_case key through @Json.
 */
package jp.co.norrinex.remotecontroller.model

import com.squareup.moshi.Json

/**
 * Every property has a default, so ScheduleInfo() builds a disabled, unnamed schedule with
 * sortOrder 1. The air conditioner, TV and lighting fields are nullable, so null stays distinct
 * from false, zero or an empty string.
 */
data class ScheduleInfo(
        @Json(name = "index") val index: Int = 0,
        @Json(name = "enable") val enable: Boolean = false,
        @Json(name = "name") val name: String = "",
        @Json(name = "sort_order") val sortOrder: Int = 1,
        @Json(name = "repeat") val repeat: Repeat = Repeat(),
        @Json(name = "ac_enable") val acEnable: Boolean? = null,
        @Json(name = "ac_mode") val acMode: String? = null,
        @Json(name = "ac_temp") val acTemp: String? = null,
        @Json(name = "ac_run_time") val acRunTime: String? = null,
        @Json(name = "tv_enable") val tvEnable: Boolean? = null,
        @Json(name = "tv_key_id") val tvKeyId: Int? = null,
        @Json(name = "tv_code_num_x") val tvCodeNumX: String? = null,
        @Json(name = "tv_run_time") val tvRunTime: String? = null,
        @Json(name = "lighting_enable") val lightingEnable: Boolean? = null,
        @Json(name = "lighting_key_id") val lightingKeyId: Int? = null,
        @Json(name = "lighting_code_num_x") val lightingCodeNumX: String? = null,
        @Json(name = "lighting_run_time") val lightingRunTime: String? = null,
        @Json(name = "is_preset") val isPreset: Boolean = false
)
