/*
 * Shows an explanation alert with OK and Settings buttons, then reports the pressed button to the
 * parent fragment manager as a fragment result keyed by this fragment's tag.
 */
package app.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import jp.co.norrinex.remotecontroller.R

class LocationPermissionDialogFragment : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = AlertDialog.Builder(requireActivity(), R.style.AppDialog)
        dialogBuilder.setMessage(R.string.e01_7_need_permission_dialog)
        dialogBuilder.setPositiveButton(
            R.string.ok,
            this::handleCallback
        )
        dialogBuilder.setNeutralButton(
            R.string.settings,
            this::handleCallback
        )
        return dialogBuilder.create()
    }

    /**
     * msgId is the DialogInterface button constant, stored under "select-button-type". Without a
     * tag nothing is sent, so the caller must show this dialog with a tag equal to its listener's
     * request key.
     */
    private fun handleCallback(dialog: DialogInterface, msgId: Int) {
        tag?.let {
            parentFragmentManager.setFragmentResult(
                it,
                bundleOf("select-button-type" to msgId)
            )
        }
    }
}
