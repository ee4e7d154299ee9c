/*
 * Feeds a RecyclerView grid from a growing list of image URL strings, binding each string as a
 * row's title. Both a row tap and the companion onImageClick report the same thing: the whole list
 * as an array plus the tapped index, handed to the onClickItem callback.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.WidgetSyvinexDetailImageBinding

class SyviNexDetailImageAdapter(
    private val onClickItem: (Array<String>, Int) -> Unit
) : RecyclerView.Adapter<SyviNexDetailImageAdapter.SyviNexDetailImageViewHolder>() {

    class SyviNexDetailImageViewHolder(val binding: WidgetSyvinexDetailImageBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Only appended to: addItems never clears, so calling it twice with the same URLs shows them
     * twice.
     */
    private val list = mutableListOf<String>()

    fun addItems(imageUrls: List<String>) {
        list.addAll(imageUrls)
        /**
         * Every row is redrawn, not only the new ones.
         */
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SyviNexDetailImageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SyviNexDetailImageViewHolder(
            WidgetSyvinexDetailImageBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SyviNexDetailImageViewHolder, position: Int) {
        holder.binding.setTitle(list[position])
        holder.itemView.setOnClickListener {
            // The array is copied at tap time, but position is the one captured at bind time; with
            // three URLs, tapping the second sends a 3-element array and 1.
            onClickItem.invoke(list.toTypedArray(), position)
        }
    }

    override fun getItemCount(): Int = list.size

    companion object {
        /**
         * A tap on the image at [position]: hands the adapter's callback a copy of the whole list
         * and the tapped index.
         */
        fun onImageClick(adapter: SyviNexDetailImageAdapter, position: Int, view: View) {
            adapter.onClickItem.invoke(adapter.list.toTypedArray(), position)
        }
    }
}
