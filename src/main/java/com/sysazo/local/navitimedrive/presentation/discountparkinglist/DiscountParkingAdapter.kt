/*
 * Shows parking spots in a RecyclerView and binds each one into a spot search list item. Each
 * item's tags are built from the membership flag and the user's car regulation division. Every row
 * forwards three taps to the matching DiscountParkingAdapterCallback method: on the row, on its
 * setting button and on its tags area. The list changes only by appending or clearing, and each
 * change is followed by a full notifyDataSetChanged.
 */
package com.sysazo.local.navitimedrive.presentation.discountparkinglist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemSpotSearchBinding as SpotDetailBinding
import app.items.DividerType
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.category.CategoryTopType
import com.sysazo.local.navitimedrive.data.setting.RegulationDivision
import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType
import com.sysazo.local.navitimedrive.presentation.widget.spot.SpotDetailTag

class DiscountParkingAdapter(
    private val isMember: Boolean,
    private val userCarRegulationDivision: RegulationDivision?,
    private val callback: DiscountParkingAdapterCallback,
    private val dividerType: DividerType = DividerType.ALL_LINE,
    private val buttonType: SpotSearchButtonType? = null
) : RecyclerView.Adapter<DiscountParkingAdapter.SpotItemViewHolder>() {

    private val spotList = arrayListOf<Spot>()

    companion object {
        /** A spot row's tap (SpotItemViewHolder.bind's row listener). */
        @JvmStatic
        fun handleSpotClick(adapter: DiscountParkingAdapter, spot: Spot, view: View?) {
            adapter.callback.onClick(spot)
        }

        /** A spot row's setting button (SpotItemViewHolder.bind's click listener). */
        @JvmStatic
        fun handleSpotSettingClick(adapter: DiscountParkingAdapter, spot: Spot, view: View?) {
            adapter.callback.onClickSpotSetting(spot)
        }

        /** A spot row's reserve parking tags (SpotItemViewHolder.bind's tagsLayout listener). */
        @JvmStatic
        fun handleReserveParkingClick(adapter: DiscountParkingAdapter, spot: Spot, view: View?) {
            adapter.callback.onClickReserveParking(spot)
        }
    }

    /**
     * Each method receives the Spot bound to the row that was tapped.
     */
    interface DiscountParkingAdapterCallback {
        fun onClick(spot: Spot)

        fun onClickReserveParking(spot: Spot)

        fun onClickSpotSetting(spot: Spot)
    }

    /**
     * Appends rather than replaces. Call clear first to show a new result set, or the new rows
     * land after the existing ones.
     */
    fun addAllSpotList(list: List<Spot>) {
        spotList.addAll(list)
        notifyDataSetChanged()
    }

    fun clear() {
        spotList.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SpotItemViewHolder, position: Int) {
        // A position past the end binds nothing, so the recycled holder keeps its old contents.
        spotList.getOrNull(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpotItemViewHolder {
        return SpotItemViewHolder(
            SpotDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = spotList.size

    /**
     * Returns a copy, so callers can change the adapter's list only through addAllSpotList or
     * clear.
     */
    fun getItems(): List<Spot> = spotList.toList()

    inner class SpotItemViewHolder(val binding: SpotDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Listeners are reset on every bind because holders are recycled. Each listener captures
        // the current spot, so a reused row reports its new spot and not the old one.
        fun bind(spot: Spot) {
            binding.setSpot(spot)
            binding.setRank(CategoryTopType.PARKING.drawableId)
            binding.setTags(SpotDetailTag.createTagList(spot, isMember, userCarRegulationDivision))
            binding.setSearchButtonType(buttonType)
            binding.root.setOnClickListener { callback.onClick(spot) }
            binding.setClickListener(
                View.OnClickListener { callback.onClickSpotSetting(spot) })
            binding.tagsLayout.setOnClickListener { callback.onClickReserveParking(spot) }
            // Every row is marked selected, whatever the spot.
            binding.setSelected(true)
            // Stores the divider type on the row's root view under R.id.divider_type, where code
            // holding the view can read it.
            binding.root.setTag(R.id.divider_type, dividerType)
            // Applies the pending bindings now, so the row shows its data in this layout pass
            // rather than a later one.
            binding.executePendingBindings()
        }
    }

    inner class Item(val spot: Spot)
}
