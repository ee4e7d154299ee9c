/*
 * Binding helper that shows a list of MyRoute in a RecyclerView through a Groupie GroupAdapter.
 * The first call installs the adapter, a divider decoration and a scroll listener, and later calls
 * only replace the items. Each call wraps every route in a MyRouteDisplayItem and passes the new
 * list to update, which compares it with the current items.
 */
@file:JvmName("MyRouteBindingAdapterExtKt")

package com.sysazo.local.navitimedrive.presentation.myroute

import androidx.recyclerview.widget.RecyclerView
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.my.MyRoute
import com.sysazo.local.navitimedrive.presentation.myroute.item.MyRouteDisplayItem
import com.sysazo.local.navitimedrive.presentation.myroute.item.MyRouteItemListener
import com.xwray.groupie.GroupAdapter
import app.items.DividerItemDecoration

fun RecyclerView.setMyPageItemList(list: List<MyRoute>?, listener: MyRouteItemListener) {
    // Setup runs once, so rebinding does not stack decorations or scroll listeners. The scroll
    // listener keeps the listener given on the first call.
    if (this.adapter == null) {
        adapter = GroupAdapter<RecyclerView.ViewHolder>()
        addItemDecoration(
            DividerItemDecoration(
                context,
                R.dimen.contents_margin_16dp
            )
        )

        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Notify only when scrolled down past the threshold
                if (dy > 10) {
                    listener.onScrollChanged()
                }
            }
        })
    }

    (adapter as GroupAdapter<RecyclerView.ViewHolder>).update(ArrayList<MyRouteDisplayItem>().apply {
        // A null or empty list gives an empty update, which clears the shown items.
        if (list != null && list.isNotEmpty()) {
            addAll(list.map { MyRouteDisplayItem(it, listener) })
        }
    })
}
