/*
 * Backs a RecyclerView for a category result filter screen, with header, condition and detail
 * rows. Callers pass a flat list of CategoryResultFilterViewItem objects to setItems, look rows up
 * by title resource with getCondition or getDetail, and swap single rows with replace. Each item's
 * view type id picks the holder that onCreateViewHolder builds, and onBindViewHolder casts the
 * holder to match. Detail rows keep their checked state in the item itself, which a click flips in
 * place, and getSelectedDetails reads it back later.
 */
package com.sysazo.local.navitimedrive.presentation.category.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import app.databinding.ItemCategoryResultFilterConditionBinding
import app.databinding.ItemCategoryResultFilterDetailBinding
import app.databinding.ItemCategoryResultFilterHeaderBinding
import app.items.DividerType

class CategoryResultFilterAdapter(val callback: CategoryResultFilterAdapterCallback) : RecyclerView.Adapter<CategoryResultFilterAdapter.CategoryResultFilterViewHolder>() {

    interface CategoryResultFilterAdapterCallback {
        /**
         * Called when a detail row that is enabled but not open to non-members is clicked, with
         * that row's inductionType, which may be null.
         */
        fun onClickOnlyMemberFunction(type: MemberPageInductionType?)
    }

    /**
     * The single source for the count, view types and binding, changed only through replace and
     * setItems.
     */
    private val itemList = mutableListOf<CategoryResultFilterViewItem>()

    fun getCondition(@StringRes titleRes: Int): Pair<Int, CategoryResultFilterViewItem.Condition>? {
        // Finds the first condition whose titleRes matches. indexOf then gives its position in the
        // full list, headers and details included, so a caller can pass that index to replace.
        // Returns null when no condition matches.
        val condition = itemList.filterIsInstance<CategoryResultFilterViewItem.Condition>()
            .find { it.titleRes == titleRes } ?: return null
        return Pair(itemList.indexOf(condition), condition)
    }

    fun getDetail(@StringRes titleRes: Int): Pair<Int, CategoryResultFilterViewItem.Detail>? {
        val detail = itemList.filterIsInstance<CategoryResultFilterViewItem.Detail>()
            .find { it.titleRes == titleRes } ?: return null
        return Pair(itemList.indexOf(detail), detail)
    }

    fun getSelectedDetails(): List<CategoryResultFilterViewItem.Detail> {
        // Reads the isChecked flags that detail-row clicks change in place.
        return itemList.filterIsInstance<CategoryResultFilterViewItem.Detail>().filter { it.isChecked }
    }

    fun replace(index: Int, item: CategoryResultFilterViewItem) {
        // Removes and inserts at the same index, so the list size stays the same. An index outside
        // the list makes removeAt throw before anything is notified.
        itemList.removeAt(index)
        itemList.add(index, item)
        // Rebinds only this row rather than the whole list.
        notifyItemChanged(index)
    }

