/*
 * Turns a list of SyviNexManageListItem rows into three kinds of RecyclerView rows: a downloadable
 * item, the basic theme and an empty space. Each row reports its kind's typeId as its view type,
 * and onCreateViewHolder maps that id back through SyviNexManageListType.get to pick a holder.
 * Holders fill their binding and forward taps on the row's state view to the callback. They pass
 * the row's download state and, for items, the item id. addItems replaces the whole list and
 * redraws every row.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.manage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.syvinex.SyviNexDownloadState
import com.sysazo.local.navitimedrive.infra.net.response.syvinex.manage.expirationDateStr
import app.databinding.LayoutSyvinexListFabSpaceBinding
import app.databinding.LayoutSyvinexManageListBasicBinding
import app.databinding.LayoutSyvinexManageListItemBinding
import app.items.DividerType

class SyviNexManageListAdapter(private val callback: SyviNexManageListCallback?) :
    RecyclerView.Adapter<SyviNexManageListAdapter.SyviNexManageListViewHolder>() {

    abstract class SyviNexManageListViewHolder(root: View) :
        RecyclerView.ViewHolder(root) {

        abstract fun bind(data: SyviNexManageListItem, callback: SyviNexManageListCallback?)
    }

    class SyviNexManageItemViewHolder(private val binding: LayoutSyvinexManageListItemBinding) :
        SyviNexManageListViewHolder(binding.root) {

        companion object {
            /** The item's download state view (bind's checkedView listener). */
            @JvmStatic
            fun onItemClick(callback: SyviNexManageListCallback?, item: SyviNexManageListItem.Item, view: View?) {
                // Returns without calling back when the row has no state; only Space rows are
                // built with a null state.
                callback?.downloadStateAction(item.downloadState ?: return, item.data.itemId)
            }
        }

        override fun bind(data: SyviNexManageListItem, callback: SyviNexManageListCallback?) {
            // Holders are recycled, so every bind sets the divider tag again instead of relying on
            // what an earlier row left.
            binding.root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
            (data as SyviNexManageListItem.Item).run {
                binding.name = this.data.itemName
                binding.thumbnailUrl = this.data.thumbnailUrl
                binding.description = this.data.expirationDateStr()
                binding.downloadState = downloadState
                // The listener is replaced on every bind, so a tap uses this row's state and
                // itemId, not those of a row the holder showed before.
                binding.checkedView.setOnClickListener {
                    callback?.downloadStateAction(downloadState ?: return@setOnClickListener, this.data.itemId)
                }
                // Applies the bound values now, so the row is drawn with them in this layout pass
                // rather than a frame later.
                binding.executePendingBindings()
            }
        }
    }

    class SyviNexManageBasicViewHolder(private val binding: LayoutSyvinexManageListBasicBinding) :
        SyviNexManageListViewHolder(binding.root) {

        companion object {
            /** The basic theme's check box (bind's checkbox listener). */
            @JvmStatic
            fun onBasicItemClick(callback: SyviNexManageListCallback?, item: SyviNexManageListItem, view: View?) {
                callback?.basicThemeStateAction(item.downloadState ?: return)
            }
        }

        override fun bind(data: SyviNexManageListItem, callback: SyviNexManageListCallback?) {
            binding.root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
            binding.setDownloadState(data.downloadState)
            binding.checkbox.setOnClickListener {
                callback?.basicThemeStateAction(data.downloadState ?: return@setOnClickListener)
            }
            binding.executePendingBindings()
        }
    }

    class SyviNexManageFabSpaceViewHolder(val binding: LayoutSyvinexListFabSpaceBinding) :
        SyviNexManageListViewHolder(binding.root) {

        /**
         * This row only reserves space, so it binds no data and asks for no divider.
         */
        override fun bind(data: SyviNexManageListItem, callback: SyviNexManageListCallback?) {
            binding.root.setTag(R.id.divider_type, DividerType.NONE)
        }
    }

    private val itemList = mutableListOf<SyviNexManageListItem>()

    fun addItems(items: List<SyviNexManageListItem>) {
        // Clears, refills and redraws all rows with no diffing; an empty list leaves the recycler
        // empty.
        itemList.clear()
        itemList.addAll(items)
        notifyDataSetChanged()
    }

    interface SyviNexManageListCallback {
        fun downloadStateAction(state: SyviNexDownloadState, itemId: String)

        fun basicThemeStateAction(state: SyviNexDownloadState)
    }

    override fun onBindViewHolder(holder: SyviNexManageListViewHolder, position: Int) {
        // A position beyond the list leaves the holder as it was instead of throwing.
        holder.bind(itemList.getOrNull(position) ?: return, callback)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SyviNexManageListViewHolder = when (SyviNexManageListType.get(viewType)) {
        SyviNexManageListType.ITEM -> SyviNexManageItemViewHolder(
            LayoutSyvinexManageListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        SyviNexManageListType.BASIC -> SyviNexManageBasicViewHolder(
            LayoutSyvinexManageListBasicBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        SyviNexManageListType.FAB_SPACE -> SyviNexManageFabSpaceViewHolder(
            LayoutSyvinexListFabSpaceBinding.inflate(LayoutInflater.from(parent.context), parent)
        )
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * For example, a Basic row reports 1, which SyviNexManageListType.get turns back into BASIC
     * and so into a basic holder.
     */
    override fun getItemViewType(position: Int): Int = itemList[position].listType.typeId
}
