/*
 * Lists the roads of one area with their entry counts, and opens a road's traffic text list when a
 * row with at least one entry is tapped. addItems replaces the whole list and redraws it.
 * onBindViewHolder fills each row through the view holder and tags it with a divider type. It also
 * sets or clears the click listener on every bind, so recycled rows do not keep an old listener.
 * The navigator, ordinary flag, area code and area name are fixed at construction, and each tap
 * passes them on with the tapped road's name.
 */
package com.sysazo.local.navitimedrive.presentation.traffictext.road

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextRoad
import com.sysazo.local.navitimedrive.syvinex.SyviNexUtils
import androidx.core.content.ContextCompat
import app.databinding.ItemSimpleOneLineWithSubTitleBinding
import app.items.DividerType

class TrafficTextRoadAdapter(
    private val navigator: TrafficTextRoadNavigator,
    private val isOrdinary: Boolean,
    private val areaCode: String,
    private val areaName: String
) : RecyclerView.Adapter<TrafficTextRoadAdapter.TrafficTextRoadViewHolder>() {

    /**
     * Only addItems changes this list, so getItemCount and bound positions always follow its
     * latest contents.
     */
    private val list = mutableListOf<TrafficTextRoad>()

    companion object {
        /** A road row's tap (onBindViewHolder's listener, set only for roads with entries). */
        @JvmStatic
        fun handleItemClick(adapter: TrafficTextRoadAdapter, item: TrafficTextRoad, view: android.view.View?) {
            adapter.navigator.showTrafficTextRoadList(adapter.isOrdinary, adapter.areaCode, adapter.areaName, item.name)
        }
    }

    fun addItems(items: List<TrafficTextRoad>) {
        // Clearing first makes each call a replacement rather than an append, so an empty input
        // leaves no rows.
        list.clear()
        list.addAll(items)
        // Refreshes the whole set, since the new list may differ from the old one in length and
        // order.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrafficTextRoadViewHolder {
        return TrafficTextRoadViewHolder(
            ItemSimpleOneLineWithSubTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: TrafficTextRoadViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
        holder.binding.root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
        // Only roads that have entries can be opened
        if (item.count > 0) {
            holder.itemView.isClickable = true
            holder.itemView.setOnClickListener {
                navigator.showTrafficTextRoadList(isOrdinary, areaCode, areaName, item.name)
            }
        } else {
            // A recycled holder may last have shown a road with entries, so its listener is
            // removed here; otherwise a zero-count row would still navigate.
            holder.itemView.isClickable = false
            holder.itemView.setOnClickListener(null)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class TrafficTextRoadViewHolder(val binding: ItemSimpleOneLineWithSubTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The road name goes in the subtitle and the count in the title. When the count is 0, both
         * texts use the disabled grey. A non-zero count uses the default text color for the name
         * and the main color from SyviNexUtils.dress for the count.
         */
        fun bind(item: TrafficTextRoad) {
            binding.setSubtitle(item.name)
            if (item.count > 0) {
                binding.subtitleView.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.text_default))
            } else {
                binding.subtitleView.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.text_default_disable))
            }

            // The count is formatted through the R.string.count resource, so a road with 3 entries
            // shows that string with 3 filled in.
            binding.setTitle(binding.root.resources.getString(R.string.count, item.count))
            if (item.count > 0) {
                binding.titleView.setTextColor(
                    SyviNexUtils.dress(binding.root.context).colors.common.mainColor.get())
            } else {
                binding.titleView.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.text_default_disable))
            }
        }
    }

}
