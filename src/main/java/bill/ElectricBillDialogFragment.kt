/*
 * Shows the bill forecast in a dialog built only from its arguments: newInstance packs the
 * prediction and the time to go out into the bundle, and onCreateDialog reads them back into the
 * inflated layout.
 */
package bill

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.model.Prediction

/**
 * The electricity bill forecast (v2/prediction) while the user is out until the given time: the
 * bill when the aircon is left running and when it is switched off and on again.
 */
class ElectricBillDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws if the fragment was created without arguments, so it must be
        // made through newInstance.
        val args = requireArguments()
        val prediction: Prediction? = args.getParcelable(KEY_PREDICTION)
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_electric_bill_dialog, null)
        view.findViewById<TextView>(R.id.electric_bill_subtitle)?.text = args.getString(KEY_TIME_TO_GO_OUT).orEmpty()
        // A missing prediction leaves both bill values as empty text instead of failing.
        view.findViewById<TextView>(R.id.allways_on_value)?.text = prediction?.rateAlwaysOn.orEmpty()
        view.findViewById<TextView>(R.id.change_on_value)?.text = prediction?.rate.orEmpty()
        view.findViewById<android.view.View>(R.id.close_button)?.setOnClickListener { dismiss() }
        return AlertDialog.Builder(requireContext()).setView(view).create()
    }

    companion object {
        const val KEY_PREDICTION = "bundle-key-prediction"
        const val KEY_TIME_TO_GO_OUT = "bundle-key-time-to-go-out"

        @JvmStatic
        fun newInstance(prediction: Prediction?, timeToGoOut: String?) = ElectricBillDialogFragment().apply {
            // Kept in the arguments bundle, both values survive the fragment being recreated,
            // which plain fields would not.
            arguments = bundleOf(KEY_PREDICTION to prediction, KEY_TIME_TO_GO_OUT to timeToGoOut)
        }
    }
}
