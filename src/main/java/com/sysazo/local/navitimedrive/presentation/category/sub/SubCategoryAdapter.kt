/*
 * Lists categories one per line with padded dividers, and hands each tapped category to the
 * callback that the adapter was built with.
 */
package com.sysazo.local.navitimedrive.presentation.category.sub

import android.content.Context
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.category.Category
import com.sysazo.local.navitimedrive.presentation.widget.list.SimpleOneLineRecyclerViewAdapter
import app.items.DividerType

class SubCategoryAdapter(private val callback: SubCategoryCallback) : SimpleOneLineRecyclerViewAdapter<Category>() {

    override fun getLineType(): DividerType = DividerType.PADDING_LINE

    override fun listName(item: Category, context: Context, index: Int): String =
            if (index == 0) {
                context.getString(R.string.sub_category_select_all)
            } else {
                item.name
            }

    override fun onClick(item: Category) {
        callback.onSelected(item)
    }

    interface SubCategoryCallback {

        fun onSelected(category: Category)
    }
}
