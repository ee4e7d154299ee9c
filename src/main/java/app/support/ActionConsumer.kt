/*
 * Adapts a Kotlin callback into an RxJava Consumer, so it can be passed wherever a Consumer is
 * expected. The integer kind set at construction holds for the object's lifetime. It decides
 * whether accept calls the callback itself or hands the callback and the value to a function on
 * one of the imported managers or view models. The value may be null and is passed on unchanged in
 * every branch.
 */
package app.support

import com.sysazo.local.navitimedrive.syvinex.SyviNexManager
import com.sysazo.local.navitimedrive.presentation.category.result.CategoryResultViewModel
import com.sysazo.local.navitimedrive.presentation.syvinex.detail.SyviNexDetailViewModel
import com.sysazo.local.navitimedrive.presentation.evvoto.detail.EvvoToDetailViewModel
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
import io.reactivex.functions.Consumer

// Forwards each received value to the handler selected by kind.
class ActionConsumer(
    private val action: (Any?) -> Unit,
    private val kind: Int,
) : Consumer<Any?> {
    @OptIn(ExperimentalStdlibApi::class)
    override fun accept(t: Any?) {
        // Kinds 0, 2 and 3, and any value outside 0 to 16, call action directly. Kinds 1 and 4 to
        // 16 pass both action and t onward, so the chosen function decides what reaches action and
        // whether action runs at all.
        when (kind) {
            0 -> action(t)
            1 -> SyviNexManager.forwardEvent(action, t)
            2 -> action(t)
            3 -> action(t)
            4 -> CategoryResultViewModel.onInitEvent(action, t)
            // For example, kind 5 sends a value t to
            // SyviNexDetailViewModel.acceptDownloadResult(action, t) instead of straight to
            // action.
            5 -> SyviNexDetailViewModel.acceptDownloadResult(action, t)
            6 -> EvvoToDetailViewModel.onInitEvent(action, t)
            7 -> EvvoToListAdapter.acceptThumbnail(action, t)
            8 -> FreeWordResultIntersectionViewModel.acceptSearchSuggest(action, t)
            9 -> LiveCameraOrdinaryAreaViewModel.dispatchValue(action, t)
            10 -> MapSapaDetailDialogViewModel.invokeErrorCallback(action, t)
            11 -> MyAreaViewModel.acceptSyncComplete(action, t)
            12 -> LanraZoSelectViewModel.invokeMoveError(action, t)
            13 -> SelectParkingAroundGoalViewModel.invokeWalkSearchCallback(action, t)
            14 -> RouteSpotResultViewModel.invokeSearchErrorCallback(action, t)
            15 -> SpotDetailViewModel.acceptEvent(action, t)
            16 -> VehicleRegisterTypeListViewModel.acceptEvent(action, t)
            else -> action(t)
        }
    }
}
