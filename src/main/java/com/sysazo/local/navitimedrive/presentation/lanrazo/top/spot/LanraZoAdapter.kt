/*
 * Renders a mixed RecyclerView list of header, folder, spot and free-word-box rows, and forwards
 * every tap to a LanraZoAdapterCallback. Callers hand in a ready-made list of LanraZoViewItem
 * through setList. Each item's type id becomes its view type, onCreateViewHolder maps that id back
 * to a holder, and onBindViewHolder casts the holder to match the item. Spot rows read the route
 * and group-drive holders at bind time to pick their button type. The static companion functions
 * repeat the holders' listener logic for code that holds an adapter reference.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.top.spot

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.MyFolderColor
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.my.MyFolder
import com.sysazo.local.navitimedrive.data.my.LanraZo
import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType
import app.databinding.ItemMySpotFolderBinding as ItemLanraZoFolderBinding
import app.databinding.ItemMySpotFreeWordBinding as ItemLanraZoFreeWordBinding
import app.databinding.ItemMySpotHeaderBinding as ItemLanraZoHeaderBinding
import app.databinding.ItemMySpotQuickGoBinding as ItemLanraZoQuickGoBinding
import com.sysazo.local.navitimedrive.presentation.address.lower.ViewHelper
import com.sysazo.local.navitimedrive.presentation.groupdrive.edit.GroupDriveGoalSettingHolder
import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSpotHolder
import app.items.DividerType

class LanraZoAdapter(
    private val routeSpotHolder: RouteSpotHolder,
    private val groupDriveGoalSpotHolder: GroupDriveGoalSettingHolder,
    private val callback: LanraZoAdapterCallback
) : RecyclerView.Adapter<LanraZoAdapter.LanraZoViewHolder>() {
    /**
     * Each function only forwards to the passed adapter's callback and ignores the view argument.
     * Note that onFolderClick takes the item before the adapter, unlike the others.
     */
    companion object {
        @JvmStatic
        fun onHeaderClick(adapter: LanraZoAdapter, view: android.view.View?) {
            adapter.callback.onClickRootFolder()
        }

        @JvmStatic
        fun onFreeWordBoxClick(adapter: LanraZoAdapter, view: android.view.View?) {
            adapter.callback.onClickFreeWordBox()
        }

        /** The spot row's go button (LanraZoSpotViewHolder.bind's click listener). */
        @JvmStatic
        fun onGoClick(adapter: LanraZoAdapter, item: LanraZoViewItem.LanraZoItem, view: android.view.View?) {
            adapter.callback.onClickGo(item.lanraZo.convertToSpot())
        }

        /** The spot row's tap (LanraZoSpotViewHolder.bind's row listener). */
        @JvmStatic
        fun onSpotClick(adapter: LanraZoAdapter, item: LanraZoViewItem.LanraZoItem, view: android.view.View?) {
            adapter.callback.onClickLanraZo(item.lanraZo)
        }

        /** A folder row's tap (LanraZoFolderViewHolder.bind's listener): an empty folder only snacks. */
        @JvmStatic
        fun onFolderClick(item: LanraZoViewItem.MyFolderItem, adapter: LanraZoAdapter, view: android.view.View?) {
            if (item.count == 0) {
                adapter.callback.snack(R.string.my_spot_no_spot_folder)
            } else {
                adapter.callback.onClickMyFolder(item.myFolder)
            }
        }

        /** The free word box's mic image (LanraZoFreeWordBoxViewHolder.bind's listener). */
        @JvmStatic
        fun onMicClick(adapter: LanraZoAdapter, view: android.view.View?) {
            adapter.callback.onClickFreeWordMic()
        }
    }

    /**
     * Backing rows: setList replaces them all at once, and the count, type and bind methods read
     * them by position.
     */
    private val itemList = mutableListOf<LanraZoViewItem>()

    /**
     * Each subclass fixes its view type in its constructor, so getItemViewType just reads the
     * field. HeaderItem and FreeWordBoxItem carry no data.
     */
    sealed class LanraZoViewItem(val viewType: LanraZoViewType) {
        class HeaderItem : LanraZoViewItem(LanraZoViewType.HEADER)
        class MyFolderItem(val myFolder: MyFolder, val count: Int) : LanraZoViewItem(LanraZoViewType.MY_FOLDER)
        class LanraZoItem(val lanraZo: LanraZo) : LanraZoViewItem(LanraZoViewType.MY_SPOT)
        class FreeWordBoxItem : LanraZoViewItem(LanraZoViewType.FREE_WORD_BOX)
    }

    /**
     * These ids only travel through RecyclerView as view-type keys. They must stay distinct, or
     * get(id) could not map each one back to a single type.
     */
    enum class LanraZoViewType(val id: Int) {
        FREE_WORD_BOX(1000),
        HEADER(2000),
        MY_FOLDER(3000),
        MY_SPOT(4000);

        companion object {
            // Unknown ids fall back to the free word box type
            fun get(id: Int): LanraZoViewType =
                values().find { it.id == id } ?: FREE_WORD_BOX
        }
    }

    /**
     * Copies the given rows into itemList, so later changes to the caller's list do not show, then
     * redraws everything. An empty list leaves the view blank.
     */
    fun setList(list: List<LanraZoViewItem>) {
        itemList.clear()
        itemList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * For example, a MyFolderItem at this position returns 3000, which onCreateViewHolder turns
     * back into MY_FOLDER.
     */
    override fun getItemViewType(position: Int): Int {
        return itemList[position].viewType.id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanraZoViewHolder {
        val inflater = ViewHelper.inflaterFrom(parent, "parent")
        // Because get maps any unknown id to FREE_WORD_BOX, this when covers all four enum values
        // and needs no else branch.
        return when (LanraZoViewType.get(viewType)) {
            LanraZoViewType.HEADER ->
                LanraZoHeaderViewHolder(ItemLanraZoHeaderBinding.inflate(inflater, parent, false))
            LanraZoViewType.MY_FOLDER -> {
                LanraZoFolderViewHolder(ItemLanraZoFolderBinding.inflate(inflater, parent, false))
            }
            LanraZoViewType.MY_SPOT -> {
                LanraZoSpotViewHolder(ItemLanraZoQuickGoBinding.inflate(inflater, parent, false))
            }
            LanraZoViewType.FREE_WORD_BOX -> {
                LanraZoFreeWordBoxViewHolder(
                    ItemLanraZoFreeWordBinding.inflate(inflater, parent, false)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: LanraZoViewHolder, position: Int) {
        // An out-of-range position returns without binding. The casts rely on the holder having
        // been created for this item's view type, which getItemViewType and onCreateViewHolder
        // keep in step.
        val item = itemList.getOrNull(position) ?: return
        when (item) {
            is LanraZoViewItem.HeaderItem -> (holder as LanraZoHeaderViewHolder).bind()
            is LanraZoViewItem.MyFolderItem -> (holder as LanraZoFolderViewHolder).bind(item)
            is LanraZoViewItem.LanraZoItem -> (holder as LanraZoSpotViewHolder).bind(item)
            is LanraZoViewItem.FreeWordBoxItem -> (holder as LanraZoFreeWordBoxViewHolder).bind()
        }
    }

    inner class LanraZoHeaderViewHolder(val binding: ItemLanraZoHeaderBinding) :
        LanraZoViewHolder(binding.root) {

        fun bind() {
            // The header is given a fixed string resource, and its click goes straight to
            // onClickRootFolder.
            binding.setPosition(R.string.my_spot_no_folder_spot_title)
            binding.setClickHandler { callback.onClickRootFolder() }
        }
    }

    inner class LanraZoFolderViewHolder(val binding: ItemLanraZoFolderBinding) :
        LanraZoViewHolder(binding.root) {

        fun bind(item: LanraZoViewItem.MyFolderItem) {
            binding.setTitle(item.myFolder.folderName)
            // With a null dispIcon the let is skipped and ORANGE's folder icon is used. The same
            // fallback applies whenever the lookup yields null.
            binding.setIconResId(
                (item.myFolder.dispIcon?.let { MyFolderColor.findByDispIconName(it) }
                    ?: MyFolderColor.ORANGE).folderIconResId
            )
            binding.setCount(item.count)
            // The listener is set on every bind, replacing the one left by whatever row this
            // recycled holder showed before, so item always refers to the current row.
            binding.root.setOnClickListener {
                if (item.count == 0) {
                    callback.snack(R.string.my_spot_no_spot_folder)
                } else {
                    callback.onClickMyFolder(item.myFolder)
                }
            }
            // Tags the row with DividerType.PADDING_LINE under R.id.divider_type. Header and
            // free-word rows get no such tag.
            binding.root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
        }
    }

    inner class LanraZoSpotViewHolder(val binding: ItemLanraZoQuickGoBinding) :
        LanraZoViewHolder(binding.root) {

        fun bind(item: LanraZoViewItem.LanraZoItem) {
            binding.setSubTitle(item.lanraZo.name)
            binding.setTitle(item.lanraZo.address)
            // Group-drive goal setting takes priority: while it is on, the button is always GOAL;
            // otherwise the route holder's current type is used. Both are read only here, so a
            // change shows only after the row is bound again.
            binding.setButtonType(
                if (groupDriveGoalSpotHolder.isGroupDriveSpotSetting) {
                    SpotSearchButtonType.GOAL
                } else {
                    routeSpotHolder.buttonType
                }
            )
            // The button passes a converted Spot to onClickGo, while a tap on the row passes the
            // LanraZo itself.
            binding.setClickListener { callback.onClickGo(item.lanraZo.convertToSpot()) }
            binding.root.setOnClickListener { callback.onClickLanraZo(item.lanraZo) }
            binding.root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
        }
    }

    inner class LanraZoFreeWordBoxViewHolder(val binding: ItemLanraZoFreeWordBinding) :
        LanraZoViewHolder(binding.root) {

        fun bind() {
            // The mic image and the rest of the box go to different callbacks.
            binding.image.setOnClickListener {
                callback.onClickFreeWordMic()
            }

            binding.root.setOnClickListener {
                callback.onClickFreeWordBox()
            }
        }
    }

    /**
     * A common base lets one adapter type hold all four holders; it adds nothing to
     * RecyclerView.ViewHolder.
     */
    abstract class LanraZoViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Implemented by the screen that uses this adapter. snack receives a string resource id, such
     * as the empty-folder message.
     */
    interface LanraZoAdapterCallback {
        fun onClickRootFolder()
        fun onClickMyFolder(myFolder: MyFolder)
        fun onClickLanraZo(lanraZo: LanraZo)
        fun onClickGo(spot: Spot)
        fun onClickFreeWordMic()
        fun onClickFreeWordBox()
        fun snack(resId: Int)
    }
}
