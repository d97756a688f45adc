/*
 * Shows a two-button alert whose texts come from the DialogKind in its arguments. It reports the
 * pressed button to the parent fragment manager as a fragment result keyed by this dialog's own
 * tag. Callers must show it with a tag equal to the key they listen on.
 */
package app.accessory

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import jp.co.norrinex.remotecontroller.R

class DeleteAccessoryDialogFragment : AppCompatDialogFragment(), DialogInterface.OnClickListener {

    /**
     * Each constant holds the string resources for the title, message, positive button and
     * negative button.
     */
    enum class DialogKind(
        @StringRes val titleRes: Int,
        @StringRes val messageRes: Int,
        @StringRes val positiveRes: Int,
        @StringRes val negativeRes: Int
    ) {
        DIALOG_DELETE_ACCESSORY_STATUS(
            R.string.e01_13_dialog_delete_setting_title,
            R.string.e01_13_dialog_delete_setting_message,
            R.string.e01_13_dialog_clear,
            R.string.e01_13_dialog_leave
        )
    }

    /**
     * First read in onCreateDialog; a missing argument or one of another type throws there.
     */
    private val kind: DialogKind by lazy {
        arguments?.getSerializable("dialog-kind-key") as? DialogKind
            ?: throw IllegalStateException("kind parameter is invalid")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity(), R.style.AppDialog)
        builder.setTitle(kind.titleRes)
        builder.setMessage(kind.messageRes)
        builder.setPositiveButton(kind.positiveRes, this)
        builder.setNegativeButton(kind.negativeRes, this)
        return builder.create()
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The fragment tag is used as the result request key
        tag?.let {
            // which is the DialogInterface button constant, for example BUTTON_POSITIVE (-1) or
            // BUTTON_NEGATIVE (-2).
            parentFragmentManager.setFragmentResult(it, bundleOf("select-button-type" to which))
            dialog?.dismiss()
        }
    }
}
