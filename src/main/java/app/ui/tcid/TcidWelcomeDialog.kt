/*
 * Shows a dialog built from an inflated button layout, where an image button closes it and a
 * second button opens a link from string resources. The link opens in an external viewer. If
 * starting that activity throws, a message dialog is shown on the parent fragment manager instead.
 */
package app.ui.tcid

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.databinding.AbstractButtonBinding as FragmentTcidWelcomeDialogBinding
import dialogs.MessageDialogFragment
import jp.co.norrinex.remotecontroller.R

class TcidWelcomeDialog : DialogFragment() {
    private lateinit var binding: FragmentTcidWelcomeDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated without a parent, since AlertDialog attaches the root through setView.
        binding = FragmentTcidWelcomeDialogBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )

        binding.imageButton.setOnClickListener {
            dismiss()
        }

        binding.button.setOnClickListener {
            showUrl(R.string.about_tcid_url)
        }

        val dialog = AlertDialog.Builder(requireActivity(), R.style.AppDialog)
            .setView(binding.root)
            .create()

        // window is read after create(); the ?. skips the background when it is null.
        dialog.window?.setBackgroundDrawableResource(R.drawable.background_tcid_dialog)
        return dialog
    }

    /** TCiD リンクを開く */
    private fun showUrl(@StringRes id: Int) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(id)))
            // Assignment replaces any flags already on the intent rather than adding to them.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        } catch (e: Exception) {
            // Any exception from startActivity lands here; requireActivity itself throws if the
            // fragment is detached.
            val message = requireActivity().getString(R.string.e01_1_browser_not_found)
            // ブラウザが無い場合はメッセージダイアログを表示する
            MessageDialogFragment().apply {
                // Arguments carry the message, request code 0 and a set-button flag under fixed
                // string keys.
                arguments = bundleOf(
                    "message-key" to message,
                    "request-code" to DEFAULT_REQUEST_CODE,
                    "set-button" to true
                )
            }.show(parentFragmentManager, "MessageDialogFragment")
        }
    }

    companion object {
        private const val DEFAULT_REQUEST_CODE = 0
    }
}
