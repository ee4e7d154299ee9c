/*
 * Shows a list of traffic-text road spots as RecyclerView rows, where every row carries the same
 * road name and its own TrafficTextRoadInfo. setList replaces the whole backing list and redraws
 * all rows. getPosition maps an item back to its row index so callers can scroll or select by
 * item.
 */
package com.sysazo.local.navitimedrive.presentation.traffictext.map

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBottomTrafficTextLayoutBinding
import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextRoadInfo

class TrafficTextMapAdapter(val roadName: String) :
    RecyclerView.Adapter<TrafficTextMapAdapter.TrafficTextMapViewHolder>() {

    /**
     * Row positions are indexes into this list, so changing it anywhere other than setList leaves
     * the adapter unaware of the change.
     */
    val spotList = mutableListOf<TrafficTextRoadInfo>()

    fun setList(list: List<TrafficTextRoadInfo>) {
        spotList.clear()
        spotList.addAll(list)
        // Does a full redraw, because the new list may differ from the old one at any position.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrafficTextMapViewHolder {
        val itemBinding = ItemBottomTrafficTextLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrafficTextMapViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: TrafficTextMapViewHolder, position: Int) {
        holder.itemBinding.run {
            // The road name comes from the constructor and is the same for all rows. Only the road
            // info changes with the position.
            setDescription(roadName)
            setRoadInfo(spotList[position])
        }
    }

    override fun getItemCount(): Int {
        return spotList.size
    }

    fun getPosition(info: TrafficTextRoadInfo): Int {
        // Matches items by equals and returns the first match. Returns -1 when the item is not in
        // the list.
        return spotList.indexOf(info)
    }

    inner class TrafficTextMapViewHolder(val itemBinding: ItemBottomTrafficTextLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root)
}
