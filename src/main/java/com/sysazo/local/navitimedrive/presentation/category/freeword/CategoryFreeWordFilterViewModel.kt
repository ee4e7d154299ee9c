/*
 * Builds the category choice list for free-word search and records the chosen category in the
 * shared search condition holder. init fills a Groupie adapter with an "all" item, a section item
 * and one item per CategoryTopType; the item matching the holder's current code is flagged as
 * selected. A click either writes the holder and opens the result screen, or opens the subcategory
 * screen with a narrowed search parameter.
 */
package com.sysazo.local.navitimedrive.presentation.category.freeword

import com.sysazo.local.navitimedrive.data.category.CategoryTopType
import com.sysazo.local.navitimedrive.presentation.category.CategorySearchParam
import com.sysazo.local.navitimedrive.presentation.category.freeword.item.CategoryFreeWordItem
import com.sysazo.local.navitimedrive.presentation.category.freeword.item.CategoryFreeWordNothingItem
import com.sysazo.local.navitimedrive.presentation.category.freeword.item.CategoryFreeWordSectionItem
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class CategoryFreeWordFilterViewModel(
    navigator: CategoryFreeWordFilterNavigator?,
    private val categorySearchParam: CategorySearchParam,
    private val spotSearchConditionHolder: SpotSearchConditionHolder
) : ToolbarViewModel(navigator) {

    val adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Kept as a separate nullable field so onCleared can drop the reference to the fragment.
     */
    private var navigator: CategoryFreeWordFilterNavigator? = navigator

    /**
     * Clearing all three holder fields means results are not filtered by category.
     */
    private fun onAllCategoryClicked() {
        spotSearchConditionHolder.categoryCode = null
        spotSearchConditionHolder.categoryNameResId = null
        spotSearchConditionHolder.categoryName = null
        navigator?.showFreeWordResult()
    }

    private fun onCategoryTypeClicked(category: CategoryTopType) {
        // Parking, gas and road station are applied to the holder directly; every other type opens
        // its subcategories first.
        when (CategoryTopType.findByCode(category.categoryCode)) {
            CategoryTopType.PARKING,
            CategoryTopType.GAS,
            CategoryTopType.ROAD_STATION -> {
                spotSearchConditionHolder.categoryCode = category.categoryCode
                spotSearchConditionHolder.categoryNameResId = category.titleId
                // The name is cleared because the resource id now supplies it.
                spotSearchConditionHolder.categoryName = null
                navigator?.showFreeWordResult()
            }
            else -> {
                // With any parameter other than FreeWord, the click does nothing.
                val param = categorySearchParam as? CategorySearchParam.FreeWord ?: return
                // The copy puts the clicked code into the parameter's first property and keeps the
                // rest.
                val categorySearchParam = param.copy(category.categoryCode)
                navigator?.showCategorySub(categorySearchParam, category.titleId)
            }
        }
    }

    fun init() {
        // Clearing first keeps items from doubling when init runs again after the view is
        // recreated.
        adapter.clear()
        // Selected only when the holder has no code; for example, after a gas pick, the gas item
        // is marked instead.
        adapter.add(CategoryFreeWordNothingItem(spotSearchConditionHolder.categoryCode == null) { onAllCategoryClicked() })
        adapter.add(CategoryFreeWordSectionItem())
        CategoryTopType.values().forEach { category ->
            adapter.add(
                CategoryFreeWordItem(category, spotSearchConditionHolder.categoryCode == category.categoryCode) { onCategoryTypeClicked(category) }
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the fragment so the cleared view model no longer holds it.
        navigator = null
    }
}
