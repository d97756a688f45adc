/*
 * Shows an alert titled with the no-password message and a single OK button.
 */
package app.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import jp.co.norrinex.remotecontroller.R

class NoPasswordDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = AlertDialog.Builder(requireActivity())

        dialogBuilder.setTitle(R.string.e01_1_dialog_title_no_password)
        dialogBuilder.setPositiveButton(R.string.e01_ok, NoPasswordDismissListener)
        return dialogBuilder.create()
    }

    /**
     * The OK handler does nothing. AlertDialog closes itself after a button click, and this object
     * holds no state, so one shared instance is enough.
     */
    private object NoPasswordDismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) = Unit
    }
}
