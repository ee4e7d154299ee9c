/*
 * Shows live camera spots in a RecyclerView: each row inflates its own item binding, receives one
 * spot and forwards taps to the callback given at construction. setLiveCameraList is the only way
 * the rows change. It replaces the backing list, redraws every row and then publishes the new
 * count through itemSize, which bindings should read in place of the deprecated getItemCount.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import com.sysazo.local.navitimedrive.data.livecamera.LiveCameraSpotData
import app.databinding.ItemSpotDetailLiveCameraBinding

/**
 * ライブカメラスポット一覧用アダプター
 */
class SpotDetailLiveCameraAdapter(
    private val callback: SpotDetailLiveCameraAdapterCallback,
) : RecyclerView.Adapter<SpotDetailLiveCameraAdapter.SpotDetailLiveCameraViewHolder>() {

    /**
     * The adapter's own copy of the spots, refilled from the caller's list, so later changes to
     * that list do not reach the rows.
     */
    private val liveCameraList = mutableListOf<LiveCameraSpotData>()

    companion object {
        /** A camera row's tap (onBindViewHolder's listener). */
        @JvmStatic
        fun handleItemClick(adapter: SpotDetailLiveCameraAdapter, liveCameraSpot: LiveCameraSpotData, view: android.view.View?) {
            adapter.callback.onClick(liveCameraSpot)
        }
    }

    /**
     * Observable row count; it stays 0 until the first setLiveCameraList call.
     */
    val itemSize: ObservableInt = ObservableInt(0)

    class SpotDetailLiveCameraViewHolder(val itemBinding: ItemSpotDetailLiveCameraBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SpotDetailLiveCameraViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val bind = ItemSpotDetailLiveCameraBinding.inflate(inflater, parent, false)
        return SpotDetailLiveCameraViewHolder(bind)
    }

    fun setLiveCameraList(list: List<LiveCameraSpotData>) {
        liveCameraList.clear()
        liveCameraList.addAll(list)
        notifyDataSetChanged()
        itemSize.set(list.size)
    }

    override fun onBindViewHolder(
        holder: SpotDetailLiveCameraViewHolder,
        position: Int
    ) {
        val itemBinding = holder.itemBinding
        val liveCameraSpot = liveCameraList[position]
        itemBinding.liveCameraSpot = liveCameraSpot
        // 動画の有無
        itemBinding.selected = liveCameraSpot.videos != null
        // The listener captures this position's spot, so a recycled holder gets a fresh one on
        // every bind.
        itemBinding.root.setOnClickListener {
            callback.onClick(liveCameraSpot)
        }
    }

    @Deprecated("itemSizeを使用してください")
    override fun getItemCount(): Int {
        return liveCameraList.size
    }

    /** コールバック. */
    interface SpotDetailLiveCameraAdapterCallback {
        fun onClick(liveCameraSpot: LiveCameraSpotData)
    }

}
