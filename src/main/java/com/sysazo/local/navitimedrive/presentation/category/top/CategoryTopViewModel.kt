/*
 * Reacts to taps in the top-level category list and decides which screen comes next. Parking, gas
 * and road-station entries go straight to results, and every other type goes to a subcategory
 * screen. How each step is done depends on whether the search parameter is Around, Route or
 * FreeWord, and FreeWord does nothing. Navigation goes through the nullable navigator, which is
 * dropped when the view model is cleared.
 */
package com.sysazo.local.navitimedrive.presentation.category.top

import com.sysazo.local.navitimedrive.data.category.CategoryTopType
import com.sysazo.local.navitimedrive.presentation.category.CategorySearchParam
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel

/**
 * カテゴリー（上位カテゴリー）画面の機能を提供するクラス
 */
class CategoryTopViewModel(
    private val categorySearchParam: CategorySearchParam,
    private val spotSearchConditionHolder: SpotSearchConditionHolder,
    private var navigator: CategoryTopNavigator?
) : ToolbarViewModel(navigator) {

    /**
     * リスト表示用Adapter
     */
    val adapter = CategoryTopAdapter(object : CategoryTopAdapter.CategoryTopAdapterCallback {
        override fun onSelected(categoryTopType: CategoryTopType) {
            when (categoryTopType) {
                CategoryTopType.PARKING, CategoryTopType.GAS, CategoryTopType.ROAD_STATION -> showResult(
                    categoryTopType
                )
                else -> showSubCategory(categoryTopType)
            }
        }
    })

    /**
     * 結果画面表示
     */
    private fun showResult(categoryTopType: CategoryTopType) {
        // Around stores the search conditions in the shared holder before navigating, because
        // toCategoryResult carries no arguments; Route passes only the category code.
        when (categorySearchParam) {
            is CategorySearchParam.Around -> {
                spotSearchConditionHolder.apply {
                    // Cleared first so that fields from an earlier search do not carry over.
                    clearCondition()
                    coord = categorySearchParam.coord
                    isCurrentLocation = categorySearchParam.isCurrent
                    // A current-location search gives 0, and any other coordinate gives 1.
                    searchAreaType = if (categorySearchParam.isCurrent) 0 else 1
                    categoryNameResId = categoryTopType.titleId
                    categoryCode = categoryTopType.categoryCode
                }
                navigator?.toCategoryResult()
            }
            is CategorySearchParam.Route -> {
                navigator?.toRouteSpotResult(categoryTopType.categoryCode)
            }
            is CategorySearchParam.FreeWord -> {}
        }
    }

    /**
     * カテゴリ画面表示
     */
    private fun showSubCategory(categoryTopType: CategoryTopType) {
        // FreeWord returns out of the function, so the navigator is not called at all.
        navigator?.toSubCategory(
            when (categorySearchParam) {
                is CategorySearchParam.Around ->
                    categorySearchParam.copy(categoryCode = categoryTopType.categoryCode)
                is CategorySearchParam.Route ->
                    categorySearchParam.copy(categoryTopType.categoryCode)
                is CategorySearchParam.FreeWord -> return
            },
            categoryTopType.titleId
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the fragment reference; any later callback then reaches no navigator because of
        // the safe calls.
        navigator = null
    }
}
