/*
 * Shows a welcome layout in a styled dialog with a close button.
 */
package app.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import jp.co.norrinex.remotecontroller.R

internal class WelcomeDialog : DialogFragment() {
    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity(), R.style.AppDialog)

        builder.setView(R.layout.fragment_welcome_dialog)

        return builder.create()
    }

    /**
     * The listener is attached after super.onStart, once the dialog is shown and its layout is
     * inflated. Before that, findViewById could return null and the !! would throw. Each start
     * replaces the previous listener.
     */
    override fun onStart() {
        super.onStart()

        dialog!!.findViewById<ImageButton>(R.id.close_button)!!.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                dialog!!.dismiss()
            }

        })
    }
}
