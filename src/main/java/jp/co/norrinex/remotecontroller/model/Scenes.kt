/*
 * Holds a sleep scene and a wake-up scene as immutable Moshi-mapped classes. The @Json names bind
 * snake_case JSON keys to the Kotlin properties, so renaming a property keeps the JSON unchanged,
 * while editing a @Json name changes it.
 */
package jp.co.norrinex.remotecontroller.model

import com.squareup.moshi.Json

/**
 * wakeUpTime stays the raw JSON string, and nothing here parses or checks its format.
 */
data class Scenes(
    @Json(name = "wake_up_time") val wakeUpTime: String,
    @Json(name = "scene_sleep") val sceneSleep: SceneSleep,
    @Json(name = "scene_wake_up")val sceneWakeUp: SceneWakeUp
){
    /**
     * Only acPowerTimer has a default of 0, and only beltaRenSetting is nullable.
     */
    data class SceneSleep(
        val enable: Boolean,
        @Json(name = "ac_power") val acPower: Boolean,
        @Json(name = "ac_power_timer") val acPowerTimer: Int = 0,
        @Json(name = "good_sleep_pattern") val beltaRenPattern: Int,
        @Json(name = "good_sleep_setting") val beltaRenSetting: BeltaRenSetting?,
        @Json(name = "tv_power") val tvPower: Boolean,
        @Json(name = "tv_power_timer") val tvPowerTimer: Int,
        @Json(name = "lighting_power") val lightingPower: Boolean,
        @Json(name = "lighting_power_timer") val lightingPowerTimer: Int
    ) {
        /**
         * Five separate nullable strings, each bound to its own numbered good_sleep_setting key.
         */
        data class BeltaRenSetting(
            @Json(name = "good_sleep_setting_1") val beltaRenSetting1: String?,
            @Json(name = "good_sleep_setting_2") val beltaRenSetting2: String?,
            @Json(name = "good_sleep_setting_3") val beltaRenSetting3: String?,
            @Json(name = "good_sleep_setting_4") val beltaRenSetting4: String?,
            @Json(name = "good_sleep_setting_5") val beltaRenSetting5: String?
        )
    }

    /**
     * Unlike SceneSleep, acPowerTimer here has no default.
     */
    data class SceneWakeUp(
        val enable: Boolean,
        val repeat: Repeat,
        @Json(name = "ac_power") val acPower: Boolean,
        @Json(name = "ac_power_timer") val acPowerTimer: Int,
        @Json(name = "tv_power") val tvPower: Boolean,
        @Json(name = "tv_power_timer") val tvPowerTimer: Int,
        @Json(name = "lighting_power") val lightingPower: Boolean,
        @Json(name = "lighting_power_timer") val lightingPowerTimer: Int
    ) {
        /**
         * One flag per weekday, starting with Sunday.
         */
        data class Repeat(
            val sun: Boolean,
            val mon: Boolean,
            val tue: Boolean,
            val wed: Boolean,
            val thu: Boolean,
            val fri: Boolean,
            val sat: Boolean
        )
    }
}
