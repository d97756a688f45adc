/*
 * Builds a borderless, title-less dialog from a layout whose image button closes it, and sizes the
 * dialog to 85% of the screen width.
 */
package app.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.ImageButton
import androidx.fragment.app.DialogFragment
import jp.co.norrinex.remotecontroller.R

class HowToLightDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        // The width is a whole number of pixels. For example, a 1080 px wide display gives 918 px.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.fragment_add_extender_dialog_how_to_light)

        dialog.findViewById<ImageButton>(R.id.e01_how_to_light_button)!!.setOnClickListener {
            dismiss()
        }

        // The window attributes are written back after setContentView so that the window applies
        // this width.
        val lp = dialog.window!!.attributes
        lp.width = width
        dialog.window!!.attributes = lp

        return dialog
    }
}
