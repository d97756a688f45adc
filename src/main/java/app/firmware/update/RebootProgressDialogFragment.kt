package app.firmware.update

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import jp.co.norrinex.remotecontroller.R

/**
 * Progress dialog shown while the extender restarts after a Wi-Fi module update (the reboot
 * check). It cannot be cancelled by the user; the screen dismisses it when the check ends.
 */
class RebootProgressDialogFragment : DialogFragment() {

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onStart() {
        super.onStart()
        // Same square size as ProgressDialogFragment.
        val size = resources.getDimensionPixelSize(R.dimen.progressDialog)
        dialog!!.window!!.setLayout(size, size)
        // A positive wait closes the dialog by itself after that many seconds at the latest.
        val waitSecs = arguments?.getInt(KEY_WAIT_SECS) ?: 0
        if (waitSecs > 0) {
            handler.postDelayed({ if (isAdded) dismissAllowingStateLoss() }, waitSecs * 1000L)
        }
    }

    override fun onStop() {
        handler.removeCallbacksAndMessages(null)
        super.onStop()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity(), R.style.AppDialog_Progress).apply {
            setView(R.layout.fragment_progress)
        }.create()
    }

    companion object {
        /** Tag under which the dialog is shown (also used by RebootProgressLambda). */
        const val TAG = "rebootProgressDialogFragment"
        private const val KEY_WAIT_SECS = "wait-secs"

        /** Shows the dialog unless it is already shown. */
        fun show(fragmentManager: FragmentManager, waitSecs: Int) {
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                RebootProgressDialogFragment().apply { arguments = bundleOf(KEY_WAIT_SECS to waitSecs) }
                    .show(fragmentManager, TAG)
            }
        }

        /** Dismisses the dialog if it is shown. */
        fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(TAG) as? RebootProgressDialogFragment)?.dismissAllowingStateLoss()
        }
    }
}
