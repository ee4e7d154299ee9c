/*
 * Shows spot thumbnail images in a RecyclerView, one URL string per row, and reports taps to the
 * callback by row index. setImageUrlList replaces every URL, redraws all rows and then sets
 * itemSize. Bindings should read itemSize in place of the deprecated getItemCount.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSpotDetailImageThumbnailBinding

/**
 * スポット詳細画面に表示するサムネイル画像用のアダプター
 */
class SpotDetailThumbnailImageAdapter(
    private val callback: SpotDetailImageAdapterCallback,
) : RecyclerView.Adapter<SpotDetailThumbnailImageAdapter.SpotDetailImageViewHolder>() {

    /**
     * Visible within the module; the index passed to the callback is a position in this list.
     */
    internal val imageUrlList: MutableList<String> = mutableListOf()

    companion object {
        /** An image row's tap (onBindViewHolder's listener): passes the row index. */
        @JvmStatic
        fun handleItemClick(adapter: SpotDetailThumbnailImageAdapter, position: Int, view: android.view.View?) {
            adapter.callback.onClick(position)
        }
    }

    /**
     * Observable row count; it stays 0 until setImageUrlList runs.
     */
    val itemSize: ObservableInt = ObservableInt(0)

    class SpotDetailImageViewHolder(val itemBinding: ItemSpotDetailImageThumbnailBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SpotDetailImageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val bind = ItemSpotDetailImageThumbnailBinding.inflate(inflater, parent, false)
        return SpotDetailImageViewHolder(bind)
    }

    fun setImageUrlList(list: List<String>) {
        imageUrlList.clear()
        imageUrlList.addAll(list)
        notifyDataSetChanged()
        itemSize.set(list.size)
    }

    override fun onBindViewHolder(holder: SpotDetailImageViewHolder, position: Int) {
        val itemBinding = holder.itemBinding
        // The URL string is handed to the binding's caption variable.
        itemBinding.setCaption(imageUrlList[position])

        itemBinding.root.setOnClickListener {
            // position is the value at bind time. Every list change goes through
            // notifyDataSetChanged, so rows rebind and this index follows the current list.
            callback.onClick(position)
        }
    }

    @Deprecated("itemSizeを使ってください")
    override fun getItemCount(): Int {
        return imageUrlList.size
    }

    /** コールバック. */
    interface SpotDetailImageAdapterCallback {
        fun onClick(position: Int)
    }
}
