/*
 * A three-button selector for the map display mode. The current mode is shown through the binding,
 * and each button reports a fixed MapMode to the listener, which decides what to do.
 */
package com.sysazo.local.navitimedrive.presentation.map.mapmenu.item

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.setting.MapMode
import app.databinding.ItemMapMenuMapModeBinding
import com.xwray.groupie.databinding.BindableItem
import app.items.DividerType

class MapMenuMapModeItem(
    private val mapMode: MapMode?,
    private val listener: ButtonClickLister,
) : BindableItem<ItemMapMenuMapModeBinding>() {
    companion object {
        @JvmStatic
        fun onSatelliteClick(item: MapMenuMapModeItem, view: android.view.View?) {
            item.listener.onClickMapModeSelect(MapMode.SATELLITE)
        }

        @JvmStatic
        fun onModeClick(item: MapMenuMapModeItem, view: android.view.View?) {
            item.listener.onClickMapModeSelect(MapMode.NORMAL)
        }
    }

    fun interface ButtonClickLister {
        fun onClickMapModeSelect(mode: MapMode)
    }

    override fun getLayout(): Int
        = R.layout.item_map_menu_map_mode

    override fun bind(binding: ItemMapMenuMapModeBinding, position: Int) {
        // mapMode may be null and reaches the layout unchanged. The item never changes it after a
        // tap.
        binding.setMapMode(mapMode)
        // firstButton sends NORMAL, secondButton sends SATELLITE and thirdButton sends TRAVEL.
        binding.firstButton.setClickListener { listener.onClickMapModeSelect(MapMode.NORMAL) }
        binding.secondButton.setClickListener { listener.onClickMapModeSelect(MapMode.SATELLITE) }
        binding.thirdButton.setClickListener { listener.onClickMapModeSelect(MapMode.TRAVEL) }
        binding.root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
    }
}
