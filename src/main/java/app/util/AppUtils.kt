package app.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * View helpers of the app. Java code calls AppUtils.hideKeyboard(view); Kotlin code calls the
 * extension view.hideKeyboard() below.
 */
object AppUtils {
    /**
     * Closes the soft keyboard of the window the view is attached to. A view that is not attached
     * has no window token, and the call then does nothing.
     */
    @JvmStatic
    fun hideKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Asks for a new layout pass of the view (and so of its children). */
    @JvmStatic
    fun requestLayout(view: View) {
        view.requestLayout()
    }
}

/** Closes the soft keyboard of the window this view is attached to. */
fun View.hideKeyboard() = AppUtils.hideKeyboard(this)
