/*
 * Shows a flat list of header and spot rows in a RecyclerView, with a data-bound view holder for
 * each row type. getItemViewType passes the row's type id to onCreateViewHolder, which maps it
 * back with typeFromId. onBindViewHolder then binds the row and, for spot rows only, sends a tap
 * to the navigator with the spot's id. Rows are appended through addItems, which does not notify
 * the adapter, so the caller has to do that afterwards.
 */
package com.sysazo.local.navitimedrive.presentation.livecamera.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sysazo.local.navitimedrive.R
import app.databinding.LayoutLiveCameraSpotListHeaderBinding
import app.databinding.LayoutLiveCameraSpotListItemBinding

class LiveCameraSpotListAdapter(private val navigator: LiveCameraSpotListNavigator) :
    RecyclerView.Adapter<LiveCameraSpotListAdapter.LiveCameraSpotViewHolder>() {
    companion object {
        /**
         * Exposed as a static method for Java callers. The cast means it accepts only spot rows; a
         * header row raises ClassCastException.
         */
        @JvmStatic
        fun onSpotItemClick(item: LiveCameraSpotItem, adapter: LiveCameraSpotListAdapter, view: View?) {
            adapter.navigator.showLiveCameraSpotDetail((item as LiveCameraSpotItem.SpotListItem).data.id)
        }
    }

    /**
     * Public and shared: the span lookup and the item decoration both read rows from it by
     * position.
     */
    val list = mutableListOf<LiveCameraSpotItem>()

    abstract class LiveCameraSpotViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        abstract fun bind(item: LiveCameraSpotItem)
    }

    class LiveCameraSpotHeaderViewHolder(private val itemBinding: LayoutLiveCameraSpotListHeaderBinding) :
        LiveCameraSpotViewHolder(itemBinding.root) {
        override fun bind(item: LiveCameraSpotItem) {
            itemBinding.title = (item as LiveCameraSpotItem.SpotListHeader).title
        }
    }

    class LiveCameraSpotItemViewHolder(private val itemBinding: LayoutLiveCameraSpotListItemBinding) :
        LiveCameraSpotViewHolder(itemBinding.root) {
        override fun bind(item: LiveCameraSpotItem) {
            item as LiveCameraSpotItem.SpotListItem
            itemBinding.setSubtitle(item.data.name)
            // The thumbnail path comes from the last video when videos is non-null, otherwise from
            // the last image, and is null if both lists are null.
            itemBinding.setTitle(item.data.videos?.last()?.thumbnailPath ?: item.data.images?.last()?.thumbnailPath)
            // The row is highlighted whenever a video list is present.
            itemBinding.setHighlighted(item.data.videos != null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveCameraSpotViewHolder {
        return when (LiveCameraSpotListType.typeFromId(viewType)) {
            LiveCameraSpotListType.HEADER -> {
                LiveCameraSpotHeaderViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.layout_live_camera_spot_list_header,
                        parent,
                        false
                    )
                )
            }
            LiveCameraSpotListType.ITEM -> {
                LiveCameraSpotItemViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.layout_live_camera_spot_list_item,
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: LiveCameraSpotViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
        if (holder is LiveCameraSpotItemViewHolder) {
            holder.itemView.setOnClickListener {
                navigator.showLiveCameraSpotDetail((item as LiveCameraSpotItem.SpotListItem).data.id)
            }
        } else {
            // Header rows get no click handler.
            holder.itemView.setOnClickListener(null)
        }
    }

    override fun getItemViewType(position: Int): Int = list[position].listType.id

    override fun getItemCount(): Int = list.size

    fun addItems(items: List<LiveCameraSpotItem>) {
        list.addAll(items)
    }
}
