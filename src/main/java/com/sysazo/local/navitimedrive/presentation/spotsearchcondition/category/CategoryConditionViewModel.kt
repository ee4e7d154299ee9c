/*
 * Handles a category pick on the spot-search condition screen: the adapter built here reports a
 * parking or gas-station sub-category choice, which is written into the shared
 * SpotSearchConditionHolder before any navigation. Where to go next depends on the holder's
 * searchFrom value, so that field must be set before a tap arrives.
 */
package com.sysazo.local.navitimedrive.presentation.spotsearchcondition.category

import com.sysazo.local.navitimedrive.data.category.CategoryTopType
import com.sysazo.local.navitimedrive.data.gasstation.GasStationCategory
import com.sysazo.local.navitimedrive.data.parking.ParkingCategory
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.MemberUseCase

class CategoryConditionViewModel(
        type: CategoryTopType,
        private val spotSearchConditionHolder: SpotSearchConditionHolder,
        private var navigator: CategoryConditionNavigator?,
        memberUseCase: MemberUseCase
) : ToolbarViewModel(navigator) {

    val adapter = CategoryConditionAdapter(
            type,
            memberUseCase,
            object : CategoryConditionAdapter.CategoryConditionAdapterCallback {
                override fun onClickParkingCategory(category: ParkingCategory?) {
                    // A null category stands for the top-level parking choice, so the PARKING
                    // type's code and title id are stored instead.
                    spotSearchConditionHolder.categoryCode = category?.categoryCode ?: CategoryTopType.PARKING.categoryCode
                    spotSearchConditionHolder.categoryNameResId = category?.nameResId ?: CategoryTopType.PARKING.titleId
                    // searchFrom 1 returns to the category filter and 2 opens the category search
                    // result; any other value keeps the stored choice but navigates nowhere.
                    when (spotSearchConditionHolder.searchFrom) {
                        1 -> {
                            navigator?.backToCategoryFilter()
                        }
                        2 -> {
                            navigator?.showCategorySearchResult()
                        }
                    }

                }

                override fun onClickGasStationCategory(category: GasStationCategory?) {
                    // Same steps as the parking handler, with GAS as the fallback when the
                    // category is null.
                    spotSearchConditionHolder.categoryCode = category?.categoryCode ?: CategoryTopType.GAS.categoryCode
                    spotSearchConditionHolder.categoryNameResId = category?.nameResId ?: CategoryTopType.GAS.titleId
                    when (spotSearchConditionHolder.searchFrom) {
                        1 -> {
                            navigator?.backToCategoryFilter()
                        }
                        2 -> {
                            navigator?.showCategorySearchResult()
                        }
                    }
                }
            })

    override fun onCleared() {
        super.onCleared()
        // Once the navigator is null, later adapter taps still update the holder, but the safe
        // calls skip navigation.
        navigator = null
    }

}
