/*
 * Opens a 12-hour time picker preset from the WakeUpTime parcelable in the arguments. It reports
 * the chosen time as formatted text to the parent fragment manager under the fragment's tag.
 */
package dialogs

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.widget.TimePicker
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import jp.co.norrinex.remotecontroller.model.WakeUpTime

class TimePickerFragment : DialogFragment(), TimePickerDialog.OnTimeSetListener {

    private lateinit var defaultValue: WakeUpTime

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return TimePickerDialog(
            requireActivity(),
            this,
            defaultValue.hourOfDay,
            defaultValue.diff,
            false
        )
    }

    /**
     * Reading the argument here fills defaultValue before onCreateDialog uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            defaultValue = it.getParcelable("default-value-key")!!
        }
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        /**
         * H:mm
         */
        val selectTime = "%d:%02d".format(hourOfDay, minute)
        // A fragment without a tag posts its result under an empty key, so the listener must use
        // the same tag.
        parentFragmentManager.setFragmentResult(
            tag ?: "",
            bundleOf("select-time" to selectTime)
        )
    }
}
