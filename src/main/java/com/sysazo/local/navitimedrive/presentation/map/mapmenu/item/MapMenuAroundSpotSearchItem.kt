/*
 * A list row with no view model whose only job is to report taps to one callback, either from the
 * layout's static handler or from the root listener.
 */
package com.sysazo.local.navitimedrive.presentation.map.mapmenu.item

import com.sysazo.local.navitimedrive.R
import app.databinding.ItemMapMenuAroundSpotSearchBinding
import com.xwray.groupie.databinding.BindableItem
import app.items.DividerType

class MapMenuAroundSpotSearchItem(
    private val listener: ListClickLister,
) : BindableItem<ItemMapMenuAroundSpotSearchBinding>() {
    companion object {
        /**
         * Has the same effect as tapping the root. The view argument is unused.
         */
        @JvmStatic
        fun onItemClick(item: MapMenuAroundSpotSearchItem, view: android.view.View?) {
            item.listener.onClickList()
        }
    }

    fun interface ListClickLister {
        fun onClickList()
    }

    override fun getLayout(): Int
        = R.layout.item_map_menu_around_spot_search

    override fun bind(binding: ItemMapMenuAroundSpotSearchBinding, position: Int) {
        binding.root.setOnClickListener { listener.onClickList() }
        // Gives this row the PADDING_LINE divider tag, the same as the other padded menu rows.
        binding.root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
    }
}
