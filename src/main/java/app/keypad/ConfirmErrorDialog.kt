package app.keypad

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import jp.co.norrinex.remotecontroller.R

/**
 * Error dialog of the TV key screen with a single OK button: the error's message and, when the
 * error names one ([RemoconError.jsonProperty]), the property on a line of its own.
 */
class ConfirmErrorDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val message = args.getString(KEY_MESSAGE) ?: getString(R.string.dialog_connection_error)
        val property = args.getString(KEY_JSON_PROPERTY)
        return AlertDialog.Builder(requireActivity(), R.style.AppDialog)
            .setMessage(if (property.isNullOrEmpty()) message else "$message\n($property)")
            .setPositiveButton(getString(R.string.ok), null)
            .create()
    }

    companion object {
        const val TAG = "ConfirmErrorDialog"
        private const val KEY_MESSAGE = "message-key"
        private const val KEY_JSON_PROPERTY = "json-property-key"

        fun newInstance(message: String?, jsonProperty: String?): ConfirmErrorDialog =
            ConfirmErrorDialog().apply {
                arguments = bundleOf(KEY_MESSAGE to message, KEY_JSON_PROPERTY to jsonProperty)
            }
    }
}
