/*
 * Feeds route spots from a LiveData list into a RecyclerView and draws each one as either a spot
 * row or an inserter row. The "items" binding adapter diffs the adapter's current spotList against
 * the new list, sends the resulting change notifications to the adapter, and only then replaces
 * spotList. Rows whose type is a RouteSpotInserter use the inserter layout, and every other row
 * uses the spot layout. A press on a spot row's thirdIcon is passed to ClickSortBtnCallback
 * together with that row's holder.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.top.adapter

import android.view.MotionEvent
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sysazo.local.navitimedrive.infra.database.route.data.RouteSpotInserter
import com.sysazo.local.navitimedrive.presentation.address.lower.ViewHelper
import app.databinding.ItemRouteInserterBinding
import app.databinding.ItemRouteSpotBinding

@BindingAdapter("items")
fun setItems(recyclerView: RecyclerView, items: LiveData<List<RouteSpotViewModel>>) {
    // toList takes a copy, so the adapter keeps its own list object instead of sharing the one
    // held by the LiveData.
    items.value?.toList()?.let { newItems ->
        recyclerView.adapter?.let { adapter ->
            if (adapter is RouteSpotListAdapter) {
                // Items count as the same when the view model objects are equal, and their
                // contents are compared by via index and spot name.
                val diffCallback = RouteSpotViewModel.DiffCallback(adapter.spotList, newItems)
                // Passing true turns on move detection, so a reordered spot is reported as a move
                // rather than as a removal plus an insertion.
                val diffResult = DiffUtil.calculateDiff(diffCallback, true)
                diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
                // The old list has to stay in place until the diff has been computed and
                // dispatched, because the callback reads it during that work.
                adapter.spotList = newItems
            }
        }
    }
}

/**
 * スポットを選択するリスト
 */
class RouteSpotListAdapter(
    private val callback: ClickSortBtnCallback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** ViewModel */
    var spotList: List<RouteSpotViewModel> = listOf()

    /** ViewType */
    override fun getItemViewType(position: Int) =
        if (spotList[position].type is RouteSpotInserter) InserterViewHolder.VIEW_TYPE
        else RouteSpotViewHolder.VIEW_TYPE

    /** Bind */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RouteSpotViewHolder -> {
                holder.binding.viewModel = spotList[position]
                // A fresh listener is set on every bind, which replaces the one left on a recycled
                // holder so that it refers to the current row.
                holder.binding.thirdIcon.setOnTouchListener { _, event ->
                    if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                        // The callback fires on the initial press alone, so the sort action starts
                        // right away instead of waiting for a click to complete.
                        callback.onClickSortBtn(holder)
                    }
                    // Returning true consumes every touch event on the icon, including the ones
                    // that follow ACTION_DOWN.
                    return@setOnTouchListener true
                }
            }
            is InserterViewHolder -> {
                holder.binding.setViewModel(spotList[position])
            }
        }
    }

    /** Create */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = ViewHelper.inflaterFrom(parent, "parent")
        // Any view type other than RouteSpotViewHolder.VIEW_TYPE falls through to the inserter
        // layout.
        return when(viewType) {
            RouteSpotViewHolder.VIEW_TYPE -> {
                val binding = ItemRouteSpotBinding.inflate(inflater, parent, false)
                RouteSpotViewHolder(binding)
            }
            else -> {
                val binding = ItemRouteInserterBinding.inflate(inflater, parent, false)
                InserterViewHolder(binding)
            }
        }
    }

    /** Count */
    override fun getItemCount() = spotList.size

    /** ViewHolder  */
    class RouteSpotViewHolder(val binding: ItemRouteSpotBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * This value must match the constant returned by getItemViewType for non-inserter
             * rows.
             */
            const val VIEW_TYPE = 0
        }
    }
    class InserterViewHolder(val binding: ItemRouteInserterBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 1
        }
    }
}
