/*
 * Backs one direction tab with a title, an adapter and a search status that reads NoData until a
 * non-empty item list arrives.
 */
package com.sysazo.local.navitimedrive.presentation.traffictext.detail

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextRoadInfo

class TrafficTextDetailViewModel(
    navigator: TrafficTextDetailNavigator,
    val title: String
) : ViewModel() {

    val searchStatus = ObservableField<SearchStatus>(SearchStatus.NoData)

    var adapter: TrafficTextDetailAdapter = TrafficTextDetailAdapter(navigator)

    /**
     * Replaces the contents rather than appending; an empty list sets NoData, and any other list
     * sets Success.
     */
    fun addItems(items: List<TrafficTextRoadInfo>) {
        adapter.list.clear()
        adapter.list.addAll(items)
        adapter.notifyDataSetChanged()
        if (adapter.list.isEmpty()) {
            searchStatus.set(SearchStatus.NoData)
        } else {
            searchStatus.set(SearchStatus.Success)
        }
    }

    /**
     * Empties the rows but leaves searchStatus unchanged.
     */
    fun clearItems() {
        adapter.list.clear()
        adapter.notifyDataSetChanged()
    }
}
