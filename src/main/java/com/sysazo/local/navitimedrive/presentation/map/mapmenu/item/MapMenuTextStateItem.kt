/*
 * Shows a map menu row with a title and a state text, each given either as a plain string or as a
 * string resource. Clicks from the root listener and from the static onItemClick both call the
 * same onClick.
 */
package com.sysazo.local.navitimedrive.presentation.map.mapmenu.item

import com.xwray.groupie.databinding.BindableItem
import app.databinding.ItemMapMenuTextStateBinding
import app.items.DividerType
import com.sysazo.local.navitimedrive.R

class MapMenuTextStateItem(
        private val title: String? = null,
        private val titleRes: Int? = null,
        private val state: String? = null,
        private val stateRes: Int? = null,
        private val listener: ListClickLister
) : BindableItem<ItemMapMenuTextStateBinding>() {
    companion object {
        @JvmStatic
        fun onItemClick(item: MapMenuTextStateItem, view: android.view.View?) {
            item.listener.onClick()
        }
    }

    override fun bind(binding: ItemMapMenuTextStateBinding, position: Int) {
        // A non-empty string wins over its resource id, and if both are missing the binding gets
        // null. The title goes to the second string and the state to the first.
        binding.setSecondString(when {
            !title.isNullOrEmpty() -> title
            titleRes != null -> binding.root.context.getString(titleRes)
            else -> null
        })
        binding.setFirstString(when  {
            !state.isNullOrEmpty() -> state
            stateRes != null -> binding.root.context.getString(stateRes)
            else -> null
        })

        binding.root.setOnClickListener { listener.onClick() }
        binding.root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
    }

    override fun getLayout() = R.layout.item_map_menu_text_state

    fun interface ListClickLister {
        fun onClick()
    }
}
