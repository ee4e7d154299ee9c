/*
 * RecyclerView adapter that lists partnership parking entries, binding one ParkingPartnership per
 * row and reporting taps to a callback. setParkingList replaces the backing list and the
 * ObservableInt count together, and getItemCount reads that count rather than the list. The two
 * must stay in step, or binding a position could index past the end of parkingList.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail.discountparking

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemSpotDetailDiscountParkingBinding
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.partnership.ParkingPartnership

class SpotDetailDiscountParkingAdapter(private val callback: SpotDetailDiscountParkingAdapterCallback) :
    RecyclerView.Adapter<SpotDetailDiscountParkingAdapter.SpotDetailDiscountParkingViewHolder>() {

    private val parkingList = ArrayList<ParkingPartnership>()
    /**
     * Observable item count that data binding can read; setParkingList sets it to the new list's
     * size.
     */
    val itemSize = ObservableInt(0)

    companion object {
        /** A parking row's tap (onBindViewHolder's listener). */
        @JvmStatic
        fun onItemClick(adapter: SpotDetailDiscountParkingAdapter, parking: ParkingPartnership, view: android.view.View?) {
            // Forwards to the same callback the row listener uses; the view argument is not read.
            adapter.callback.onClick(parking)
        }
    }
    override fun getItemCount(): Int {
        return itemSize.get()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SpotDetailDiscountParkingViewHolder {
        val binding: ItemSpotDetailDiscountParkingBinding =
            ItemSpotDetailDiscountParkingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return SpotDetailDiscountParkingViewHolder(binding)
    }

    fun setParkingList(list: List<ParkingPartnership>) {
        parkingList.clear()
        parkingList.addAll(list)
        // The count is set before notifyDataSetChanged so getItemCount already returns the new
        // size when rows are laid out again.
        itemSize.set(list.size)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SpotDetailDiscountParkingViewHolder, position: Int) {
        val parking = parkingList[position]
        with(holder.itemBinding) {
            setPartnership(parking)

            // The listener is reassigned on every bind so that a recycled row reports its current
            // parking, not the one it showed before.
            root.setOnClickListener {
                callback.onClick(parking)
            }
        }
    }

    class SpotDetailDiscountParkingViewHolder(val itemBinding: ItemSpotDetailDiscountParkingBinding) : RecyclerView.ViewHolder(
        itemBinding.root
    )


    interface SpotDetailDiscountParkingAdapterCallback {
        fun onClick(parkingPartnership: ParkingPartnership)
    }
}
