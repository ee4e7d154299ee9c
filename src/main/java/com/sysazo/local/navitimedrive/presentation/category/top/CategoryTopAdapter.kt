/*
 * Shows one row for each CategoryTopType constant, in declaration order, and reports the tapped
 * type through the callback. Each row binds the type's drawable and title resources and is tagged
 * with a padding-line divider type.
 */
package com.sysazo.local.navitimedrive.presentation.category.top

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemCategoryTopBinding
import app.items.DividerType

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.category.CategoryTopType

class CategoryTopAdapter(private val callback: CategoryTopAdapterCallback) :
    RecyclerView.Adapter<CategoryTopAdapter.CategoryTopViewHolder>() {
    class CategoryTopViewHolder(val itemBinding: ItemCategoryTopBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    interface CategoryTopAdapterCallback {
        fun onSelected(category: CategoryTopType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryTopViewHolder {
        val binding =
            ItemCategoryTopBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return CategoryTopViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryTopViewHolder, position: Int) {
        // Positions past the last constant get no binding, so such a row keeps whatever it showed
        // before.
        val item = CategoryTopType.values().getOrNull(position)
        if (item != null) {
            with(holder.itemBinding) {
                setFirstValue(item.drawableId)
                setSecondValue(item.titleId)
                root.setOnClickListener {
                    callback.onSelected(item)
                }
                // Stores the padding-line divider type on the row under the R.id.divider_type key.
                root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
            }
        }
    }

    /**
     * Uses the same source as onBindViewHolder, so every position in range maps to a constant.
     */
    override fun getItemCount() = CategoryTopType.values().size

    companion object {
        /** The body of a row's click listener (onBindViewHolder), for TypedItemClickListener. */
        @JvmStatic
        fun handleCategoryClick(adapter: CategoryTopAdapter, item: CategoryTopType, view: android.view.View?) {
            // Goes straight to the adapter's callback, the same call that a row tap makes.
            adapter.callback.onSelected(item)
        }
    }
}
