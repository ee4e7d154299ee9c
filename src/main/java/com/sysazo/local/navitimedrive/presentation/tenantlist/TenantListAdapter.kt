/*
 * Shows a sectioned list of tenants in which title headers are mixed with tenant rows and a tapped
 * row reports its tenant through a callback. A caller hands over the whole list with setList.
 * RecyclerView then asks for a view type per position, builds a header or tenant holder for that
 * type and binds the item at the same position. getIndexPosition lets a caller find where a given
 * header title sits so the list can be scrolled there.
 */
package com.sysazo.local.navitimedrive.presentation.tenantlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.partnership.TenantPartnership
import app.databinding.LayoutTenantListHeaderBinding
import app.databinding.LayoutTenantListItemBinding
import app.items.DividerType

/**
 * isMember is stored but not read by any code here. The view holders are inner classes so that
 * they can reach callback.
 */
class TenantListAdapter(private val callback: TenantListAdapterCallback, private val isMember: Boolean) :
    RecyclerView.Adapter<TenantListAdapter.TenantListViewHolder>() {
    private val itemList: MutableList<TenantListTypeItem> = mutableListOf()

    /**
     * The items are copied into the adapter's own list, so later changes to the passed list are
     * not seen. notifyDataSetChanged then rebinds every visible row.
     */
    fun setList(list: List<TenantListTypeItem>) {
        itemList.clear()
        itemList.addAll(list)

        notifyDataSetChanged()
    }

    /**
     * Returns the position of the first HeaderItem whose title equals targetIndex, or null if no
     * header matches. Tenant rows are never matched. For example, with the list [Header "A",
     * Tenant, Header "B"], the title "B" gives 2.
     */
    fun getIndexPosition(targetIndex: String): Int? {
        val headerIndex = itemList.firstOrNull {
            when (it) {
                is TenantListTypeItem.HeaderItem -> {
                    it.title == targetIndex
                }
                else -> false
            }
        }

        headerIndex?.let {
            val position = itemList.indexOf(it)
            return if (position >= 0) {
                position
            } else {
                null
            }
        }

        return null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TenantListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (TenantListViewType.get(viewType)) {
            TenantListViewType.HEADER -> {
                val binding = LayoutTenantListHeaderBinding.inflate(inflater, parent, false)
                TenantListHeaderViewHolder(binding)
            }
            TenantListViewType.SPOT -> {
                val binding = LayoutTenantListItemBinding.inflate(inflater, parent, false)
                TenantListSpotViewHolder(binding)
            }
        }
    }

    /**
     * Header rows get DividerType.NONE under the R.id.divider_type tag, while tenant rows get
     * PADDING_LINE.
     */
    inner class TenantListHeaderViewHolder(val binding: LayoutTenantListHeaderBinding) : TenantListViewHolder(binding.root) {
        fun bind(item: TenantListTypeItem.HeaderItem) {
            binding.text = item.title
            binding.root.setTag(R.id.divider_type, DividerType.NONE)
        }
    }

    inner class TenantListSpotViewHolder(val binding: LayoutTenantListItemBinding) : TenantListViewHolder(binding.root) {

        fun bind(item: TenantListTypeItem.TenantItem) {
            binding.setPartnership(item.tenant)
            binding.root.setOnClickListener { callback.onClick(item.tenant) }
            binding.root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
        }
    }

    override fun onBindViewHolder(holder: TenantListViewHolder, position: Int) {
        // The casts hold because getItemViewType takes the view type from the same item, so a
        // HeaderItem position always gets a header holder. A position outside the list binds
        // nothing.
        when (val item = itemList.getOrNull(position)) {
            is TenantListTypeItem.HeaderItem -> {
                (holder as TenantListHeaderViewHolder).bind(item)
            }
            is TenantListTypeItem.TenantItem -> {
                (holder as TenantListSpotViewHolder).bind(item)
            }
            null -> Unit
        }
    }

    override fun getItemCount(): Int = itemList.size

    companion object {
        /** A tenant row's tap (TenantListSpotViewHolder.bind's click listener). */
        @JvmStatic
        fun onTenantItemClick(adapter: TenantListAdapter, item: TenantListTypeItem.TenantItem, view: View?) {
            adapter.callback.onClick(item.tenant)
        }
    }

    /**
     * Unlike onBindViewHolder, this indexes the list directly and throws for a position outside
     * it.
     */
    override fun getItemViewType(position: Int): Int = itemList[position].viewType.id

    interface TenantListAdapterCallback {
        fun onClick(tenant: TenantPartnership)
    }

    /**
     * Each item carries its view type, which keeps getItemViewType and the casts in
     * onBindViewHolder in agreement.
     */
    sealed class TenantListTypeItem(val viewType: TenantListViewType) {
        class HeaderItem(val title: String) : TenantListTypeItem(TenantListViewType.HEADER)
        class TenantItem(val tenant: TenantPartnership) : TenantListTypeItem(TenantListViewType.SPOT)
    }

    enum class TenantListViewType(val id: Int) {
        HEADER(1000),
        SPOT(2000);

        companion object {
            // Unknown ids fall back to HEADER
            fun get(id: Int) = values().firstOrNull { it.id == id } ?: HEADER
        }
    }

    abstract inner class TenantListViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
