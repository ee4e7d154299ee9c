/*
 * Adapts a Kotlin function to an RxJava Consumer and routes each value by a number fixed at
 * construction. Kinds 0 and 1 call the callback directly. Kinds 2 to 9 pass the callback and the
 * value to a static helper on another class, so whether the callback runs depends on that helper.
 * The numbers mean nothing by themselves; each creator picks the kind that selects its helper.
 */
package app.callbacks2

import com.sysazo.local.navitimedrive.presentation.category.result.CategoryResultViewModel
import com.sysazo.local.navitimedrive.presentation.evvoto.list.EvvoToListAdapter
import com.sysazo.local.navitimedrive.presentation.freeword.result.page.intersection.FreeWordResultIntersectionViewModel
import com.sysazo.local.navitimedrive.presentation.livecamera.detail.LiveCameraDetailDialogViewModel
import com.sysazo.local.navitimedrive.presentation.map.showmap.ShowMapViewModel
import com.sysazo.local.navitimedrive.presentation.myarea.MyAreaViewModel
import com.sysazo.local.navitimedrive.presentation.lanrazo.select.LanraZoSelectViewModel
import com.sysazo.local.navitimedrive.presentation.parkingaroundgoal.select.SelectParkingAroundGoalViewModel
import io.reactivex.functions.Consumer

/**
 * kind isn't checked at construction. Any value outside 0 to 9, such as 10 or -1, takes the else
 * branch and calls callback directly, exactly like kinds 0 and 1.
 */
class ActivityCallbackConsumer(
    @JvmField val callback: (Any?) -> Unit,
    @JvmField val kind: Int
) : Consumer<Any?> {

    // kind selects which handler this shared consumer forwards the value to
    override fun accept(value: Any?) {
        when (kind) {
            0 -> callback(value)
            1 -> callback(value)
            2 -> CategoryResultViewModel.dispatchSearchSpotResult(callback, value)
            3 -> EvvoToListAdapter.acceptSubscriptionError(callback, value)
            4 -> FreeWordResultIntersectionViewModel.invokeCallback(callback, value)
            5 -> LiveCameraDetailDialogViewModel.dispatchSpotDetailResult(callback, value)
            6 -> ShowMapViewModel.invokeCallback(callback, value)
            7 -> MyAreaViewModel.acceptDeleteMyHomeSuccess(callback, value)
            8 -> LanraZoSelectViewModel.invokeMoveResult(callback, value)
            9 -> SelectParkingAroundGoalViewModel.invokeSpotDetailCallback(callback, value)
            else -> callback(value)
        }
    }
}
