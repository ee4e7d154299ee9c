/*
 * Adds a fixed 36-pixel gap before the first item and after the last item. The gap goes on the
 * left and right for horizontal lists and on the top and bottom otherwise. Middle items get no
 * extra space.
 */
package app.items

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(val orientation: Int) :
    RecyclerView.ItemDecoration() {
    val spacing: Int = 36

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // An empty list gets no spacing.
        if (state.itemCount <= 0) {
            return
        }
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) {
            if (orientation == RecyclerView.HORIZONTAL)
                outRect.left += spacing
            else outRect.top += spacing
        } else if (position == state.itemCount - 1) {
            if (orientation == RecyclerView.HORIZONTAL)
                outRect.right += spacing
            else outRect.bottom += spacing
        }
    }
}
