/*
 * Shows an alert, with a title and body about Wi-Fi not being connected, that the user closes with
 * OK.
 */
package app.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import jp.co.norrinex.remotecontroller.R

class UnconnectedWifiDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = AlertDialog.Builder(requireActivity())
        dialogBuilder.setTitle(R.string.e01_1_dialog_title_unconnected_wifi)
        dialogBuilder.setMessage(R.string.e01_1_dialog_body_unconnected_wifi)
        dialogBuilder.setPositiveButton(R.string.e01_ok, UnconnectedWifiDismissListener)
        return dialogBuilder.create()
    }

    /**
     * Does nothing on OK, since the AlertDialog dismisses itself after the click. The object keeps
     * no state, so every dialog can share it.
     */
    private object UnconnectedWifiDismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) = Unit
    }

}
