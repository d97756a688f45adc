/*
 * Generic single-choice list dialog: each subclass fills the items in onCreate and supplies a
 * label for each one, and onCreateDialog builds an AlertDialog whose list is driven by
 * ItemAdapter. A tap stores the row in selectedIndex and refreshes OK, which stays disabled while
 * the index is -1. OK then calls handleCallback, which by default only dismisses the dialog.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckedTextView
import android.widget.ListAdapter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.databinding.CheckedTextHolder
import jp.co.norrinex.remotecontroller.R

abstract class ItemPickerDialog<ItemType> : DialogFragment() {

    private lateinit var items: List<ItemType>
    private lateinit var adapter: ListAdapter

    companion object {
        const val NO_SELECTION = 0
    }

    /**
     * -1 means no choice has been made; the value is also passed to setSingleChoiceItems, where -1
     * leaves every row unchecked.
     */
    protected var selectedIndex = -1

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        builder.setSingleChoiceItems(adapter, selectedIndex) { _, which ->
            selectedIndex = which
            updateConfirmButton()
        }
        // OK delegates to handleCallback so that subclasses can publish the choice before
        // dismissing.
        builder.setPositiveButton(getString(R.string.ok)) { di, which -> handleCallback(di, which) }
        builder.setNegativeButton(getString(R.string.cancel)) { di, _ -> di.dismiss() }
        return builder.create()
    }

    open fun handleCallback(
        dialogInterface: DialogInterface,
        i: Int
    ) {
        dialogInterface.dismiss()
    }

    protected fun updateConfirmButton() {
        (dialog as? AlertDialog)?.let {
            val okButton = it.getButton(AlertDialog.BUTTON_POSITIVE)
            okButton.isEnabled = selectedIndex != -1
        }
    }

    override fun onResume() {
        super.onResume()
        // The dialog is shown during onStart, so by this point the OK button exists and reflects
        // any preselected index.
        updateConfirmButton()
    }

    private var binding: CheckedTextHolder? = null

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    protected fun setItems(list: List<ItemType>) {
        items = list
    }

    protected fun getItems() = items

    protected abstract fun getItemText(item: ItemType, context: Context): String
    /**
     * items and adapter are lateinit, so subclasses must call setItems in their own onCreate,
     * before onCreateDialog uses the adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = ItemAdapter()
    }

    private inner class ItemAdapter : BaseAdapter() {
        /**
         * A given convertView is reused; when a layout is inflated instead, its root must be a
         * CheckedTextView for the cast below.
         */
        override fun getView(i: Int, convertView: View?, parent: ViewGroup): View {
            val view =
                convertView
                    ?: LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.item_picker_selection, parent, false)

            binding = CheckedTextHolder(view as CheckedTextView, view)

            val b = binding!!.secondView
            b.text = getItemText(getItems()[i], parent.context)
            // The checked state always follows selectedIndex, so a recycled view never keeps a
            // stale tick.
            b.isChecked = (i == selectedIndex)
            return view
        }

        override fun getCount() = getItems().size

        override fun getItem(i: Int) = getItems()[i]

        override fun getItemId(i: Int) = i.toLong()
    }
}
