/*
 * A single tappable list row, built through data binding, that shows area address and weather from
 * its view model and reports any tap to one callback.
 */
package com.sysazo.local.navitimedrive.presentation.map.mapmenu.item

import com.sysazo.local.navitimedrive.R
import app.databinding.ItemMapMenuAroundAreaBinding
import com.xwray.groupie.databinding.BindableItem
import app.items.DividerType

class MapMenuAroundAreaItem(
    private val viewModel: MapMenuAroundAreaItemViewModel,
    private val listener: ListClickLister,
) : BindableItem<ItemMapMenuAroundAreaBinding>() {
    companion object {
        /**
         * This is a static entry point for layout click bindings. It ignores the view and calls
         * the same callback as the root click listener set in bind.
         */
        @JvmStatic
        fun onItemClick(item: MapMenuAroundAreaItem, view: android.view.View?) {
            item.listener.onClick()
        }
    }

    fun interface ListClickLister {
        fun onClick()
    }

    override fun getLayout(): Int
        = R.layout.item_map_menu_around_area

    override fun bind(binding: ItemMapMenuAroundAreaBinding, position: Int) {
        binding.setViewModel(viewModel)
        // The listener is set again on every bind, so a recycled view calls this item's listener
        // and not the listener of an item it showed earlier.
        binding.root.setOnClickListener { listener.onClick() }
        // Tags the root so that divider handling reads PADDING_LINE for this row.
        binding.root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
    }
}
