/*
 * Shows each SyviNexEditListItem as a checkable row, followed by one footer row. The checked state
 * lives in the mutable item objects, so it survives rebinding and recycling. Each tap toggles one
 * item and reports through leastOneChecked whether any item is still checked. The row whose itemId
 * equals usingDressId is disabled and shown as selected. Every holder's root is tagged with a
 * divider_type for the divider decoration.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.edit

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.items.DividerType
import com.sysazo.local.navitimedrive.R
import app.databinding.LayoutSyvinexEditListItemBinding
import app.databinding.LayoutSyvinexListFabSpaceBinding
import com.sysazo.local.navitimedrive.infra.net.response.syvinex.manage.SyviNexManageItem
import com.sysazo.local.navitimedrive.infra.net.response.syvinex.manage.expirationDateStr

/**
 * usingDressId may be null; TextUtils.equals then matches only items whose itemId is also null.
 */
class SyviNexEditListAdapter(
    private val usingDressId: String?,
    val itemList: List<SyviNexEditListItem>,
    private val leastOneChecked: (checked: Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_ITEM_ID = 0
        private const val VIEW_TYPE_FOOTER_ID = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_FOOTER_ID) {
            SyviNexEditFabSpaceViewHolder(LayoutSyvinexListFabSpaceBinding.inflate(LayoutInflater.from(parent.context), parent))
        } else {
            SyviNexEditListViewHolder(
                LayoutSyvinexEditListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_ITEM_ID -> {
                val itemHolder = holder as SyviNexEditListViewHolder
                // Item rows occupy positions 0 to size-1, so getOrNull only returns early if the
                // list and the count disagree.
                val item = itemList.getOrNull(position) ?: return
                // The dress currently in use cannot be selected for deletion
                val selected = TextUtils.equals(item.data.itemId, usingDressId)
                itemHolder.binding.root.setTag(R.id.divider_type, DividerType.ALL_LINE)
                // A disabled view does not pass taps to the click listener set below, so the
                // in-use row cannot be checked.
                itemHolder.itemView.isEnabled = !selected
                itemHolder.binding.setSelected(selected)
                itemHolder.binding.setTitle(item.data.thumbnailUrl)
                itemHolder.binding.setSubtitle(item.data.itemName)
                itemHolder.binding.setDescription(item.data.expirationDateStr())
                itemHolder.binding.setChecked(item.checked)
                // The listener is replaced on every bind and captures this item, so a recycled
                // holder always toggles the item it currently shows. For example, with A and B
                // unchecked, tapping A reports true, and tapping A again reports false.
                itemHolder.binding.root.setOnClickListener {
                    itemHolder.binding.setChecked(!item.checked)
                    item.checked = !item.checked
                    // Scans the whole list on each tap, so the result reflects every row,
                    // including rows that are off screen.
                    leastOneChecked(itemList.any { it.checked })
                }
                // Applies the new variables immediately, so a recycled holder does not show the
                // previous item's state for a frame.
                itemHolder.binding.executePendingBindings()
            }
            VIEW_TYPE_FOOTER_ID -> {
                val fabSpaceViewHolder = holder as SyviNexEditFabSpaceViewHolder
                // NONE keeps the decoration from drawing a divider for the footer.
                fabSpaceViewHolder.binding.root.setTag(R.id.divider_type, DividerType.NONE)
            }
        }
    }

    // One extra footer row keeps space for the floating button
    override fun getItemCount(): Int {
        // With 3 items the count is 4: positions 0 to 2 are items and position 3 is the footer.
        return itemList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // With an empty list the count is 1, so position 0 is the footer and no item rows are
            // shown.
            itemCount - 1 -> VIEW_TYPE_FOOTER_ID
            else -> VIEW_TYPE_ITEM_ID
        }
    }

    class SyviNexEditFabSpaceViewHolder(val binding: LayoutSyvinexListFabSpaceBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * checked is changed in place by the adapter; because it defaults to false, every row starts
     * unchecked.
     */
    data class SyviNexEditListItem(
        val data: SyviNexManageItem,
        var checked: Boolean = false
    )

    class SyviNexEditListViewHolder(val binding: LayoutSyvinexEditListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
