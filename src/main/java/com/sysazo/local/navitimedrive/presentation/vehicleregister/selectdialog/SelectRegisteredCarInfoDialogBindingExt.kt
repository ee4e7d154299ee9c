/*
 * Binds a list of car info view models to a RecyclerView, rebuilding its groups from the whole
 * list on each call.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.selectdialog

import androidx.recyclerview.widget.RecyclerView

import com.sysazo.local.navitimedrive.R
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import app.items.DividerItemDecoration

fun RecyclerView.setSelectRegisteredMyCarInfoList(
    list: List<SelectRegisteredCarInfoItemViewModel>?,
    listener: SelectRegisteredCarInfoDialogListener
) {
    // Adapter and divider are set up only on the first call, so repeated bindings do not stack
    // extra divider decorations.
    if (adapter == null) {
        adapter = GroupAdapter<GroupieViewHolder>()
        addItemDecoration(DividerItemDecoration(context, R.dimen.contents_margin_56dp))
    }
    (adapter as GroupAdapter<*>).update(mutableListOf<Group>().apply {
        // A null or empty list updates with no groups, clearing every row.
        if (list.isNullOrEmpty().not()) {
            addAll(ArrayList<SelectRegisteredCarInfoItem>(list!!.size).apply {
                list.forEach { viewModel ->
                    add(SelectRegisteredCarInfoItem(viewModel, listener))
                }
            })
        }
    })
}
