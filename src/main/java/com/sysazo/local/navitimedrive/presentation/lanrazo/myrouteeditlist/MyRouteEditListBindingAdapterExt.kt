/*
 * Binds a list of routes into a RecyclerView through a Groupie adapter. The adapter and a divider
 * decoration are created only on the first call, when no adapter is set. Every call then replaces
 * the shown rows with one display item per route.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.myrouteeditlist

import androidx.recyclerview.widget.RecyclerView
import app.items.DividerItemDecoration
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.my.MyRoute
import com.sysazo.local.navitimedrive.presentation.myroute.item.MyRouteDisplayItem
import com.sysazo.local.navitimedrive.presentation.myroute.item.MyRouteItemListener
import com.xwray.groupie.GroupAdapter

fun RecyclerView.setEditMyRouteItemList(list: List<MyRoute>?, listener: MyRouteItemListener) {
    if (adapter == null) {
        adapter = GroupAdapter<RecyclerView.ViewHolder>()
        addItemDecoration(DividerItemDecoration(context, R.dimen.contents_margin_16dp))
    }
    (adapter as GroupAdapter<RecyclerView.ViewHolder>).update(mutableListOf<MyRouteDisplayItem>().also {
        // A null list is mapped to an empty list, so the update clears all rows instead of
        // failing.
        it.addAll(list?.map { MyRouteDisplayItem(it, listener) } ?: listOf())
    })
}
