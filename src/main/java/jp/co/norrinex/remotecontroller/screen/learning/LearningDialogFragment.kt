/*
 * Builds a three-button confirmation dialog whose texts come from a DialogKind read from the
 * fragment arguments under "dialog-kind-key". Clicking any button posts the pressed button's id to
 * the parent fragment manager as a fragment result. The result is keyed by this fragment's tag, so
 * callers must pass the kind argument, show the dialog with a tag and listen under that same tag.
 */
package jp.co.norrinex.remotecontroller.screen.learning

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import jp.co.norrinex.remotecontroller.R

/**
 * 学習の確認ダイアログ
 */
class LearningDialogFragment: AppCompatDialogFragment(), DialogInterface.OnClickListener {

    /**
     * Each constant groups the string resources for the title, the message and the three buttons.
     */
    enum class DialogKind(@StringRes val titleRes: Int,
                          @StringRes val messageRes: Int,
                          @StringRes val updateRes: Int,
                          @StringRes val deleteRes: Int,
                          @StringRes val cancelRes: Int) {
        DIALOG_CONFIRM_LEARNING(R.string.g04_4_dialog_confirm_title,
                                R.string.g04_4_dialog_confirm_message,
                                R.string.g04_4_dialog_update,
                                R.string.g04_4_dialog_delete,
                                R.string.cancel)
    }

    /**
     * Positive is update, negative is delete and neutral is cancel, and all three call back into
     * onClick below.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext(), R.style.AppDialog).run {
        this.setTitle(kind.titleRes)
        this.setMessage(kind.messageRes)
        this.setPositiveButton(kind.updateRes, this@LearningDialogFragment)
        this.setNegativeButton(kind.deleteRes, this@LearningDialogFragment)
        this.setNeutralButton(kind.cancelRes, this@LearningDialogFragment)
        this.create()
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        tag?.let {
            // which is the standard button id: -1 for positive, -2 for negative, -3 for neutral.
            // When the fragment has no tag, no result is posted.
            parentFragmentManager.setFragmentResult(it, bundleOf("select-button-type" to which))
            dialog?.dismiss()
        }
    }

    /**
     * Resolved on the first read of kind, in onCreateDialog; it throws if the arguments or the
     * DialogKind entry are missing.
     */
    private val kindLazy: Lazy<DialogKind> = lazy {
        arguments?.let {
            it.getSerializable("dialog-kind-key") as? LearningDialogFragment.DialogKind
        } ?: throw IllegalStateException("kind parameter is invalid")
    }

    private val kind: DialogKind by kindLazy

}
