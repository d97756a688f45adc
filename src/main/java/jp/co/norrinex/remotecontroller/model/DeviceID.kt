/*
 * Ties each supported device to its API value and its view, name and icon resources; two lookups
 * map an API value or a view resource ID back to the constant.
 */
package jp.co.norrinex.remotecontroller.model

import jp.co.norrinex.remotecontroller.R

/**
 * デバイス（機器）名とデバイスの機器ＩＤを扱うためのクラス
 *
 * @property apiValue 機器ＩＤ
 * @property resourceId 機器を表すViewのリソースID
 * @property nameId 機器名のリソースID
 * @property iconId 機器アイコンのリソースID
 */
enum class DeviceID(
    val apiValue: Int, val resourceId: Int, val nameId: Int, val iconId: Int,
) {
    AIRCON(0, R.id.aircon_button, R.string.aircon, R.drawable.icon_aircon_prime),
    TELEVISION(1, R.id.television_button, R.string.television, R.drawable.icon_tv),
    /**
     * API values are not contiguous (0, 1, 25), so the ordinal cannot stand in for apiValue.
     */
    LIGHTING(25, R.id.lighting_button, R.string.lighting, R.drawable.icon_light),
    ;

    companion object {
        /**
         * DeviceIDを取得する。
         *
         * @param apiValue API呼び出しに必要なリモコンの種別を表す値。
         * @return リモコン種別を表すID。
         */
        fun fromAPIValue(apiValue: Int): DeviceID {
            // For example, 25 returns LIGHTING, while 2 throws IllegalArgumentException.
            return when (apiValue) {
                AIRCON.apiValue -> AIRCON
                TELEVISION.apiValue -> TELEVISION
                LIGHTING.apiValue -> LIGHTING
                else -> throw IllegalArgumentException("apiValue[$apiValue] に対応するリモコン種別が存在しません。")
            }
        }

        /**
         * ViewのリソースIDからDeviceIDを取得する。該当しない場合はnull。
         */
        fun fromResourceId(resId: Int?): DeviceID? {
            // A null resId matches no branch and returns null, as does an unknown ID.
            return when (resId) {
                AIRCON.resourceId -> AIRCON
                TELEVISION.resourceId -> TELEVISION
                LIGHTING.resourceId -> LIGHTING
                else -> null
            }
        }
    }
}
