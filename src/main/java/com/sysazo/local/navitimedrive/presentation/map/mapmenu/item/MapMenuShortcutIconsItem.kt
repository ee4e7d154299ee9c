/*
 * Binds the map menu's row of shortcut icons: it passes the caller's IconClickLister to the
 * binding and sets the binding's checked flag from isVisibleEvvoTo. The item keeps no other state
 * and sets no divider tag.
 */
package com.sysazo.local.navitimedrive.presentation.map.mapmenu.item

import com.xwray.groupie.databinding.BindableItem
import app.databinding.ItemMapMenuShortcutIconsBinding
import com.sysazo.local.navitimedrive.R

class MapMenuShortcutIconsItem(private val listener: IconClickLister,
                               private val isVisibleEvvoTo: Boolean
) : BindableItem<ItemMapMenuShortcutIconsBinding>() {
    override fun bind(binding: ItemMapMenuShortcutIconsBinding, position: Int) {
        binding.setClickListener(listener)
        binding.setChecked(isVisibleEvvoTo)
    }

    override fun getLayout() = R.layout.item_map_menu_shortcut_icons
}
