/*
 * Integer picker built on ItemPickerDialog. Its arguments supply a unit suffix, the items and a
 * default value, and OK publishes the chosen number as a fragment result under the dialog's tag.
 */
package dialogs

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf

class IntItemPickerDialog : ItemPickerDialog<Int>() {

    private lateinit var unit: String

    override fun getItemText(item: Int, context: Context) =
        StringBuilder()
            .append(item)
            .append(unit)
            .toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            unit = it.getString("unit-key")!!
            val i = it.getIntegerArrayList("items-key")!!
            setItems(i)
            // getInt yields 0 when the key is absent, and a default that is not in the list gives
            // index -1, so nothing is preselected and OK stays disabled.
            val item = it.getInt("default-value-key")
            selectedIndex = getItems().indexOf(item)
        }
    }

    override fun handleCallback(
        dialogInterface: DialogInterface,
        i: Int
    ) {
        dialogInterface.dismiss()
        // A listener must register under the same tag to receive this result; a null tag uses an
        // empty key.
        parentFragmentManager.setFragmentResult(this.tag ?: "", bundleOf("select-item-key" to getItems()[selectedIndex]))
    }
}
