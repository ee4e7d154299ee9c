/*
 * A toggle row for one extra map layer, no-entry information. It shows the selected state passed
 * in and, on tap, reports MapAddInformation.NO_ENTRY to the listener.
 */
package com.sysazo.local.navitimedrive.presentation.map.mapmenu.item

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.setting.MapAddInformation
import app.databinding.ItemMapMenuMapAddInformationBinding
import com.xwray.groupie.databinding.BindableItem
import app.items.DividerType

class MapMenuMapAddInformationItem(
    private val isNoEntrySelected: Boolean,
    private val listener: ButtonClickLister,
) : BindableItem<ItemMapMenuMapAddInformationBinding>() {
    companion object {
        @JvmStatic
        fun onItemClick(item: MapMenuMapAddInformationItem, view: android.view.View?) {
            item.listener.onClickMapAddInformation(MapAddInformation.NO_ENTRY)
        }
    }

    fun interface ButtonClickLister {
        fun onClickMapAddInformation(mapAddInformation: MapAddInformation)
    }

    override fun getLayout(): Int
        = R.layout.item_map_menu_map_add_information

    override fun bind(binding: ItemMapMenuMapAddInformationBinding, position: Int) {
        // The flag is fixed at construction, so tapping does not flip it here. Showing a new
        // selection takes a new item.
        binding.setFlag(isNoEntrySelected)
        // The listener goes on the included sub-layout and not the root, so only that part of the
        // row reacts to taps.
        binding.includedBinding.setClickListener {
            listener.onClickMapAddInformation(MapAddInformation.NO_ENTRY)
        }
        binding.root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
    }
}
