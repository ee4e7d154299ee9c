/*
 * RecyclerView extensions that add spacing, last-item or divider decorations, set an adapter, or
 * scroll to the first item. The helpers that need a LinearLayoutManager do nothing when the list
 * has none or another kind, and they pass its orientation on to the decoration.
 */
@file:JvmName("RecyclerViewExtensions")

package app.adapters

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.items.DividerItemDecoration
import app.items.LastItemDecoration
import app.items.SpacingItemDecoration

fun RecyclerView.addFirstItemScrollListener() {
    val layoutManager = layoutManager as? LinearLayoutManager ?: return
    addItemDecoration(SpacingItemDecoration(layoutManager.orientation))
}

fun RecyclerView.addLastItemScrollListener() {
    val layoutManager = layoutManager as? LinearLayoutManager ?: return
    addItemDecoration(LastItemDecoration(layoutManager.orientation))
}

fun RecyclerView.scrollToTop() {
    val layoutManager = layoutManager as? LinearLayoutManager ?: return
    layoutManager.scrollToPosition(0)
}

/**
 * setAdapterのnull安全
 */
fun setAdapterSafely(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
    // A null adapter leaves the current adapter in place.
    adapter?.let(recyclerView::setAdapter)
}

fun RecyclerView.addItemDecoration(divider: DividerItemDecoration) {
    addItemDecoration(divider)
}
