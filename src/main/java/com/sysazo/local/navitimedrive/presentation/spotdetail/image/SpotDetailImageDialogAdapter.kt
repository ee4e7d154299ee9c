/*
 * Supplies one page per spot image to the image dialog's pager and turns any tap on a page into
 * the onClickOutSide callback. It also exposes an observable current position, which the dialog
 * keeps updated as pages change.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail.image

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import com.sysazo.local.navitimedrive.data.Image
import app.databinding.ItemSpotDetailImageDialogImageBinding as ImageBinding

class SpotDetailImageDialogAdapter(
    private val imageList: List<Image>,
    private val callback: SpotDetailImageCallback
) : RecyclerView.Adapter<SpotDetailImageDialogAdapter.SpotDetailImageViewHolder>() {
    companion object {
        @JvmStatic
        fun onImageClick(adapter: SpotDetailImageDialogAdapter, view: android.view.View?) {
            adapter.callback.onClickOutSide()
        }
    }

    interface SpotDetailImageCallback {
        fun onClickOutSide()
    }

    class SpotDetailImageViewHolder(val itemBinding: ImageBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    /**
     * Starts at 0. The adapter itself never writes it; the dialog sets it from the pager's
     * onPageSelected.
     */
    val currentPosition = ObservableInt(0)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SpotDetailImageDialogAdapter.SpotDetailImageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val imageBinding = ImageBinding.inflate(inflater, parent, false)
        return SpotDetailImageViewHolder(imageBinding)
    }

    override fun onBindViewHolder(
        holder: SpotDetailImageDialogAdapter.SpotDetailImageViewHolder,
        position: Int
    ) {
        holder.itemBinding.apply {
            // position comes from RecyclerView and is within 0 until getItemCount(), so the list
            // index is valid.
            setImage(imageList[position])
            root.apply {
                // A tap anywhere on the page's root view counts as "outside", so tapping an image
                // closes the dialog.
                setOnClickListener {
                    callback.onClickOutSide()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

}
