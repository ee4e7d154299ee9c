/*
 * Extension that gives a RecyclerView a GroupAdapter with dividers on first use and then rebuilds
 * its rows from one DisplaySapaInfo: an optional parking header, an optional facility icon row,
 * then the spot texts in order. A null info clears the list.
 */
package com.sysazo.local.navitimedrive.presentation.trafficmap.sapa.page

import androidx.recyclerview.widget.RecyclerView
import com.sysazo.local.navitimedrive.data.trafficmap.icsapa.TrafficMapSapaFacility
import com.sysazo.local.navitimedrive.presentation.trafficmap.sapa.model.DisplaySapaInfo
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import app.items.DividerItemDecoration

fun RecyclerView.setDisplaySapaInfo(displayInfo: DisplaySapaInfo?) {
    // Adapter and divider are set only once, so repeated calls don't stack decorations.
    if (adapter == null) {
        adapter = GroupAdapter<GroupieViewHolder>()
        addItemDecoration(DividerItemDecoration(context))
    }

    val adapter = adapter as GroupAdapter<*>

    val items = mutableListOf<Group>()
    displayInfo?.run {
        val hasSmartIc = facilities?.any { it == TrafficMapSapaFacility.SMART_IC } == true
        // 駐車場空き状況の表示 または 駐車場設備の表示
        if (parkingStatus != null || largeCarParkingStatus != null || hasSmartIc) {
            items.add(SapaDetailInfoHeaderItem(parkingStatus, largeCarParkingStatus, hasSmartIc))
        }

        // SMART_IC is already shown by the header, so it is dropped here; if nothing remains, no
        // icon row is added.
        facilities?.filterNot { it == TrafficMapSapaFacility.SMART_IC }
            ?.takeIf { it.isNotEmpty() }
            ?.run {
                items.add(SapaDetailInfoFacilitiesItem(this))
            }

        // スポット情報の表示
        spotData
            ?.details
            ?.getOrNull(0)
            ?.texts
            ?.map { it.label.orEmpty() to it.value.orEmpty() }
            ?.run {
                // Only the first detail's texts are used, with null labels or values as empty
                // strings; the entry labelled 名称 is skipped.
                this.forEach { (label, value) ->
                    if (label == "名称") return@forEach
                    items.add(SapaDetailInfoSpotItem(label, value))
                }
            }
    }
    adapter.update(items)
}
