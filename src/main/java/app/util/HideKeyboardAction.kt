package app.util

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import io.reactivex.functions.Action

/**
 * An Rx action (for doFinally) that closes the soft keyboard of an activity's or a fragment's
 * window. A fragment without a view leaves the keyboard as it is.
 */
class HideKeyboardAction private constructor(private val root: () -> View?) : Action {
    constructor(activity: Activity) : this({ activity.window?.decorView })
    constructor(fragment: Fragment) : this({ fragment.view })

    override fun run() {
        root()?.hideKeyboard()
    }
}
