/*
 * A Groupie row that only shows the section layout and tags its root with DividerType.NONE. It
 * takes no data and handles no taps.
 */
package com.sysazo.local.navitimedrive.presentation.category.freeword.item

import app.databinding.PlainViewBinding
import com.sysazo.local.navitimedrive.R
import app.items.DividerType
import com.xwray.groupie.databinding.BindableItem

class CategoryFreeWordSectionItem : BindableItem<PlainViewBinding>() {
    override fun bind(binding: PlainViewBinding, position: Int) {
        binding.root.setTag(R.id.divider_type, DividerType.NONE)
    }

    override fun getLayout(): Int = R.layout.item_category_freeword_filter_section
}
