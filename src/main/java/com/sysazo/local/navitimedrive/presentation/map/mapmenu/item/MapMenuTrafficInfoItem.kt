/*
 * Shows the map menu's traffic information row, with four toggles that each choose a
 * TrafficRoadTypeFilter and report it to the caller's ButtonClickLister. The item never changes
 * the filter itself. The caller must build a new item with the new type for the toggles to show
 * the choice.
 */
package com.sysazo.local.navitimedrive.presentation.map.mapmenu.item

import android.view.View
import com.xwray.groupie.databinding.BindableItem
import app.databinding.ItemMapMenuTrafficInfoBinding
import app.items.DividerType
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.setting.TrafficRoadTypeFilter

class MapMenuTrafficInfoItem(
        private val type: TrafficRoadTypeFilter?,
        private val listener: ButtonClickLister
) : BindableItem<ItemMapMenuTrafficInfoBinding>() {
    companion object {
        /**
         * The static helpers send the same fixed filters as the toggle handlers in bind, so a
         * change to one mapping must be made in both places.
         */
        @JvmStatic
        fun onAllClick(item: MapMenuTrafficInfoItem, view: android.view.View?) {
            item.listener.onClickTrafficRoadTypeFilter(TrafficRoadTypeFilter.ALL)
        }

        @JvmStatic
        fun onExpressClick(item: MapMenuTrafficInfoItem, view: android.view.View?) {
            item.listener.onClickTrafficRoadTypeFilter(TrafficRoadTypeFilter.EXPRESS)
        }

        @JvmStatic
        fun onOrdinaryClick(item: MapMenuTrafficInfoItem, view: android.view.View?) {
            item.listener.onClickTrafficRoadTypeFilter(TrafficRoadTypeFilter.ORDINARY)
        }

        @JvmStatic
        fun onNoneClick(item: MapMenuTrafficInfoItem, view: android.view.View?) {
            item.listener.onClickTrafficRoadTypeFilter(TrafficRoadTypeFilter.NONE)
        }
    }

    override fun bind(binding: ItemMapMenuTrafficInfoBinding, position: Int) {
        binding.setFilter(type)

        binding.toggleFirst.setOnClickHandler(View.OnClickListener {
            listener.onClickTrafficRoadTypeFilter(TrafficRoadTypeFilter.ALL)
        })
        binding.toggleSecond.setOnClickHandler(View.OnClickListener {
            listener.onClickTrafficRoadTypeFilter(TrafficRoadTypeFilter.EXPRESS)
        })
        // The fourth toggle maps to ORDINARY and the third to NONE. Keep this pairing in step with
        // onOrdinaryClick and onNoneClick.
        binding.toggleFourth.setOnClickHandler(View.OnClickListener {
            listener.onClickTrafficRoadTypeFilter(TrafficRoadTypeFilter.ORDINARY)
        })
        binding.toggleThird.setOnClickHandler(View.OnClickListener {
            listener.onClickTrafficRoadTypeFilter(TrafficRoadTypeFilter.NONE)
        })
        binding.root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
    }

    override fun getLayout() = R.layout.item_map_menu_traffic_info

    fun interface ButtonClickLister {
        fun onClickTrafficRoadTypeFilter(filter: TrafficRoadTypeFilter)
    }
}
