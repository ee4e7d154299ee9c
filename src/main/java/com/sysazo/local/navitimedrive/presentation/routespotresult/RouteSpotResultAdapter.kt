/*
 * Shows a list of route spots, each with a quick go button that passes that row's spot to the
 * callback's onClickGo. setList replaces the adapter's own list and redraws every row.
 * onBindViewHolder puts each spot on its row's binding. getItem and getPosition look up rows by
 * index or by spot.
 */
package com.sysazo.local.navitimedrive.presentation.routespotresult

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysazo.local.navitimedrive.data.Spot
import app.databinding.ItemBottomSpotResultLayoutBinding

class RouteSpotResultAdapter(private val callback: RouteSpotResultAdapterCallback) : RecyclerView.Adapter<RouteSpotResultAdapter.RouteSpotResultViewHolder>() {

    /**
     * Rows come only from this list. It is public and mutable, so any change made without setList
     * needs a notify call before the rows match it.
     */
    val spotList = mutableListOf<Spot>()

    override fun getItemCount() = spotList.size

    companion object {
        /** A spot row's quick go button (onBindViewHolder's click listener). */
        @JvmStatic
        fun handleSpotClick(adapter: RouteSpotResultAdapter, spot: Spot, view: android.view.View?) {
            adapter.callback.onClickGo(spot)
        }
    }

    /**
     * Gives null instead of throwing when the position is negative or too large.
     */
    fun getItem(position: Int) = spotList.getOrNull(position)

    /**
     * Uses indexOf, so it matches by equals and gives -1 when the spot is not in the list.
     */
    fun getPosition(spot: Spot) = spotList.indexOf(spot)

    fun setList(list: List<Spot>) {
        spotList.clear()
        spotList.addAll(list)
        // Rebinds every row, with no item animations.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RouteSpotResultViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemBottomSpotResultLayoutBinding.inflate(inflater, parent, false)
        return RouteSpotResultViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RouteSpotResultViewHolder,
        position: Int
    ) {
        val itemBinding = holder.itemBinding
        val spot = spotList[position]
        itemBinding.setSpot(spot)
        // The listener is replaced on every bind, so a recycled holder always sends the spot it
        // now shows.
        itemBinding.quickGoButton.setClickListener {
            callback.onClickGo(spot)
        }
    }

    inner class RouteSpotResultViewHolder constructor(val itemBinding: ItemBottomSpotResultLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root)


    interface RouteSpotResultAdapterCallback {
        fun onClickGo(spot: Spot)

        companion object {
            /** Hands a value of onClickGo's insertVia subscription to its callback. */
            fun <T> invokeOnClickGoCallback(callback: (T) -> Any?, value: T) {
                // The callback's return value is dropped.
                callback(value)
            }
        }
    }
}
