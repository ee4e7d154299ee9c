/*
 * A search-box row that shows a hint and splits taps into two callbacks. A tap anywhere on the box
 * goes to free-word entry, while a tap on the mic icon goes to the mic callback.
 */
package com.sysazo.local.navitimedrive.presentation.map.mapmenu.item

import com.sysazo.local.navitimedrive.R
import app.databinding.ItemMapMenuFreeWordBoxBinding
import com.xwray.groupie.databinding.BindableItem
import app.items.DividerType

class MapMenuFreeWordBoxItem(
    private val hintResId: Int,
    private val listener: FreeWordBoxClickLister,
) : BindableItem<ItemMapMenuFreeWordBoxBinding>() {

    companion object {
        /** The box's tap (bind's root click listener). */
        @JvmStatic
        fun handleBoxClick(item: MapMenuFreeWordBoxItem, view: android.view.View?) {
            item.listener.onClickFreeWordBox()
        }

        /** The mic icon's tap (bind's iconView click listener). */
        @JvmStatic
        fun handleClick(item: MapMenuFreeWordBoxItem, view: android.view.View?) {
            item.listener.onClickMic()
        }
    }

    interface FreeWordBoxClickLister {
        fun onClickFreeWordBox()
        fun onClickMic()
    }

    override fun getLayout(): Int
        = R.layout.item_map_menu_free_word_box

    override fun bind(binding: ItemMapMenuFreeWordBoxBinding, position: Int) {
        // The hint's resource id is handed to the binding variable named index, and the layout
        // decides how it appears.
        binding.index = hintResId
        binding.root.setOnClickListener { listener.onClickFreeWordBox() }
        // The icon has its own listener, which takes the tap. Tapping the mic therefore calls
        // onClickMic without also calling onClickFreeWordBox.
        binding.iconView.setOnClickListener { listener.onClickMic() }
        // Unlike the other rows in this menu, this one is tagged NONE, so divider handling gets no
        // padding line for it.
        binding.root.setTag(R.id.divider_type, DividerType.NONE)
    }
}
