/*
 * Renders a section title row of the map menu: bind hands the string resource id to the binding's
 * count variable and tags the root view so that no divider is drawn for this row.
 */
package com.sysazo.local.navitimedrive.presentation.map.mapmenu.item

import com.xwray.groupie.databinding.BindableItem
import app.databinding.ItemMapMenuSectionTitleBinding
import app.items.DividerType
import com.sysazo.local.navitimedrive.R

class MapMenuSectionItem(
    private val textStringRes: Int
) : BindableItem<ItemMapMenuSectionTitleBinding>() {
    override fun bind(binding: ItemMapMenuSectionTitleBinding, position: Int) {
        binding.setCount(textStringRes)
        binding.root.setTag(R.id.divider_type, DividerType.NONE)
    }

    override fun getLayout() = R.layout.item_map_menu_section_title
}
