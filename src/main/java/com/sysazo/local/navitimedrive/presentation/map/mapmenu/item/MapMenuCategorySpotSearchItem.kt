/*
 * A row of five category buttons. Four of them send a fixed CategoryTopType to one listener
 * method, and the fifth calls a separate method for other spots. Clicks arrive either through the
 * static handlers a layout can call or through the listeners set in bind, and both paths pair each
 * button action with the same category.
 */
package com.sysazo.local.navitimedrive.presentation.map.mapmenu.item

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.category.CategoryTopType
import app.databinding.ItemMapMenuCatergoySpotSearchBinding
import com.xwray.groupie.databinding.BindableItem
import app.items.DividerType

class MapMenuCategorySpotSearchItem(
    private val listener: ButtonClickLister,
) : BindableItem<ItemMapMenuCatergoySpotSearchBinding>() {
    companion object {
        @JvmStatic
        fun onParkingClick(item: MapMenuCategorySpotSearchItem, view: android.view.View?) {
            item.listener.onClickSearchSpot(CategoryTopType.PARKING)
        }

        @JvmStatic
        fun onGasClick(item: MapMenuCategorySpotSearchItem, view: android.view.View?) {
            item.listener.onClickSearchSpot(CategoryTopType.GAS)
        }

        @JvmStatic
        fun onConvenienceClick(item: MapMenuCategorySpotSearchItem, view: android.view.View?) {
            item.listener.onClickSearchSpot(CategoryTopType.CONVENIENCE)
        }

        @JvmStatic
        fun onToiletClick(item: MapMenuCategorySpotSearchItem, view: android.view.View?) {
            item.listener.onClickSearchSpot(CategoryTopType.TOILET)
        }

        @JvmStatic
        fun onOtherSpotClick(item: MapMenuCategorySpotSearchItem, view: android.view.View?) {
            item.listener.onClickSearchOtherSpot()
        }
    }

    /**
     * Implementers receive a category for the four fixed buttons and a no-argument call for the
     * open-ended one.
     */
    interface ButtonClickLister {
        fun onClickSearchSpot(categoryTopType: CategoryTopType)
        fun onClickSearchOtherSpot()
    }

    override fun getLayout(): Int
        = R.layout.item_map_menu_catergoy_spot_search

    override fun bind(binding: ItemMapMenuCatergoySpotSearchBinding, position: Int) {
        // Binding names do not follow category order: item1 is CONVENIENCE, item2 is GAS, item3 is
        // other spots, item4 is PARKING and item5 is TOILET. Moving a button in the layout means
        // changing the pairing here.
        binding.item4.setClickListener { listener.onClickSearchSpot(CategoryTopType.PARKING) }
        binding.item2.setClickListener { listener.onClickSearchSpot(CategoryTopType.GAS) }
        binding.item1.setClickListener { listener.onClickSearchSpot(CategoryTopType.CONVENIENCE) }
        binding.item5.setClickListener { listener.onClickSearchSpot(CategoryTopType.TOILET) }
        binding.item3.setClickListener { listener.onClickSearchOtherSpot() }
        // Gives this row the PADDING_LINE divider tag.
        binding.root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
    }
}
