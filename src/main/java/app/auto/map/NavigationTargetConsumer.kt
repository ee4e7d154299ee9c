/*
 * Passes one value to a callback along a path chosen by an index fixed at construction. Indices 0
 * to 4, 14 and any unlisted index call the callback directly. Indices 5 to 13 and 15 instead pass
 * the callback and the value to a static helper on the named view model or use case, and that
 * helper decides how the callback is used. As an RxJava Consumer, an instance can be given
 * directly to subscribe.
 */
package app.auto.map

import com.sysazo.local.navitimedrive.presentation.category.result.CategoryResultViewModel
import com.sysazo.local.navitimedrive.presentation.evvoto.detail.EvvoToDetailManualViewModel
import com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete.EvvoToExportDeleteViewModel
import com.sysazo.local.navitimedrive.presentation.freeword.result.page.address.FreeWordResultAddressViewModel
import com.sysazo.local.navitimedrive.presentation.livecamera.area.LiveCameraHighwayAreaViewModel
import com.sysazo.local.navitimedrive.presentation.myarea.MyAreaViewModel
import com.sysazo.local.navitimedrive.presentation.parkingaroundgoal.select.SelectParkingAroundGoalViewModel
import com.sysazo.local.navitimedrive.presentation.routespotresult.RouteSpotResultViewModel
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel
import com.sysazo.local.navitimedrive.usecase.CategoryUseCase

/** 複数操作まとめ Consumer */
class NavigationTargetConsumer(
    val callback: (Any?) -> Unit, // 実際のコールバック
    val index: Int, // 現在どのコールバックかを識別するために使う
) : io.reactivex.functions.Consumer<Any?> {
    /**
     * Example: index 9 passes both arguments to LiveCameraHighwayAreaViewModel.dispatchError,
     * while index 16 falls to else and calls the callback directly.
     */
    override fun accept(data: Any?) {
        when (index) {
            0 -> callback(data)
            1 -> callback(data)
            2 -> callback(data)
            3 -> callback(data)
            4 -> callback(data)
            5 -> CategoryResultViewModel.dispatchParkingSearchError(callback, data)
            6 -> EvvoToDetailManualViewModel.onInitLambdaOne(callback, data)
            7 -> EvvoToExportDeleteViewModel.dispatchSearchError(callback, data)
            8 -> FreeWordResultAddressViewModel.invokeOnSearchError(callback, data)
            9 -> LiveCameraHighwayAreaViewModel.dispatchError(callback, data)
            10 -> MyAreaViewModel.acceptDeleteMyOfficeSuccess(callback, data)
            11 -> SelectParkingAroundGoalViewModel.invokeRouteSearchCallback(callback, data)
            12 -> RouteSpotResultViewModel.invokeEndedNavigationCallback(callback, data)
            13 -> SpotDetailViewModel.deliverSpotAction(callback, data)
            14 -> callback(data)
            15 -> CategoryUseCase.invokeErrorCallback(callback, data)
            else -> callback(data)
        }
    }
}
