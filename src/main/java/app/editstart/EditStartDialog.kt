/*
 * Builds an OK/Cancel alert with the edit-start message, attaching whichever listeners the
 * fragment holds when the dialog is created.
 */
package app.editstart

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import jp.co.norrinex.remotecontroller.R

/**
 * 編集開始ダイアログ
 */
class EditStartDialog : DialogFragment() {

    /**
     * Exposed as a plain public field for Java; if it is left null, OK simply dismisses the
     * dialog.
     */
    @JvmField
    var positiveListener: DialogInterface.OnClickListener? = null
    /**
     * Defaults to the shared no-op instance rather than null.
     */
    var negativeListener: DialogInterface.OnClickListener? = NoOpClickListener.noOp

    /** Java callers set the positive listener through the field or this method alike. */
    fun setPositiveListener(listener: DialogInterface.OnClickListener?) {
        positiveListener = listener
    }

    /**
     * The listeners are read only here, so changing them later does not reach the buttons.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
                .setMessage(R.string.g04_4_dialog_editstart_message)
                .setPositiveButton(R.string.ok, positiveListener)
                .setNegativeButton(R.string.cancel, negativeListener)
                .create()
    }

    /** Default negative button listener; does nothing. */
    class NoOpClickListener : DialogInterface.OnClickListener {
        companion object {
            /**
             * One shared stateless instance serves every dialog.
             */
            val noOp = NoOpClickListener()
        }

        override fun onClick(dialog: DialogInterface, which: Int) {}
    }
}
