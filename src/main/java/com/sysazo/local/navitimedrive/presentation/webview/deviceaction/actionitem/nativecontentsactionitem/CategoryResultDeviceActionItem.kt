/*
 * Prepares a category search for the category result screen. It reads the last stored location,
 * then fills the activity-scoped SpotSearchConditionHolder with that coordinate and with the
 * category's code and title resource. If no location is stored, the holder is left untouched.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.category.CategoryTopType
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.NativeContentsDeviceActionItem
import app.pref.LastLocationStore
import app.map2.MapStateController

class CategoryResultDeviceActionItem(
    private val categoryTopType: CategoryTopType,
) : NativeContentsDeviceActionItem() {

    override val destinationId = R.id.fragment_category_result

    override fun action(currentFragment: Fragment, mapStateController: MapStateController) {
        val lastLocationStore = LastLocationStore(currentFragment.requireContext())
        // lastKnownLocation is a pair whose first element is the coordinate. A null value ends the
        // action before any condition is cleared or set.
        val coord = lastLocationStore.lastKnownLocation?.first ?: return
        (currentFragment as DiFragment).activityViewModels<SpotSearchConditionHolder>()
            .value.apply {
                clearCondition()
                this.coord = coord
                categoryCode = categoryTopType.categoryCode
                categoryNameResId = categoryTopType.titleId
            }
    }
}
