/*
 * RecyclerView adapter for traffic rows on the map menu. The trafficInfoList binding adapter
 * pushes a list into the adapter, which copies it and rebinds every row. Each row shows its
 * TrafficInfo with the congestion type from SoldaVioTrackingTrafficCongestionType.convert and
 * reports taps to the callback.
 */
package com.sysazo.local.navitimedrive.presentation.map.mapmenu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sysazo.local.navitimedrive.data.traffic.TrafficInfo
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.data.SoldaVioTrackingTrafficCongestionType
import app.databinding.ItemMapMenuTrafficBinding

class TrafficInfoAdapter(private val callback: TrafficInfoAdapterCallback) : RecyclerView.Adapter<TrafficInfoAdapter.NaviFooterTrafficViewHolder>() {

    interface TrafficInfoAdapterCallback {
        fun onClick(trafficInfo: TrafficInfo)
    }

    /**
     * The adapter's own copy of the rows, replaced wholesale by setTrafficInfoList and read by
     * position in onBindViewHolder and getItemCount.
     */
    private val trafficInfoList: MutableList<TrafficInfo> = mutableListOf()

    class NaviFooterTrafficViewHolder(val itemBinding: ItemMapMenuTrafficBinding) : RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NaviFooterTrafficViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemMapMenuTrafficBinding.inflate(inflater, parent, false)
        return NaviFooterTrafficViewHolder(binding)
    }

    fun setTrafficInfoList(list: List<TrafficInfo>) {
        // Clearing and then adding copies the elements, so later changes to the caller's list
        // don't reach the adapter until it is set again.
        this.trafficInfoList.clear()
        this.trafficInfoList.addAll(list)
        // Whole-list refresh: every visible row is rebound, with no per-item change animations.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: NaviFooterTrafficViewHolder, position: Int) {
        holder.itemBinding.apply {
            val trafficInfo = trafficInfoList[position]
            this.setTrafficInfo(trafficInfo)
            this.setCongestionType(SoldaVioTrackingTrafficCongestionType.convert(trafficInfo))
            // Set on every bind because holders are recycled. This replaces the listener left from
            // the row previously shown there, so a tap reports the current item.
            root.setOnClickListener {
                this@TrafficInfoAdapter.callback.onClick(trafficInfo)
            }
        }
    }

    override fun getItemCount(): Int {
        return trafficInfoList.size
    }

    companion object {
        /** The body of a row's click listener (onBindViewHolder), for AdapterItemClickListener. */
        @JvmStatic
        fun onTrafficInfoClick(adapter: TrafficInfoAdapter, trafficInfo: TrafficInfo, view: android.view.View?) {
            adapter.callback.onClick(trafficInfo)
        }
    }
}

@BindingAdapter("trafficInfoList")
fun setTrafficInfoList(recyclerView: RecyclerView, list: List<TrafficInfo>?) {
    // A null list is ignored and leaves the current rows in place.
    list ?: return
    // Does nothing unless a TrafficInfoAdapter is already attached to the RecyclerView, so the
    // adapter must be set before this binding runs.
    val adapter = recyclerView.adapter as? TrafficInfoAdapter ?: return
    adapter.setTrafficInfoList(list)
}
