/*
 * Renders each LanraZo as a card showing name, address, distance from the current location and a
 * go button. setLanraZoList replaces the whole list and redraws every card. onBindViewHolder then
 * reads spotList by position and wires both listeners to the shared callback. The companion
 * functions make the same two callback calls as the bound listeners, for code that holds an
 * adapter and an item rather than a view.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.myfolderlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util3.distanceBetween
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.my.LanraZo
import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType
import com.sysazo.local.navitimedrive.presentation.groupdrive.edit.GroupDriveGoalSettingHolder
import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSpotHolder
import app.databinding.ItemMyFolderListCardBinding

/**
 * Shows one card per LanraZo, with no extra trailing row, so the item count always equals the
 * number of spots.
 */
class MyFolderListCardAdapter(
    private val routeSpotHolder: RouteSpotHolder,
    private val groupDriveGoalSpotHolder: GroupDriveGoalSettingHolder,
    private val callback: MyFolderListItemAdapter.MyFolderListItemAdapterCallback,
    private val currentLocaion: Coord?,
) : RecyclerView.Adapter<MyFolderListCardAdapter.MyFolderListItemViewHolder>() {

    /**
     * Public and mutable: changing it directly skips notifyDataSetChanged, so the shown cards stay
     * stale until setLanraZoList or another notify call runs.
     */
    val spotList = mutableListOf<LanraZo>()

    companion object {
        /** A card's go button (MyFolderListItemViewHolder's click listener). */
        @JvmStatic
        fun handleGoClick(adapter: MyFolderListCardAdapter, item: LanraZo, view: View?) {
            adapter.callback.onClickGo(item.convertToSpot())
        }

        /** A card's tap (MyFolderListItemViewHolder's root listener). */
        @JvmStatic
        fun onLanraZoClick(adapter: MyFolderListCardAdapter, item: LanraZo, view: View?) {
            adapter.callback.onClickLanraZo(item)
        }
    }

    /**
     * マイスポットのリストをセットします
     * @param list マイスポットのリスト
     */
    fun setLanraZoList(list: List<LanraZo>) {
        // Clearing and then copying means later changes to the caller's list do not reach the
        // adapter, though the LanraZo objects themselves are shared.
        spotList.clear()
        spotList.addAll(list)
        notifyDataSetChanged()
    }

    inner class MyFolderListItemViewHolder(val itemBinding: ItemMyFolderListCardBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun getItemCount(): Int = spotList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyFolderListItemViewHolder {
        val binding = ItemMyFolderListCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return MyFolderListItemViewHolder(itemBinding = binding)
    }

    override fun onBindViewHolder(holder: MyFolderListItemViewHolder, position: Int) {
        val item = spotList[position]
        holder.itemBinding.apply {
            setSecondaryText(item.name)
            setPrimaryText(item.address)
            // With no current location every card shows 0 rather than a distance.
            setCount(currentLocaion?.distanceBetween(item.coord()) ?: 0)
            // The group drive goal setting overrides routeSpotHolder, and both are read at bind
            // time, so a change to either shows only after the card is rebound.
            setButtonType(if (groupDriveGoalSpotHolder.isGroupDriveSpotSetting()) {
                SpotSearchButtonType.GOAL
            } else {
                routeSpotHolder.buttonType
            })
            // A new listener is made on each bind and captures this item, so a recycled card
            // always reports the spot it currently shows.
            setClickListener(View.OnClickListener {
                callback.onClickGo(item.convertToSpot())
            })
            root.setOnClickListener {
                callback.onClickLanraZo(item)
            }
        }
    }
}
