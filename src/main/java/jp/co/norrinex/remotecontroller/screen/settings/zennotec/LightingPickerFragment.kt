/*
 * Presents a single-choice list of SelectionItem values in a picker dialog and reports the chosen
 * item's code back to the parent fragment manager. onCreate reads the items and the initially
 * selected code from the arguments. Confirming dismisses the dialog and posts a bundle under the
 * tag the dialog was shown with.
 */
package jp.co.norrinex.remotecontroller.screen.settings.zennotec

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import dialogs.ItemPickerDialog
import selection.SelectionItem

internal class LightingPickerFragment : ItemPickerDialog<SelectionItem>() {
    /** The result is posted under the tag the dialog was shown with. */
    private val requestKey: String?
        get() = tag

    private var items: List<SelectionItem>
        /**
         * JvmName renames the property accessors so they do not clash on the JVM with the
         * inherited getItems and setItems they delegate to.
         */
        @JvmName("pickerItems") get() = getItems()
        @JvmName("pickerItems") set(value) = setItems(value)

    override fun handleCallback(dialogInterface: DialogInterface, i: Int) = onConfirm(dialogInterface, i)

    fun onConfirm(dialog: DialogInterface, which: Int) {
        dialog.dismiss()

        // A dialog shown without a tag has no request key, so confirming only dismisses it and
        // posts nothing.
        val requestKey = this.requestKey ?: return
        val bundle = bundleOf(RESULT_SELECT_ITEM_KEY to items[selectedIndex].code)
        parentFragmentManager.setFragmentResult(requestKey, bundle)
    }

    override fun getItemText(item: SelectionItem, context: Context): String = item.name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arguments = arguments ?: return
        val type = arguments.getSerializable("type-key") as SelectionType
        // The items argument must be present; !! throws otherwise.
        val items = arguments.getParcelableArrayList<SelectionItem>("items-key")!!
        this.items = items
        val selectedIds = arguments.getString(DEFAULT_VALUE_KEY_ARGUMENT)
        // indexOfFirst gives the position of the first item whose code equals the default value,
        // or -1 when none matches.
        this.selectedIndex = items.indexOfFirst { it.code == selectedIds }
    }

    enum class SelectionType {
        LIGHTING_CHANNEL;
    }

    companion object {
        const val DEFAULT_VALUE_KEY_ARGUMENT = "default-value-key"
        const val RESULT_SELECT_ITEM_KEY = "select-item"
    }
}
