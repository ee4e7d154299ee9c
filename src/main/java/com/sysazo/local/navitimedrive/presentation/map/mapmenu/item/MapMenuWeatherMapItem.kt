/*
 * Shows one weather map type in the map menu and forwards row clicks to the caller's
 * ListClickLister. The row is selected only while the current month falls in the type's month
 * range. The selection is worked out from the calendar on each bind, so it reflects the month at
 * bind time, not at construction.
 */
package com.sysazo.local.navitimedrive.presentation.map.mapmenu.item

import com.xwray.groupie.databinding.BindableItem
import app.databinding.ItemMapMenuWeatherBinding
import app.items.DividerType
import app.util3.month
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.data.WeatherMapType
import java.util.Calendar

class MapMenuWeatherMapItem(
        private val type: WeatherMapType,
        private val listener: ListClickLister
): BindableItem<ItemMapMenuWeatherBinding>() {
    companion object {
        @JvmStatic
        fun onItemClick(item: MapMenuWeatherMapItem, view: android.view.View?) {
            item.listener.onClickList()
        }
    }

    override fun bind(binding: ItemMapMenuWeatherBinding, position: Int) {
        binding.setSelected(isEnable())
        binding.setWeatherMapType(type)

        binding.root.setOnClickListener { listener.onClickList() }
        binding.root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
    }

    override fun getLayout() = R.layout.item_map_menu_weather

    // Without a month range the type is always enabled; a range may wrap over the year end.
    private fun isEnable(): Boolean {
        type.startMonth?.let { startMonth ->
            type.endMonth?.let { endMonth ->
                val currentMonth = Calendar.getInstance().month

                // For a range of 11 to 2 the else branch runs. With current month 1, 11 <= 1 is
                // false but 1 <= 2 is true, so the type is enabled. With month 5 both tests fail.
                with(if (startMonth <= endMonth) {
                    (startMonth <= currentMonth) && (currentMonth <= endMonth)
                } else {
                    (startMonth <= currentMonth) || (currentMonth <= endMonth)
                }) {
                    return this
                }
            } ?: return true
        } ?: return true
    }

    fun interface ListClickLister {
        fun onClickList()
    }
}
