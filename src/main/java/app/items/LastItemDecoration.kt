package app.items

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds space after the last item of a list laid out in the given orientation, so that the last
 * item can be scrolled clear of what covers the end of the list.
 */
class LastItemDecoration(val orientation: Int) : RecyclerView.ItemDecoration() {
    /**
     * Applied as-is in pixels, like SpacingItemDecoration.
     */
    val spacing: Int = 36

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (state.itemCount <= 0) {
            return
        }
        if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
            if (orientation == RecyclerView.HORIZONTAL) {
                outRect.right += spacing
            } else {
                outRect.bottom += spacing
            }
        }
    }
}
