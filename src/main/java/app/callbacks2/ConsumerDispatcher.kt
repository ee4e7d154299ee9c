/*
 * Adapts a Kotlin function to an RxJava Consumer, so one class can serve as the subscriber for
 * many view models and use cases. On each accept, kind selects the route. Kinds 0, 1 and 11 call
 * the handler directly with the emitted value. Every other kind passes the handler and value to a
 * static method on the named class, which decides how and whether the handler is invoked.
 */
package app.callbacks2

import com.sysazo.local.navitimedrive.presentation.discountparkinglist.DiscountParkingListViewModel
import com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete.EvvoToExportDeleteAdapter
import com.sysazo.local.navitimedrive.presentation.evvoto.list.EvvoToListAdapter
import com.sysazo.local.navitimedrive.presentation.freeword.result.page.spot.FreeWordResultSpotViewModel
import com.sysazo.local.navitimedrive.presentation.livecamera.detail.LiveCameraSpotDetailViewModel
import com.sysazo.local.navitimedrive.presentation.map.showmap.ShowMapViewModel
import com.sysazo.local.navitimedrive.presentation.lanrazo.top.spot.LanraZoViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultViewModel
import com.sysazo.local.navitimedrive.presentation.userlocaiton.store.UserLocationStoreViewModel
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase
import io.reactivex.functions.Consumer

class ConsumerDispatcher(
    private val handler: (Any?) -> Unit,
    private val kind: Int
) : Consumer<Any?> {

    override fun accept(o: Any?) {

        // Any kind outside 0 to 12, including negatives, falls to RouteSpotUseCase in the else
        // branch, so an unknown kind is never rejected; the value may be null.
        when (kind) {
            0 -> handler(o)
            1 -> handler(o)
            2 -> DiscountParkingListViewModel.acceptSearchResult(handler, o)
            3 -> EvvoToExportDeleteAdapter.acceptImpactError(handler, o)
            4 -> EvvoToListAdapter.acceptLoopRecordData(handler, o)
            5 -> FreeWordResultSpotViewModel.dispatchAddressSearchResult(handler, o)
            6 -> LiveCameraSpotDetailViewModel.onSearchResult(handler, o)
            7 -> ShowMapViewModel.invokeHandler(handler, o)
            8 -> LanraZoViewModel.forwardStartAddViaSubscribe(handler, o)
            9 -> RouteResultViewModel.invokeResultHandler(handler, o)
            10 -> UserLocationStoreViewModel.invokeDownloadCallback(handler, o)
            11 -> handler(o)
            12 -> MyDataUseCase.invokeSyncMyDataResult(handler, o)

            else -> RouteSpotUseCase.invokeUpdateGoalConsumer(handler, o)
        }
    }
}
