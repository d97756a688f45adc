/*
 * Tells the user a permission was denied. OK closes the alert, and the neutral button opens this
 * app's details page in the system settings.
 */
package app.ui

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import jp.co.norrinex.remotecontroller.R

class PermissionDeniedDialogFragment : DialogFragment() {

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = AlertDialog.Builder(requireActivity())
        dialogBuilder.setTitle(R.string.e01_1_dialog_title_permission_denied)
        dialogBuilder.setMessage(R.string.e01_1_dialog_message_permission_denied)
        dialogBuilder.setPositiveButton(R.string.e01_ok, PermissionDeniedNoOpListener)
        // The "package:" URI names this app's package, which tells
        // ACTION_APPLICATION_DETAILS_SETTINGS which app's page to show.
        dialogBuilder.setNeutralButton(R.string.g01_1_setting) { _, _ ->
            startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + context?.packageName))
            )
        }
        return dialogBuilder.create()
    }

    /**
     * This handler is a no-op, because the alert closes itself after the OK click.
     */
    private object PermissionDeniedNoOpListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) = Unit
    }

}
