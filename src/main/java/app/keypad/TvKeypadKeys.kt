package app.keypad

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode

/*
 * The d-pad keys of the TV remote screen (arrows, select, home and volume), named after the
 * key codes of a d-pad remote. Each is the AV key code that the screen's button sends.
 */

/** Select, the centre of the d-pad. */
@JvmField val KEYCODE_DPAD_CENTER: AVKeyCode = AVKeyCode.OK
@JvmField val KEYCODE_DPAD_RIGHT: AVKeyCode = AVKeyCode.RIGHT
@JvmField val KEYCODE_DPAD_LEFT: AVKeyCode = AVKeyCode.LEFT
@JvmField val KEYCODE_DPAD_UP: AVKeyCode = AVKeyCode.UP
@JvmField val KEYCODE_DPAD_DOWN: AVKeyCode = AVKeyCode.DOWN

/** The home key sends the remote's return code; the AV key codes have no code of their own for it. */
@JvmField val KEYCODE_HOME: AVKeyCode = AVKeyCode.RETURN
@JvmField val KEYCODE_VOLUME_UP: AVKeyCode = AVKeyCode.VOL_PLUS
@JvmField val KEYCODE_VOLUME_DOWN: AVKeyCode = AVKeyCode.VOL_MINUS

/**
 * The id of the icon view of this key's d-pad button on the TV remote screen, the view that
 * PlaceRootNavigator.setKeyIconVisibility shows or hides. Keys without a d-pad button give
 * [View.NO_ID].
 */
@IdRes
fun AVKeyCode.asIconImageSource(): Int = when (this) {
    KEYCODE_DPAD_CENTER -> R.id.tv_select_icon
    KEYCODE_DPAD_RIGHT -> R.id.tv_right_select_icon
    KEYCODE_DPAD_LEFT -> R.id.tv_left_select_icon
    KEYCODE_DPAD_UP -> R.id.tv_top_select_icon
    KEYCODE_DPAD_DOWN -> R.id.tv_bottom_select_icon
    KEYCODE_HOME -> R.id.tv_home_icon
    KEYCODE_VOLUME_UP -> R.id.tv_volume_top_icon
    KEYCODE_VOLUME_DOWN -> R.id.tv_volume_bottom_icon
    else -> View.NO_ID
}

/** Shows the dialog under [tag] unless a fragment with that tag is already in [manager]. */
internal fun androidx.fragment.app.DialogFragment.showOnce(manager: FragmentManager, tag: String) {
    if (manager.findFragmentByTag(tag) == null) show(manager, tag)
}
