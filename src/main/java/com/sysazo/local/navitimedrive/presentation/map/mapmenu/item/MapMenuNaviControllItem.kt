/*
 * A five-button navigation control pad in which each button calls one listener method. The actions
 * are deleting a via point, pausing or resuming, showing the whole route, searching the route
 * again and deleting the route. Two flags fixed at construction go to the layout: isVias and
 * isPause.
 */
package com.sysazo.local.navitimedrive.presentation.map.mapmenu.item

import com.sysazo.local.navitimedrive.R
import app.databinding.ItemMapMenuNaviControllBinding
import com.xwray.groupie.databinding.BindableItem
import app.items.DividerType

class MapMenuNaviControllItem(
    private val isPause: Boolean,
    private val isVias: Boolean,
    private val listener: ButtonClickLister,
) : BindableItem<ItemMapMenuNaviControllBinding>() {
    companion object {
        @JvmStatic
        fun onDetourClick(item: MapMenuNaviControllItem, view: android.view.View?) {
            item.listener.onClickDeleteVia()
        }

        @JvmStatic
        fun onNaviControlClick(item: MapMenuNaviControllItem, view: android.view.View?) {
            item.listener.onClickPauseOrResume()
        }

        @JvmStatic
        fun onGuidanceClick(item: MapMenuNaviControllItem, view: android.view.View?) {
            item.listener.onClickWholeRoute()
        }

        @JvmStatic
        fun onRerouteClick(item: MapMenuNaviControllItem, view: android.view.View?) {
            item.listener.onClickRouteResearch()
        }

        @JvmStatic
        fun onStopClick(item: MapMenuNaviControllItem, view: android.view.View?) {
            item.listener.onClickRouteDelete()
        }
    }

    /**
     * A pause-or-resume method receives no state, so the implementer must track which of the two
     * to do.
     */
    interface ButtonClickLister {
        fun onClickPauseOrResume()
        fun onClickWholeRoute()
        fun onClickRouteDelete()
        fun onClickDeleteVia()
        fun onClickRouteResearch()
    }

    override fun getLayout(): Int
        = R.layout.item_map_menu_navi_controll

    override fun bind(binding: ItemMapMenuNaviControllBinding, position: Int) {
        // isVias goes to setVisible and isPause goes to setEnabled. The layout decides which views
        // these variables affect.
        binding.setVisible(isVias)
        binding.setEnabled(isPause)
        // Toggle positions map to methods: top calls onClickDeleteVia, right calls
        // onClickPauseOrResume, bottom calls onClickWholeRoute, left calls onClickRouteResearch
        // and center calls onClickRouteDelete.
        binding.topToggle.setClickListener { listener.onClickDeleteVia() }
        binding.rightToggle.setClickListener { listener.onClickPauseOrResume() }
        binding.bottomToggle.setClickListener { listener.onClickWholeRoute() }
        binding.leftToggle.setClickListener { listener.onClickRouteResearch() }
        binding.centerToggle.setClickListener { listener.onClickRouteDelete() }
        binding.root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
    }
}
