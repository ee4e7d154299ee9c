/*
 * A Groupie data-binding row for the "nothing" choice in the free-word filter list. bind sets the
 * binding's selected flag from isChecked, sends taps on the root view to the ListClickLister, and
 * tags the root with ALL_LINE as its divider type.
 */
package com.sysazo.local.navitimedrive.presentation.category.freeword.item

import app.databinding.ItemCategoryFreewordFilterNothingCategoryBinding
import com.sysazo.local.navitimedrive.R
import app.items.DividerType
import com.xwray.groupie.databinding.BindableItem

class CategoryFreeWordNothingItem(
    private val isChecked: Boolean,
    private val listener: ListClickLister
) : BindableItem<ItemCategoryFreewordFilterNothingCategoryBinding>() {

    companion object {
        /** The row's tap (bind's click listener). */
        @JvmStatic
        fun handleClick(item: CategoryFreeWordNothingItem, view: android.view.View?) {
            item.listener.onClick()
        }
    }

    fun interface ListClickLister {
        fun onClick()
    }

    override fun bind(binding: ItemCategoryFreewordFilterNothingCategoryBinding, position: Int) {
        // The category row passes its flag to setEnabled, but this row drives setSelected instead.
        binding.setSelected(isChecked)
        binding.root.setOnClickListener { listener.onClick() }
        binding.root.setTag(R.id.divider_type, DividerType.ALL_LINE)
    }

    override fun getLayout(): Int = R.layout.item_category_freeword_filter_nothing_category
}
