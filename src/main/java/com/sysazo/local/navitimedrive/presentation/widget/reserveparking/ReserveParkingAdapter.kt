/*
 * Shows a list of spots, each with a reserve button, and sends every tap to a
 * ReserveParkingAdapterCallback. setParkingList replaces two parallel lists, spots and reserve
 * URLs, and onBindViewHolder reads both at the same position. screenType decides whether a row
 * opens the spot or offers a destination button. The static companion functions forward to the
 * same callback for callers that hold the adapter.
 */
package com.sysazo.local.navitimedrive.presentation.widget.reserveparking

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAroundReserveParkingBinding
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.infra.net.url.SpSiteUrls.ReserveParkingScreenParam

class ReserveParkingAdapter(
    private val callback: ReserveParkingAdapterCallback,
    private val screenType: ReserveParkingScreenParam
) :
    RecyclerView.Adapter<ReserveParkingAdapter.SpotDetailParkingAdViewHolder>() {
    companion object {
        /** A row's click on the spot detail screen: opens [spot], as the row's own listener does. */
        @JvmStatic
        fun onSpotItemClick(adapter: ReserveParkingAdapter, spot: Spot, view: android.view.View?) {
            adapter.callback.onClickItem(spot)
        }

        /** A row's destination button on the route detail screen (its listener). */
        @JvmStatic
        fun onDestinationButtonClick(adapter: ReserveParkingAdapter, spot: Spot, view: android.view.View?) {
            adapter.callback.onClickDestinationButton(spot)
        }

        /** A row's reserve button (onBindViewHolder's listener): the row's reserve URL. */
        @JvmStatic
        fun onReserveParkingButtonClick(adapter: ReserveParkingAdapter, reserveUrl: String?, view: android.view.View?) {
            adapter.callback.onClickReserveParkingButton(reserveUrl)
        }
    }

    /**
     * Row count for observers; it is set after notifyDataSetChanged, so it matches parkingList
     * once setParkingList returns.
     */
    val itemSize = ObservableInt()
    private val parkingList = mutableListOf<Spot>()
    private val reserveUrlList = mutableListOf<String?>()

    class SpotDetailParkingAdViewHolder(val itemBinding: ItemAroundReserveParkingBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = SpotDetailParkingAdViewHolder(
        itemBinding = ItemAroundReserveParkingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * Copies both lists, so later changes to the caller's lists do not reach the adapter; urlList
     * must be at least as long as list, or binding a row past its end throws.
     */
    fun setParkingList(list: List<Spot>, urlList: List<String?>) {
        this.parkingList.clear()
        this.parkingList.addAll(list)
        this.reserveUrlList.clear()
        this.reserveUrlList.addAll(urlList)
        notifyDataSetChanged()
        itemSize.set(list.size)
    }

    override fun onBindViewHolder(holder: SpotDetailParkingAdViewHolder, position: Int) {
        val itemBinding = holder.itemBinding
        val spot = parkingList[position]
        itemBinding.setSpot(spot)
        // Example: on ROUTE_DETAIL a row gets flag true and a destination listener but no row
        // click; any other screen type sets no flag and no tap listener.
        when (screenType) {
            ReserveParkingScreenParam.SPOT_DETAIL -> {
                itemBinding.setFlag(false)
                itemBinding.root.setOnClickListener {
                    callback.onClickItem(spot)
                }
            }
            ReserveParkingScreenParam.ROUTE_DETAIL -> {
                itemBinding.setFlag(true)
                itemBinding.destinationButton.setOnClickListener {
                    callback.onClickDestinationButton(spot)
                }
            }
            else -> {}
        }
        // Read outside the listener so the click reports the URL bound with this row; the reserve
        // button is wired on every screen type.
        val reserveUrl = reserveUrlList[position]
        itemBinding.reserveButton.setOnClickListener {
            callback.onClickReserveParkingButton(
                reserveUrl
            )
        }
    }

    @Deprecated("itemSizeを使用してください")
    override fun getItemCount(): Int = parkingList.size
}
