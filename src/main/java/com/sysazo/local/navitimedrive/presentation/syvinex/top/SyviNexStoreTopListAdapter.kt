/*
 * Shows the store top screen as a RecyclerView list with three row kinds: a banner, item rows and
 * a trailing space row. The owner appends rows with addItems. getItemViewType reports each row's
 * type id, and onCreateViewHolder maps that id back through SyviNexStoreTopListType to inflate the
 * matching binding. onBindViewHolder lets the holder fill the row and wires a tap that passes the
 * row's itemId to the constructor's callback. SyviNexStoreTopListSpanSize reads the public list by
 * position, so the list and the adapter's notified state have to describe the same rows.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.top

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.LayoutSyvinexListFabSpaceBinding
import app.databinding.LayoutSyvinexStoreTopBannerBinding
import app.databinding.LayoutSyvinexStoreTopItemBinding

class SyviNexStoreTopListAdapter(private val onItemClick: (String) -> Unit) : RecyclerView.Adapter<SyviNexStoreTopListAdapter.SyviNexStoreTopViewHolder>() {

    /**
     * Rows in display order, indexed directly by adapter position; changing it without a notify
     * call leaves RecyclerView working from old counts.
     */
    val list = mutableListOf<SyviNexStoreTopItem>()

    companion object {
        /** A row's tap (onBindViewHolder's listener): the space row opens nothing. */
        @JvmStatic
        fun dispatchItemClick(adapter: SyviNexStoreTopListAdapter, item: SyviNexStoreTopItem, view: View?) {
            // A banner row reports the itemId of its first entry; the Space branch returns from
            // the whole function, so onItemClick is never invoked for it.
            adapter.onItemClick(
                when (item) {
                    is SyviNexStoreTopItem.Banner -> item.banner[0].itemId
                    is SyviNexStoreTopItem.BasicItem -> item.data.itemId
                    is SyviNexStoreTopItem.Space -> return
                }
            )
        }
    }

    fun addItems(items: List<SyviNexStoreTopItem>) {
        list.addAll(items)
        // A full refresh, so rows appended after a clear of the list are all redrawn in one pass.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SyviNexStoreTopViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
        // The listener captures this bind's item, so a recycled holder gets the new row's click
        // target each time it is rebound.
        holder.itemView.setOnClickListener {
            onItemClick(
                when (item) {
                    is SyviNexStoreTopItem.Banner -> item.banner[0].itemId
                    is SyviNexStoreTopItem.BasicItem -> item.data.itemId
                    // The trailing space row opens nothing
                    is SyviNexStoreTopItem.Space -> return@setOnClickListener
                }
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SyviNexStoreTopViewHolder =
        when (SyviNexStoreTopListType[viewType]) {
            SyviNexStoreTopListType.ITEM -> LayoutSyvinexStoreTopItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let { SyviNexStoreTopItemViewHolder(it) }
            SyviNexStoreTopListType.BANNER -> LayoutSyvinexStoreTopBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let { SyviNexStoreTopBannerViewHolder(it) }
            SyviNexStoreTopListType.FAB_SPACE -> LayoutSyvinexListFabSpaceBinding.inflate(LayoutInflater.from(parent.context), parent)
                .let { SyviNexStoreTopFabSpaceViewHolder(it) }
        }

    override fun getItemCount(): Int = list.size

    /**
     * The typeId here is turned back into a type by SyviNexStoreTopListType[viewType] in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        list[position].listType.typeId

    // --- ViewHolders ---

    abstract inner class SyviNexStoreTopViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        abstract fun bind(item: SyviNexStoreTopItem)
    }

    inner class SyviNexStoreTopItemViewHolder(private val binding: LayoutSyvinexStoreTopItemBinding) : SyviNexStoreTopViewHolder(binding.root) {
        override fun bind(item: SyviNexStoreTopItem) {
            // A row of another kind returns before any setter runs.
            val data = (item as? SyviNexStoreTopItem.BasicItem)?.data ?: return
            binding.setDetail(data.thumbnailUrl)
            binding.setLabel(data.itemName)
            binding.setLevel(data.price)
            binding.setVisible(data.isNew)
            // Applies the pending values immediately rather than on the next frame, so the row
            // measures with its new content.
            binding.executePendingBindings()
        }
    }

    inner class SyviNexStoreTopBannerViewHolder(private val binding: LayoutSyvinexStoreTopBannerBinding) : SyviNexStoreTopViewHolder(binding.root) {
        override fun bind(item: SyviNexStoreTopItem) {
            val banner = item as? SyviNexStoreTopItem.Banner ?: return
            // Only the first banner entry is shown; VISIBLE is set again because a recycled holder
            // may have been hidden earlier by an empty banner list.
            banner.banner.getOrNull(0)?.let { data ->
                itemView.visibility = View.VISIBLE
                binding.setTitle(data.bannerUrl)
                binding.setCaption(data.thumbnailUrl)
                binding.setSubtitle(data.itemName)
                binding.setColor(data.price)
            } ?: run {
                // Without a banner entry the row is hidden
                itemView.visibility = View.GONE
            }
            binding.executePendingBindings()
        }
    }

    inner class SyviNexStoreTopFabSpaceViewHolder(binding: LayoutSyvinexListFabSpaceBinding) : SyviNexStoreTopViewHolder(binding.root) {
        /**
         * The space row has no data to bind; it only reserves room at the end of the list.
         */
        override fun bind(item: SyviNexStoreTopItem) {
        }
    }
}
