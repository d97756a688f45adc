/*
 * Shows a picker dialog of SelectionItem entries and posts the chosen item's code as a fragment
 * result. onCreate reads the items and a default code from the arguments and preselects the
 * matching index, and confirming dismisses the dialog and sends the code under the dialog's tag.
 */
package jp.co.norrinex.remotecontroller.screen.settings.seldezo

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import dialogs.ItemPickerDialog
import selection.SelectionItem

class SeldeZoPickerFragment : ItemPickerDialog<SelectionItem>() {
    /** The result is posted under the tag the dialog was shown with. */
    private val requestKey: String?
        get() = tag

    /**
     * Distinct JVM names keep these accessors from clashing with the inherited getItems and
     * setItems methods they forward to.
     */
    private var items: List<SelectionItem>
        @JvmName("pickerItems") get() = getItems()
        @JvmName("pickerItems") set(value) = setItems(value)

    override fun handleCallback(di: DialogInterface, i: Int) = onConfirm(di, i)

    fun onConfirm(di: DialogInterface, i: Int) {
        di.dismiss()
        requestKey?.let { key ->
            parentFragmentManager.setFragmentResult(key, bundleOf("select-item" to items[selectedIndex].code))
        }
    }

    enum class SelectionType {
        AREA,
        HOME_AGE,
        CAPACITY_COOL,
        CAPACITY_HEAT,
        MANUFACTURE_YEAR
    }

    override fun getItemText(item: SelectionItem, context: Context): String {
        return item.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // ダイアログ呼び出し元から渡される引数
            val type: SelectionType = it.getSerializable("type-key") as SelectionType
            items = it.getParcelableArrayList<SelectionItem>("items-key")!!
            val default: String? = it.getString("default-value-key")
            // indexOfFirst gives -1 when no item's code equals the default value.
            selectedIndex = items.indexOfFirst { item ->
                item.code == default
            }
        }

    }
}
