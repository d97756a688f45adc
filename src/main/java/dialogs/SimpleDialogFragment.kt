/*
 * Shows an alert dialog with the message stored under "message-key" in the arguments and a single
 * OK button. The listener is resolved when the fragment attaches. When OK is pressed, it receives
 * two flags read from the arguments.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import jp.co.norrinex.remotecontroller.R

/**
 * SimpleDialogFragment shows a dialog with arbitrary message.
 */
class SimpleDialogFragment : DialogFragment() {
    /**
     * SimpleDialogListener receives result of user interaction.
     */
    interface SimpleDialogListener {
        /**
         * Both flags come from the fragment arguments and are false when absent.
         */
        fun onResult(needResync: Boolean, needLogin: Boolean)
    }

    private var listener: SimpleDialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity(), R.style.AppDialog).apply {
            setMessage(requireArguments().getString("message-key"))
            setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                listener?.also { l ->
                    arguments?.apply {
                        val needResync = getBoolean("need-resync-key", false)
                        val needLogin = getBoolean("need-login-key", false)
                        l.onResult(needResync, needLogin)
                        dialog.dismiss()
                    }
                }
            }
        }

        return builder.create()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A parent fragment takes precedence over the host context; if the chosen one does not
        // implement SimpleDialogListener, attaching fails with ClassCastException.
        listener = ((parentFragment ?: context) as? SimpleDialogListener)
            ?:throw ClassCastException("must implement SimpleDialogListener")
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to its host after detaching.
        listener = null
    }
}
