/*
 * Shows a non-cancelable alert whose message and single button text come from the DialogKind in
 * the arguments, and reports the button press to the parent fragment manager as an empty result
 * keyed by the dialog's tag.
 */
package app.sheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import base.BaseDialogFragment
import jp.co.norrinex.remotecontroller.R

class UpdateDialogFragment: BaseDialogFragment(), DialogInterface.OnClickListener {

    enum class DialogKind(
        @StringRes val titleRes: Int,
        @StringRes val buttonTextRes: Int
    ) {
        DIALOG_CHECK_UPDATE_FAILED(R.string.version_check_dialog_error_message, R.string.ok)
    }

    /**
     * Throws if the arguments hold no DialogKind under this key, so creating the dialog fails
     * instead of showing missing text.
     */
    private val kindLazy = lazy {
        (arguments?.getSerializable("dialog-kind-key") as? DialogKind)
            ?: throw IllegalStateException("kind parameter is invalid")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside taps don't dismiss it, which leaves the button as the user's
        // way to close it.
        isCancelable = false
        return AlertDialog.Builder(requireActivity(), R.style.AppDialog).apply {
            setMessage(kindLazy.value.titleRes)
            setPositiveButton(kindLazy.value.buttonTextRes, this@UpdateDialogFragment)
        }.create()
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The result is published under this dialog's tag
        val tag = this.tag ?: return
        parentFragmentManager.setFragmentResult(tag, Bundle.EMPTY)
        dialog?.dismiss()
    }
}
