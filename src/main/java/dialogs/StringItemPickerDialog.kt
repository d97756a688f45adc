/*
 * String picker on ItemPickerDialog that shows each string as is, preselects an optional default,
 * and on OK publishes the chosen string under the dialog's tag.
 */
package dialogs

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf

class StringItemPickerDialog : ItemPickerDialog<String>() {

    override fun getItemText(item: String, context: Context) = item

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val i = it.getStringArrayList("items-key")!!
            setItems(i)
            val item = it.getString("default-value-key")
            // Without a default, selectedIndex stays -1, and a default missing from the list also
            // gives -1 through indexOf, so in both cases OK starts disabled.
            if (item != null) {
                selectedIndex = getItems().indexOf(item)
            }
        }
    }

    override fun handleCallback(
        dialogInterface: DialogInterface,
        i: Int
    ) {
        dialogInterface.dismiss()
        parentFragmentManager.setFragmentResult(this.tag ?: "", bundleOf("select-string-item-key" to getItems()[selectedIndex]))
    }
}
