/*
 * Shows a confirmation dialog for deleting a place and reports a confirmed choice to the parent
 * fragment manager. OK publishes an empty result under a key taken from this fragment's tag, so
 * the caller must show the dialog with that tag and listen for a result on the same key. Cancel
 * only closes the dialog.
 */
package app.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import jp.co.norrinex.remotecontroller.R

internal class DeletePlaceDialog : DialogFragment() {
    /**
     * Also closes the dialog when the fragment's view is torn down, so it does not outlive its
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.dismiss()
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity(), R.style.AppDialog)

        builder.setView(R.layout.fragment_delete_place_dialog)

        builder.setPositiveButton(R.string.ok, object : DialogInterface.OnClickListener {

            override fun onClick(di: DialogInterface, i: Int) {
                // The dialog's tag is used as the fragment result key
                val placeId = this@DeletePlaceDialog.tag ?: ""
                // The result bundle carries no data; the key alone tells the listener which place
                // was confirmed.
                this@DeletePlaceDialog.parentFragmentManager.setFragmentResult(placeId, Bundle.EMPTY)
                dialog?.cancel()
            }

        })

        builder.setNegativeButton(R.string.cancel, object : DialogInterface.OnClickListener {

            override fun onClick(di: DialogInterface, i: Int) {
                dialog?.cancel()
            }

        })

        return builder.create()
    }
}
