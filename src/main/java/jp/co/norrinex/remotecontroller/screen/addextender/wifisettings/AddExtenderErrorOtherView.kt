/*
 * Compound view for the other-error case while adding an extender: it inflates its layout into
 * itself and shows a code string in the binding's message view. The networkExceptionErrorCode
 * binding adapter does the writing, and both companion functions forward to it, so all three paths
 * give the same result.
 */
package jp.co.norrinex.remotecontroller.screen.addextender.wifisettings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import app.databinding.ErrorBaseBinding
import jp.co.norrinex.remotecontroller.R

class AddExtenderErrorOtherView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    internal val binding: ErrorBaseBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.viewparts_add_extender_error_other,
            this,
            true
        )

    object ErrorCodeBinder {
        @BindingAdapter("networkExceptionErrorCode")
        @JvmStatic
        fun bindErrorCode(view: AddExtenderErrorOtherView, str: String?) {
            // A null code shows the placeholder XX instead of leaving the message empty, so the
            // view never shows a blank code.
            view.binding.messageView.text = str ?: "XX"
        }
    }

    /** The names under which the generated bindings set the error code (same as networkExceptionErrorCode). */
    companion object {
        @JvmStatic
        fun setErrorMessage(view: AddExtenderErrorOtherView, str: String?) = ErrorCodeBinder.bindErrorCode(view, str)

        @JvmStatic
        fun bindStatus(view: AddExtenderErrorOtherView, str: String?) = ErrorCodeBinder.bindErrorCode(view, str)
    }
}
