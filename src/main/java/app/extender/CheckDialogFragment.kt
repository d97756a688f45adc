/*
 * Builds a non-cancelable-style alert with a title, message and two buttons, and reports the
 * pressed button through the fragment result API instead of a direct callback. Both buttons share
 * one handler, so the receiver tells them apart by the DialogInterface button constant stored
 * under "select-button-type", and the result key is whatever tag the dialog was shown with.
 */
package app.extender

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import jp.co.norrinex.remotecontroller.R

class CheckDialogFragment : AppCompatDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext(), R.style.AppDialog).apply {
            setTitle(R.string.e01_12_check_dialog_title)
            setMessage(R.string.e01_12_check_dialog_message)
            setPositiveButton(R.string.e01_12_check_dialog_next, ::handleCallback)
            setNegativeButton(R.string.e01_12_check_dialog_cancel, ::handleCallback)
        }.create()
    }

    // Passes the pressed button to the listener registered under this fragment's tag
    private fun handleCallback(dialog: DialogInterface, which: Int) {
        // Without a tag there is no key to publish under, so no result is sent and the explicit
        // dismiss is skipped.
        tag?.let {
            parentFragmentManager.setFragmentResult(it, bundleOf("select-button-type" to which))
            dialog.dismiss()
        }
    }
}
