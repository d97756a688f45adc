/*
 * Builds an alert dialog from a message, an integer request code and a button flag that
 * newInstance stores in the fragment arguments. With buttons, OK posts an empty fragment result to
 * the parent fragment manager under the request code as a string, while Cancel only dismisses.
 * Without buttons, only the message is shown.
 */
package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import jp.co.norrinex.remotecontroller.R

/**
 * MessageDialogFragment shows a message dialog.
 */
class MessageDialogFragment : DialogFragment() {
    companion object {
        /**
         * setButton defaults to true, so callers that omit it get the OK and Cancel buttons.
         */
        fun newInstance(message: String, requestCode: Int, setButton: Boolean = true): MessageDialogFragment {
            return MessageDialogFragment().apply {
                arguments = bundleOf(
                    "message-key" to message,
                    "request-code" to requestCode,
                    "set-button" to setButton
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Missing arguments and a false set-button both take the message-only branch.
        val builder = if (arguments?.getBoolean("set-button") == true) {
            val builder = AlertDialog.Builder(requireActivity(), R.style.AppDialog).apply {
                setMessage(requireArguments().getString("message-key"))
                setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                    arguments?.apply {
                        // The result key is the decimal text of the code: request code 7 becomes
                        // key "7", so the listener must register under that same string.
                        val requestCode = getInt("request-code").toString()
                        parentFragmentManager.setFragmentResult(requestCode, Bundle.EMPTY)
                        dialog.dismiss()
                    }
                }
                setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
            }
            builder
        } else {
            val builder = AlertDialog.Builder(requireActivity(), R.style.AppDialog).apply {
                setMessage(requireArguments().getString("message-key"))
            }
            builder
        }

        return builder.create()
    }
}
