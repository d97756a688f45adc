package dialogs

import androidx.core.os.bundleOf

/**
 * Builds the single-choice pickers with their arguments: a text list
 * ([StringItemPickerDialog], result "select-string-item-key") or a number list with a unit
 * ([IntItemPickerDialog], result "select-item-key"). The result is posted under the dialog's tag.
 */
object GenericPickerFactory {

    fun newInstance(items: List<String>, defaultValue: String? = null): StringItemPickerDialog =
        StringItemPickerDialog().apply {
            arguments = bundleOf("items-key" to ArrayList(items), "default-value-key" to defaultValue)
        }

    fun newInstance(items: List<Int>, unit: String, defaultValue: Int): IntItemPickerDialog =
        IntItemPickerDialog().apply {
            arguments = bundleOf(
                "items-key" to ArrayList(items),
                "unit-key" to unit,
                "default-value-key" to defaultValue
            )
        }

    fun create(items: List<String>, defaultValue: String? = null): StringItemPickerDialog =
        newInstance(items, defaultValue)

    fun create(items: List<Int>, unit: String, defaultValue: Int): IntItemPickerDialog =
        newInstance(items, unit, defaultValue)
}
