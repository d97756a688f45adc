/*
 * Maps a mode key code to one of three fixed modes, each with an icon resource and a
 * canBeltaRenSetting flag that only None leaves false.
 */
package jp.co.norrinex.remotecontroller.model

import androidx.annotation.DrawableRes
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode

sealed class AirConMode(
    @DrawableRes val resId: Int,
    val canBeltaRenSetting: Boolean
) {

    object None : AirConMode(R.drawable.icn_aircon_only, false)

    object Heat : AirConMode(R.drawable.icn_warm, true)

    object Cool : AirConMode(R.drawable.icn_cool, true)

    companion object {

        /**
         * A null code, or any code other than cool or heat, yields None.
         */
        fun fromKeyId(keyCode: Int?): AirConMode {
            return when (keyCode) {
                ACKeyCode.MODE_COOL.value -> Cool
                ACKeyCode.MODE_HEAT.value -> Heat
                else -> None
            }
        }
    }
}
