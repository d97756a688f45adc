/*
 * Backs a list with one data-bound row for each entry in items, followed by one fixed trailing row
 * inflated from item_place_add. getCount, getItemViewType and getViewTypeCount together tell the
 * list that positions before items.size use type 0 and the last position uses type 1. getView
 * picks the layout by that type and reuses recycled views.
 */
package app.place

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import jp.co.norrinex.remotecontroller.R
import app.databinding.IconTextBinding as ItemPlaceSelectionBinding

class PlaceAdapter : BaseAdapter() {
    var items: List<ItemModel> = emptyList()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return when (getItemViewType(position)) {
            0 -> {
                if (convertView == null) {
                    val binding = ItemPlaceSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    // The binding is stored in the tag so a recycled type-0 view can be rebound
                    // without inflating again. The list only hands back views of the same view
                    // type, so the cast can rely on that.
                    binding.root.tag = binding
                    binding.item = items[position]
                    binding.root
                } else {
                    val binding = convertView.tag as ItemPlaceSelectionBinding
                    binding.item = items[position]
                    binding.root
                }
            }
            1 -> {
                convertView
                        ?: LayoutInflater.from(parent.context).inflate(R.layout.item_place_add, parent, false)
            }
            else -> throw IllegalArgumentException("${getItemViewType(position)} is unknown view type.")
        }
    }

    override fun getItemId(position: Int) = position.toLong()
    override fun getItem(position: Int) = items[position]

    // One extra row at the end for the "add place" item.
    override fun getCount() = items.size + 1
    /**
     * With 3 items, positions 0 to 2 are type 0 and position 3 is the add row. With an empty list,
     * only the add row is shown.
     */
    override fun getItemViewType(pos: Int) = if (pos < items.size) 0 else 1
    override fun getViewTypeCount() = 2
}
