package app.aircon

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * Offers the values of a [PickerModel] (for example the hours until going out) with its unit, the
 * default value checked. The chosen value is handed to the fragment manager's result listener
 * under [REQUEST_KEY], with the model's request code.
 */
class PickerBottomSheetDialogFragment() : DialogFragment() {

    constructor(model: PickerModel) : this() {
        arguments = bundleOf(
            KEY_VALUES to ArrayList(model.values),
            KEY_DEFAULT to model.defaultValue,
            KEY_REQUEST_CODE to model.requestCode,
            KEY_UNIT to model.unit
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val values = args.getIntegerArrayList(KEY_VALUES).orEmpty()
        val unit = getString(args.getInt(KEY_UNIT))
        val labels = values.map { "$it$unit" }.toTypedArray()
        return AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(labels, values.indexOf(args.getInt(KEY_DEFAULT))) { dialog, which ->
                parentFragmentManager.setFragmentResult(
                    REQUEST_KEY,
                    bundleOf(
                        KEY_SELECTED to values[which],
                        KEY_REQUEST_CODE to args.getInt(KEY_REQUEST_CODE)
                    )
                )
                dialog.dismiss()
            }
            .create()
    }

    companion object {
        const val REQUEST_KEY = "GenericPickerFragment"
        const val KEY_SELECTED = "select-item-key"
        const val KEY_REQUEST_CODE = "request-code-key"
        private const val KEY_VALUES = "items-key"
        private const val KEY_DEFAULT = "default-value-key"
        private const val KEY_UNIT = "unit-key"
    }
}
