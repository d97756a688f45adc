package app.aircon

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import jp.co.norrinex.remotecontroller.R

/**
 * The progress dialog of the aircon remote, shown while a request of its view model runs. It
 * cannot be cancelled by the user: the screen dismisses it when the request ends.
 */
class DialogProgressFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setView(LayoutInflater.from(requireContext()).inflate(R.layout.fragment_progress, null))
            .create()
    }
}
