/*
 * Adapter listing road info rows for one traffic text tab; tapping a row hands its position and
 * the shared list to the navigator to open the map.
 */
package com.sysazo.local.navitimedrive.presentation.traffictext.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextRoadInfo
import app.databinding.ItemTrafficTextRoadInfoBinding

import app.items.DividerType

class TrafficTextDetailAdapter(
    private val navigator: TrafficTextDetailNavigator
) :
    RecyclerView.Adapter<TrafficTextDetailViewHolder>() {

    /**
     * TrafficTextDetailViewModel changes this list directly and calls notifyDataSetChanged after
     * each change.
     */
    val list = mutableListOf<TrafficTextRoadInfo>()

    companion object {
        /** A row's tap (onBindViewHolder's listener): the bound position and the live list. */
        @JvmStatic
        fun onItemClick(adapter: TrafficTextDetailAdapter, position: Int, view: android.view.View?) {
            adapter.navigator.showTrafficTextMap(position, adapter.list)
        }
    }

    override fun onBindViewHolder(holder: TrafficTextDetailViewHolder, position: Int) {
        holder.bind(list[position])
        // Tags the row root with a divider style, stored under R.id.divider_type.
        holder.binding.root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
        with(holder.itemView) {
            isClickable = true
            setOnClickListener {
                // Uses the position captured at bind time and passes the whole list, not just the
                // tapped item.
                navigator.showTrafficTextMap(position, list)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Every row uses one layout, so the second argument, which RecyclerView passes as the view
     * type, goes unused.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): TrafficTextDetailViewHolder {
        return TrafficTextDetailViewHolder(
            ItemTrafficTextRoadInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
