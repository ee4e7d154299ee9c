/*
 * Calls onEndlessScrolled once each time the list grows, when scrolling brings the visible rows
 * near the end of the loaded items. endScrolled works as a latch. It reopens only after the item
 * count differs from the last recorded total, and it closes again as soon as the trigger fires.
 */
package app.items

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessScrollListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {
    private var firstVisibleItem = 0
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var previousTotal = 0
    private var endScrolled = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        visibleItemCount = recyclerView.childCount
        totalItemCount = layoutManager.itemCount
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

        val currentFirstVisibleItem = firstVisibleItem

        // Re-arms when the item count changes, for example after items are appended, and records
        // the new total.
        if (endScrolled && totalItemCount != previousTotal) {
            endScrolled = false
            previousTotal = totalItemCount
        }

        // For example, with 50 items and 10 visible, this fires once the first visible position
        // reaches 30, since 50-10 <= 30+10.
        if (!endScrolled && (totalItemCount - visibleItemCount) <= (currentFirstVisibleItem
                    + visibleItemCount)
        ) {
            endScrolled = true
            onEndlessScrolled()
        }
    }

    abstract fun onEndlessScrolled()
}