    fun setItems(list: List<CategoryResultFilterViewItem>) {
        itemList.clear()
        itemList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryResultFilterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type is the id from getItemViewType, for example 200 maps to CONDITION.
        return when (CategoryResultFilterViewType.get(viewType)) {
            CategoryResultFilterViewType.HEADER -> CategoryResultFilterHeaderViewHolder(
                ItemCategoryResultFilterHeaderBinding.inflate(inflater, parent, false)
            )
            CategoryResultFilterViewType.CONDITION -> CategoryResultFilterConditionViewHolder(
                ItemCategoryResultFilterConditionBinding.inflate(inflater, parent, false)
            )
            CategoryResultFilterViewType.DETAIL -> CategoryResultFilterDetailViewHolder(
                ItemCategoryResultFilterDetailBinding.inflate(inflater, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: CategoryResultFilterViewHolder, position: Int) {
        // getOrNull leaves the holder unbound for a position past the end of the list instead of
        // throwing.
        itemList.getOrNull(position)?.also { item ->
            when (item) {
                is CategoryResultFilterViewItem.Header -> {
                    (holder as CategoryResultFilterHeaderViewHolder).bind(item.titleRes)
                }
                is CategoryResultFilterViewItem.Condition -> {
                    // An Int value is read as a string resource id and a String is shown as it is.
                    // Any other type shows an empty title.
                    val title = when (val value = item.value) {
                        is Int -> holder.itemView.resources.getString(value)
                        is String -> value
                        else -> ""
                    }
                    (holder as CategoryResultFilterConditionViewHolder).bind(item.titleRes, title, item.clickListener)
                }
                is CategoryResultFilterViewItem.Detail -> {
                    (holder as CategoryResultFilterDetailViewHolder)
                        .bind(item.titleRes, item.isChecked, item.isNoMemberEnable, item.enable, item.inductionType, position)
                }
            }
        }
    }

    override fun getItemCount(): Int = itemList.size

    override fun getItemViewType(position: Int): Int {
        // Returns 100, 200 or 300. The casts in onBindViewHolder rely on this id matching the
        // item's subclass.
        return itemList[position].viewType.id
    }

    /**
     * The private constructor means only the nested Header, Condition and Detail classes can
     * extend this, so the when in onBindViewHolder covers every kind.
     */
    abstract class CategoryResultFilterViewItem private constructor(@StringRes val titleRes: Int, val viewType: CategoryResultFilterViewType) {
        class Header(@StringRes titleRes: Int) : CategoryResultFilterViewItem(titleRes, CategoryResultFilterViewType.HEADER)
        class Condition(@StringRes titleRes: Int, val value: Any, val clickListener: View.OnClickListener) : CategoryResultFilterViewItem(
            titleRes,
            CategoryResultFilterViewType.CONDITION
        )

        /**
         * isChecked is a var because detail-row clicks toggle it on the item held in itemList.
         */
        class Detail(
            @StringRes titleRes: Int,
            var isChecked: Boolean = false,
            val isNoMemberEnable: Boolean = true,
            val enable: Boolean = true,
            val inductionType: MemberPageInductionType? = null
        ) : CategoryResultFilterViewItem(titleRes, CategoryResultFilterViewType.DETAIL)
    }

    inner class CategoryResultFilterHeaderViewHolder(val binding: ItemCategoryResultFilterHeaderBinding)
        : CategoryResultFilterViewHolder(binding.root) {
        fun bind(@StringRes titleId: Int) {
            binding.setValue(titleId)
        }
    }

    inner class CategoryResultFilterConditionViewHolder(val binding: ItemCategoryResultFilterConditionBinding)
        : CategoryResultFilterViewHolder(binding.root) {
        fun bind(@StringRes titleRes: Int, value: String, clickListener: View.OnClickListener) {
            binding.setPosition(titleRes)
            binding.setTitle(value)
            binding.root.setOnClickListener(clickListener)
            // Tags the row so it can be given a padded divider line.
            binding.root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
        }
    }

    inner class CategoryResultFilterDetailViewHolder(val binding: ItemCategoryResultFilterDetailBinding)
        : CategoryResultFilterViewHolder(binding.root) {
        fun bind(
            @StringRes titleRes: Int,
            isNoMemberCheckEnable: Boolean,
            isNoMemberEnable: Boolean,
            enable: Boolean,
            inductionType: MemberPageInductionType?,
            position: Int
        ) {
            binding.setCount(titleRes)
            binding.setEnabled(isNoMemberCheckEnable)
            binding.setChecked(enable)
            binding.checkBox.isChecked = isNoMemberCheckEnable

            // Rows whose item is not enabled have their click listener cleared here.
            if (enable) {
                binding.root.setOnClickListener {
                    (itemList[position] as? CategoryResultFilterViewItem.Detail)?.also {
                        // A row closed to non-members only reports the click. Its checked state is
                        // left unchanged.
                        if (!isNoMemberEnable) {
                            callback.onClickOnlyMemberFunction(inductionType)
                        } else {
                            it.isChecked = !it.isChecked
                            // This runs only when the checked state is toggled.
                            binding.setEnabled(!binding.isEnabled)
                        }

                    }
                }
            } else {
                binding.root.setOnClickListener(null)
            }
            binding.root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
        }
    }

    /**
     * The common base type that lets one adapter return all three holder kinds.
     */
    abstract class CategoryResultFilterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    enum class CategoryResultFilterViewType(val id: Int) {
        HEADER(100),
        CONDITION(200),
        DETAIL(300);

        companion object {
            // Unknown ids fall back to HEADER
            fun get(id: Int): CategoryResultFilterViewType {
                // This is a linear scan over the three entries, for example 300 returns DETAIL,
                // while 150 matches nothing.
                for (value in values()) {
                    if (value.id == id) return value
                }
                return HEADER
            }
        }
    }
}
