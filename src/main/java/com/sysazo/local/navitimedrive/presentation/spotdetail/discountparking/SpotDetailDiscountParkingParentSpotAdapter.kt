/*
 * RecyclerView adapter that lists spots for one parking code, showing each spot's name and the
 * formatted partnership info of its matching discount parking entry. setSpotList replaces the list
 * and the observable count that getItemCount reads. Rows whose spot has no partnership parking
 * codes hide both title and subtitle. Tapping the title reports that row's spot through the
 * callback.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail.discountparking

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemSpotDetailDiscountParkingParentSpotBinding
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Spot

class SpotDetailDiscountParkingParentSpotAdapter(
    private val parkingCode: String?,
    private val callback: SpotDetailParkingParentSpotAdapterCallback
) : RecyclerView.Adapter<SpotDetailDiscountParkingParentSpotAdapter.SpotDetailDiscountParkingViewHolder>() {

    private val spotList = ArrayList<Spot>()

    companion object {
        /** A spot's partnership link (onBindViewHolder's titleView listener). */
        @JvmStatic
        fun onSpotClick(adapter: SpotDetailDiscountParkingParentSpotAdapter, spot: Spot, view: android.view.View?) {
            adapter.callback.onClick(spot)
        }
    }
    /**
     * Count read by getItemCount; setSpotList keeps it equal to spotList's size.
     */
    val itemSize = ObservableInt(0)

    override fun getItemCount(): Int {
        return itemSize.get()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SpotDetailDiscountParkingViewHolder {
        val binding: ItemSpotDetailDiscountParkingParentSpotBinding =
            ItemSpotDetailDiscountParkingParentSpotBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return SpotDetailDiscountParkingViewHolder(binding)
    }

    fun setSpotList(list: List<Spot>) {
        spotList.clear()
        spotList.addAll(list)
        itemSize.set(list.size)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SpotDetailDiscountParkingViewHolder, position: Int) {
        val currentSpot = spotList[position]
        // Example: a spot whose partnershipParkingCodeList is null or empty gives false, so both
        // text views become GONE.
        val isPartnershipSpot = !currentSpot.partnershipParkingCodeList.isNullOrEmpty()
        with(holder.itemBinding) {
            setSubTitle(currentSpot.name)
            // The title comes from the first discountParking entry whose code equals parkingCode.
            // If none matches or discountParking is null, the title is an empty string. A null
            // parkingCode matches only entries whose code is null.
            setTitle(currentSpot.discountParking
                ?.firstOrNull { it.code == parkingCode }
                ?.createFormalizedPartnershipSpotInfo().orEmpty())

            titleView.visibility = if (isPartnershipSpot) VISIBLE else GONE
            // The listener is set on each bind so that recycled rows report their current spot.
            titleView.setOnClickListener { callback.onClick(currentSpot) }
            subTitleView.visibility = if (isPartnershipSpot) VISIBLE else GONE
        }
    }

    class SpotDetailDiscountParkingViewHolder(val itemBinding: ItemSpotDetailDiscountParkingParentSpotBinding) : RecyclerView.ViewHolder(itemBinding.root)

    interface SpotDetailParkingParentSpotAdapterCallback {
        fun onClick(spot: Spot)
    }
}
