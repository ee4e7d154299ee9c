/*
 * Shows a fixed four-row menu in a RecyclerView, binding each row's item type and one shared
 * notice-badge flag through ItemMenuBinding and reporting taps to the callback. The badge flag is
 * adapter-wide state read at bind time, so setIsNoticeBadgeVisible shows up in a row only when
 * that row is bound again.
 */
package com.sysazo.local.navitimedrive.presentation.other.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysazo.local.navitimedrive.presentation.other.OtherTopMenuItemType
import app.databinding.ItemMenuBinding

class OtherTopMenuAdapter(
    private val callback: OtherTopAdapter.OtherTopAdapterCallback
) : RecyclerView.Adapter<OtherTopMenuAdapter.OtherTopMenuViewHolder>() {

    private var isNoticeBadgeVisible = false

    /**
     * Row order is fixed here and getItemCount follows the list size, so positions 0 to 3 map to
     * MY_PAGE, NEWS, OPINION and SETTING.
     */
    private val itemList: MutableList<OtherTopMenuItemType> = ArrayList<OtherTopMenuItemType>().apply {
        add(OtherTopMenuItemType.MY_PAGE)
        add(OtherTopMenuItemType.NEWS)
        add(OtherTopMenuItemType.OPINION)
        add(OtherTopMenuItemType.SETTING)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherTopMenuViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemMenuBinding.inflate(inflater, parent, false)
        return OtherTopMenuViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OtherTopMenuViewHolder, position: Int) {
        val type = itemList[position]
        holder.bind(type, isNoticeBadgeVisible)
        // The listener captures the type resolved for this position, so a recycled holder gets a
        // fresh listener for its new row.
        holder.itemView.setOnClickListener {
            callback.onClickMenu(type)
        }
    }

    override fun getItemCount(): Int = itemList.size

    companion object {
        /** A menu row's tap (onBindViewHolder's click listener). */
        @JvmStatic
        fun onMenuItemClick(adapter: OtherTopMenuAdapter, type: OtherTopMenuItemType, view: android.view.View?) {
            adapter.callback.onClickMenu(type)
        }
    }

    fun setIsNoticeBadgeVisible(visible: Boolean) {
        isNoticeBadgeVisible = visible
    }

    class OtherTopMenuViewHolder(
        val binding: ItemMenuBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(type: OtherTopMenuItemType, flag: Boolean) {
            // executePendingBindings applies both variables right away, so the row shows its new
            // type and badge state when it is laid out rather than a frame later.
            binding.apply {
                setItemType(type)
                setFlag(flag)
                executePendingBindings()
            }
        }
    }
}
