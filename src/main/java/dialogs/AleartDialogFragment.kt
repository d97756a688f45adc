package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import jp.co.norrinex.remotecontroller.R

/**
 * Tells the user that the sleep-analysis app, which the good-sleep list links to, is not
 * installed. OK closes the dialog and posts an empty result under the dialog's tag.
 */
class AleartDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext(), R.style.AppDialog)
            .setMessage(R.string.good_sleep_app_not_installed)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                parentFragmentManager.setFragmentResult(tag ?: "", Bundle.EMPTY)
                dialog.dismiss()
            }
            .create()
}
