/*
 * Shows a fixed menu of spot search types in a RecyclerView and passes each row tap to the shared
 * FreeWordTopItemClickCallback. The list is built once in init and never changes after that. Each
 * bind gives the row's type to the data-bound layout and attaches a listener that reports that
 * type.
 */
package com.sysazo.local.navitimedrive.presentation.freeword.top.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSpotSearchBinding
import com.sysazo.local.navitimedrive.presentation.freeword.top.FreeWordTopViewModel

class FreeWordTopSpotSearchAdapter(
    private val callback: FreeWordTopAdapter.FreeWordTopItemClickCallback,
    showMapItems: Boolean,
) : RecyclerView.Adapter<FreeWordTopSpotSearchAdapter.FreeWordTopSpotSearchViewHolder>() {

    /**
     * Filled only in init, so getItemCount stays fixed for the adapter's lifetime.
     */
    private val itemList = mutableListOf<FreeWordTopViewModel.FreeWordSpotSearchType>()

    companion object {
        /** A search type row's tap (onBindViewHolder's listener). */
        @JvmStatic
        fun handleSearchTypeClick(adapter: FreeWordTopSpotSearchAdapter, item: FreeWordTopViewModel.FreeWordSpotSearchType, view: android.view.View?) {
            adapter.callback.onClickSpotSearch(item)
        }
    }

    init {
        // With showMapItems true the list has eight entries, ending in MAP and CURRENT_POSITION;
        // with false it has only the first six, so positions 6 and 7 exist only in the first case.
        if (showMapItems) {
            itemList.add(FreeWordTopViewModel.FreeWordSpotSearchType.HOME)
            itemList.add(FreeWordTopViewModel.FreeWordSpotSearchType.OFFICE)
            itemList.add(FreeWordTopViewModel.FreeWordSpotSearchType.MY_SPOT)
            itemList.add(FreeWordTopViewModel.FreeWordSpotSearchType.ADDRESS)
            itemList.add(FreeWordTopViewModel.FreeWordSpotSearchType.CATEGORY)
            itemList.add(FreeWordTopViewModel.FreeWordSpotSearchType.TEL)
            itemList.add(FreeWordTopViewModel.FreeWordSpotSearchType.MAP)
            itemList.add(FreeWordTopViewModel.FreeWordSpotSearchType.CURRENT_POSITION)
        } else {
            itemList.add(FreeWordTopViewModel.FreeWordSpotSearchType.HOME)
            itemList.add(FreeWordTopViewModel.FreeWordSpotSearchType.OFFICE)
            itemList.add(FreeWordTopViewModel.FreeWordSpotSearchType.MY_SPOT)
            itemList.add(FreeWordTopViewModel.FreeWordSpotSearchType.ADDRESS)
            itemList.add(FreeWordTopViewModel.FreeWordSpotSearchType.CATEGORY)
            itemList.add(FreeWordTopViewModel.FreeWordSpotSearchType.TEL)
        }
    }

    override fun onBindViewHolder(holder: FreeWordTopSpotSearchViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)
        // The listener is set again on each bind because holders are recycled; the captured item
        // comes from the current position, so a reused row reports its new type, not the one it
        // showed before.
        holder.itemView.setOnClickListener { callback.onClickSpotSearch(item) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): FreeWordTopSpotSearchViewHolder {
        return FreeWordTopSpotSearchViewHolder(
            ItemSpotSearchBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int = itemList.size

    class FreeWordTopSpotSearchViewHolder(
        val binding: ItemSpotSearchBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FreeWordTopViewModel.FreeWordSpotSearchType) {
            // Stores the enum in the layout's searchType variable, where the layout's bindings
            // read it.
            binding.setSearchType(item)
        }
    }
}
