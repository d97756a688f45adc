/*
 * Shows a plain alert with a title, a message and one OK button. The listener does nothing itself,
 * because AlertDialog closes after a button click, so OK just dismisses the dialog.
 */
package app.extender2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import jp.co.norrinex.remotecontroller.R

internal class UnconnectedServiceDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(R.string.e01_2_dialog_title_unconnected_cepco)
        builder.setMessage(R.string.e01_2_dialog_body_unconnected_cepco)
        builder.setPositiveButton(R.string.e01_ok, DismissListener)
        return builder.create()
    }

    /**
     * A stateless singleton, shared by every instance of this dialog.
     */
    private object DismissListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) = Unit
    }
}
