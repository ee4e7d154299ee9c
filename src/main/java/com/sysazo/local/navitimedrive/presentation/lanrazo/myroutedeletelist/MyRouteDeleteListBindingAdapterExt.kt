/*
 * Fills a RecyclerView with delete-list rows built from route models, then diffs each new list
 * into the Groupie adapter.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.myroutedeletelist

import androidx.recyclerview.widget.RecyclerView
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.lanrazo.myroutedeletelist.model.DisplayDeleteMyRouteModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import app.items.DividerItemDecoration

fun RecyclerView.setDeleteMyRouteItemList(
    list: List<DisplayDeleteMyRouteModel>?,
    listener:DeleteMyRouteItemListener,
) {
    // Runs only while no adapter is set, so repeated calls add no second decoration.
    if (adapter == null) {
        adapter = GroupAdapter<GroupieViewHolder>()
        addItemDecoration(DividerItemDecoration(context,R.dimen.contents_margin_16dp))
    }

    val items = mutableListOf<DeleteMyRouteDisplayItem>()
    // A null or empty list updates to no rows.
    if (!list.isNullOrEmpty()) {
        items += list.map {
            DeleteMyRouteDisplayItem(it,listener)
        }
    }
    (adapter as GroupAdapter).update(items)
}
