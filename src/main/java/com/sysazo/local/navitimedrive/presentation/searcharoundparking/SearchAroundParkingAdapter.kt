/*
 * Shows nearby parking spots in a list. A tap on a row goes to the callback's onClick, and a tap
 * on its rating view goes to onClickSet, each with that row's spot. setList and clear replace or
 * empty the adapter's list and then redraw every row. The view model reads parkingList directly to
 * place map markers.
 */
package com.sysazo.local.navitimedrive.presentation.searcharoundparking

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysazo.local.navitimedrive.data.Spot
import app.databinding.ItemAroundParkingBinding

class SearchAroundParkingAdapter(private val callback: SearchAroundParkingAdapterCallback) : RecyclerView.Adapter<SearchAroundParkingAdapter.SearchAroundParkingViewHolder>() {

    /**
     * Rows come only from this list. It is public, so the view model reads it to place markers,
     * and changes made without setList or clear need a notify call.
     */
    val parkingList = mutableListOf<Spot>()

    override fun getItemCount() = parkingList.size

    companion object {
        /** A row's tap (onBindViewHolder's row listener). */
        @JvmStatic
        fun handleClick(adapter: SearchAroundParkingAdapter, spot: Spot, view: android.view.View?) {
            adapter.callback.onClick(spot)
        }

        /** A row's rating view (onBindViewHolder's click listener). */
        @JvmStatic
        fun handleSetClick(adapter: SearchAroundParkingAdapter, spot: Spot, view: android.view.View?) {
            adapter.callback.onClickSet(spot)
        }
    }

    /**
     * Gives null for an out-of-range position, which lets the view model skip centering the map
     * without a bounds check.
     */
    fun getItem(position: Int) = parkingList.getOrNull(position)

    /**
     * Gives -1 when the spot is not found, matching by equals.
     */
    fun getPosition(spot: Spot) = parkingList.indexOf(spot)

    fun setList(list: List<Spot>) {
        parkingList.clear()
        parkingList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchAroundParkingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ItemAroundParkingBinding.inflate(inflater, parent, false)

        return SearchAroundParkingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchAroundParkingViewHolder, position: Int) {
        val itemBinding = holder.itemBinding
        val spot = parkingList[position]
        itemBinding.spot = spot
        // Both listeners are set again on each bind and capture this position's spot, so recycled
        // rows never send a stale spot.
        itemBinding.root.setOnClickListener {
            callback.onClick(spot)
        }
        itemBinding.ratingView.setClickListener {
            callback.onClickSet(spot)
        }
    }

    /**
     * Empties the list at the start of each search, so no old rows show while the search is
     * loading.
     */
    fun clear() {
        parkingList.clear()
        notifyDataSetChanged()
    }

    inner class SearchAroundParkingViewHolder constructor(val itemBinding: ItemAroundParkingBinding) :
        RecyclerView.ViewHolder(itemBinding.root)
}
