/*
 * Shows an alert dialog, styled with the progress theme, whose content is the progress layout, and
 * resizes its window once the fragment starts.
 */
package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import jp.co.norrinex.remotecontroller.R

/**
 * ProgressDialogFragment shows a progress dialog.
 */
class ProgressDialogFragment : DialogFragment() {
    override fun onStart() {
        super.onStart()

        // Width and height read the same dimension, so the window is a square of that pixel size;
        // onStart follows onCreateDialog, so the window already exists.
        val width = resources.getDimensionPixelSize(R.dimen.progressDialog)
        val height = resources.getDimensionPixelSize(R.dimen.progressDialog)
        dialog!!.window!!.setLayout(width, height)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity(), R.style.AppDialog_Progress).apply {
            setView(R.layout.fragment_progress)
        }.create()
    }
}
