package dialogs

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing around the rows of a vertical list: [space] pixels on the left and right of every
 * row and below it, and above the first row, so two rows are [space] apart.
 */
class SpacingItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = space
        outRect.right = space
        outRect.bottom = space
        outRect.top = if (parent.getChildAdapterPosition(view) == 0) space else 0
    }
}

/** The same decoration under the names the batch-operation and good-sleep lists use. */
typealias SpacingDecoration = SpacingItemDecoration

typealias SpaceItemDecoration = SpacingItemDecoration
