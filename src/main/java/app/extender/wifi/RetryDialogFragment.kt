/*
 * Shows a three-button failure dialog and reports which button was pressed to the fragment manager
 * that shows it. The result is sent under the dialog's own tag, with the button constant
 * (positive, negative or neutral) stored as an int under "select-button-type".
 */
package app.extender.wifi

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import jp.co.norrinex.remotecontroller.R

class RetryDialogFragment : AppCompatDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext(), R.style.AppDialog).apply {
            setTitle(R.string.e01_7_failure_dialog_title)
            setMessage(R.string.e01_7_failure_dialog_message)
            // 再接続
            setPositiveButton(R.string.e01_7_try_to_reconnect, ::handleCallback)
            // 他の方法
            setNegativeButton(R.string.e01_7_try_other_method, ::handleCallback)
            // キャンセル
            setNeutralButton(R.string.e01_cancel, ::handleCallback)
        }
        return builder.create()
    }

    /**
     * If the dialog was shown without a tag, no result is sent and this code does not dismiss it.
     */
    @Suppress("DEPRECATION")
    private fun handleCallback(di: DialogInterface, which: Int) {
        // ここで親のFragmentにボタンのタイプを伝えすべき処理が表示されるようにする
        tag?.let { key ->
            parentFragmentManager.setFragmentResult(key, bundleOf("select-button-type" to which))
            di.dismiss()
        }
    }
}
