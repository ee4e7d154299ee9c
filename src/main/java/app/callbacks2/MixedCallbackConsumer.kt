/*
 * Wraps a callback as an RxJava Consumer and routes each value by a kind fixed at construction,
 * like the other numbered consumers here but with its own numbering. Kinds 0, 2 and 14 call the
 * callback directly, and kind 1 passes it through SyviNexManager. Kinds 3 to 13 pass the callback
 * and the value to a helper on another class. Unlike its sibling consumers, its fallback branch
 * goes to a helper rather than to a direct call.
 */
package app.callbacks2

import com.sysazo.local.navitimedrive.syvinex.SyviNexManager
import com.sysazo.local.navitimedrive.presentation.category.result.CategoryResultViewModel
import com.sysazo.local.navitimedrive.presentation.evvoto.list.EvvoToListAdapter
import com.sysazo.local.navitimedrive.presentation.freeword.result.page.intersection.FreeWordResultIntersectionViewModel
import com.sysazo.local.navitimedrive.presentation.livecamera.area.LiveCameraOrdinaryAreaViewModel
import com.sysazo.local.navitimedrive.presentation.map.sapa.MapSapaDetailDialogViewModel
import com.sysazo.local.navitimedrive.presentation.myarea.MyAreaViewModel
import com.sysazo.local.navitimedrive.presentation.lanrazo.select.LanraZoSelectViewModel
import com.sysazo.local.navitimedrive.presentation.parkingaroundgoal.select.SelectParkingAroundGoalViewModel
import com.sysazo.local.navitimedrive.presentation.routespotresult.RouteSpotResultViewModel
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registertype.VehicleRegisterTypeListViewModel
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import io.reactivex.functions.Consumer

class MixedCallbackConsumer(
    @JvmField val callback: (Any?) -> Unit,
    @JvmField val kind: Int
) : Consumer<Any?> {

    // kind selects which handler this shared consumer forwards the value to
    @OptIn(ExperimentalStdlibApi::class)
    override fun accept(value: Any?) {
        // Any kind outside 0 to 14, for example 15, reaches
        // MyDataUseCase.invokeDeleteMyOfficeResult. A new kind therefore needs its own branch, or
        // it is routed there instead of to callback.
        when (kind) {
            0 -> callback(value)
            1 -> SyviNexManager.forwardValue(callback, value)
            2 -> callback(value)
            3 -> CategoryResultViewModel.dispatchGasStationSearchResult(callback, value)
            4 -> EvvoToListAdapter.acceptTimeText(callback, value)
            5 -> FreeWordResultIntersectionViewModel.invokeSearchSuccess(callback, value)
            6 -> LiveCameraOrdinaryAreaViewModel.dispatchError(callback, value)
            7 -> MapSapaDetailDialogViewModel.invokeSpotCallback(callback, value)
            8 -> MyAreaViewModel.acceptDeleteMyOfficeFailure(callback, value)
            9 -> LanraZoSelectViewModel.invokeDeleteResult(callback, value)
            10 -> SelectParkingAroundGoalViewModel.invokeInitCallback(callback, value)
            11 -> RouteSpotResultViewModel.invokeSearchSuccessCallback(callback, value)
            // SpotDetailViewModel is kind 12 here but kind 13, through invokeCallback, in
            // ViewModelCallbackConsumer, so a number only has meaning within one consumer class.
            12 -> SpotDetailViewModel.invokeHandler(callback, value)
            13 -> VehicleRegisterTypeListViewModel.invokeCallback(callback, value)
            14 -> callback(value)
            else -> MyDataUseCase.invokeDeleteMyOfficeResult(callback, value)
        }
    }
}
