/*
 * A Groupie data-binding row for one category in the free-word filter list. bind pushes the
 * category's icon and title resources and the isChecked flag into the binding, sends any tap on
 * the root view to the ListClickLister, and tags the root with a divider type.
 */
package com.sysazo.local.navitimedrive.presentation.category.freeword.item

import app.databinding.ItemCategoryFreewordFilterCategoryBinding as IconTextBinding
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.category.CategoryTopType
import app.items.DividerType
import com.xwray.groupie.databinding.BindableItem

class CategoryFreeWordItem(
    private val category: CategoryTopType,
    private val isChecked: Boolean,
    private val listener: ListClickLister
) : BindableItem<IconTextBinding>() {

    companion object {
        /** The row's tap (bind's click listener). */
        @JvmStatic
        fun handleClick(item: CategoryFreeWordItem, view: android.view.View?) {
            item.listener.onClick()
        }
    }

    fun interface ListClickLister {
        fun onClick()
    }

    override fun bind(binding: IconTextBinding, position: Int) {
        binding.setIconResId(category.drawableId)
        binding.setTextResId(category.titleId)
        binding.setEnabled(isChecked)
        binding.root.setOnClickListener { listener.onClick() }
        // The R.id.divider_type tag marks this row as PADDING_LINE. The section row sets NONE and
        // the nothing row sets ALL_LINE.
        binding.root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
    }

    override fun getLayout(): Int = R.layout.item_category_freeword_filter_category
}
