/*
 * A three-way selector for the guidance screen mode. The current GuidanceMode, possibly null, goes
 * to the layout, and each option reports a fixed mode to the listener.
 */
package com.sysazo.local.navitimedrive.presentation.map.mapmenu.item

import com.sysazo.local.navitimedrive.R
import app.databinding.ItemMapMenuNaviModeBinding
import com.xwray.groupie.databinding.BindableItem
import app.items.DividerType
import app.navigation.model.GuidanceMode

class MapMenuNaviModeItem(
    private val naviMode: GuidanceMode?,
    private val listener: ButtonClickLister,
) : BindableItem<ItemMapMenuNaviModeBinding>() {
    companion object {
        @JvmStatic
        fun onModeClick(item: MapMenuNaviModeItem, view: android.view.View?) {
            item.listener.onClickNaviModeSelect(GuidanceMode.MAP)
        }

        @JvmStatic
        fun onNaviModeClick(item: MapMenuNaviModeItem, view: android.view.View?) {
            item.listener.onClickNaviModeSelect(GuidanceMode.GUIDE)
        }

        @JvmStatic
        fun onCloseClick(item: MapMenuNaviModeItem, view: android.view.View?) {
            item.listener.onClickNaviModeSelect(GuidanceMode.TURN)
        }
    }

    fun interface ButtonClickLister {
        fun onClickNaviModeSelect(mode: GuidanceMode)
    }

    override fun getLayout(): Int
        = R.layout.item_map_menu_navi_mode

    override fun bind(binding: ItemMapMenuNaviModeBinding, position: Int) {
        // The mode is set once per bind from the constructor value. A tap only notifies the
        // listener and does not change this item.
        binding.setRouteItem(naviMode)
        // Binding names do not follow mode order: secondItem sends MAP, firstItem sends GUIDE and
        // thirdItem sends TURN.
        binding.secondItem.setClickListener { listener.onClickNaviModeSelect(GuidanceMode.MAP) }
        binding.firstItem.setClickListener { listener.onClickNaviModeSelect(GuidanceMode.GUIDE) }
        binding.thirdItem.setClickListener { listener.onClickNaviModeSelect(GuidanceMode.TURN) }
        binding.root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
    }
}
