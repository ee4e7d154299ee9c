/*
 * Wraps a Kotlin handler as an RxJava Consumer, and an integer kind set once at construction
 * chooses how each emitted value is delivered. Some kinds hand the value to the handler itself.
 * The others give the handler and the value to a static helper on a screen, view model or
 * repository class, which decides what, if anything, reaches the handler. Each instance therefore
 * always follows one branch.
 */
package app.callbacks3

import com.sysazo.local.navitimedrive.infra.RouteCustomizeRepository
import com.sysazo.local.navitimedrive.presentation.address.lower.AddressLowerViewModel
import com.sysazo.local.navitimedrive.presentation.freeword.result.FreeWordResultViewModel
import com.sysazo.local.navitimedrive.presentation.lanrazo.editfolder.MyFolderEditViewModel
import com.sysazo.local.navitimedrive.presentation.phonenumbersearch.result.PhoneNumberResultViewModel
import com.sysazo.local.navitimedrive.presentation.routecustomize.top.RouteCustomizeDataManager
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultViewModel
import com.sysazo.local.navitimedrive.presentation.routesimulation.RouteSimulationFragment
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel
import com.sysazo.local.navitimedrive.presentation.vehicleregister.top.VehicleRegisterTopFragment
import io.reactivex.functions.Consumer

class NavigationConsumer(
    val handler: (Any?) -> Unit,
    val kind: Int,
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        // Kinds 0 to 3 and 14, and every number outside 0 to 14, invoke the handler directly.
        // Kinds 4 to 13 each go to a different helper. For example, kind 9 ends in
        // RouteCustomizeDataManager.acceptCustomizeData, while kind 20 falls to the last branch.
        // Exceptions are not caught here and reach the Rx operator.
        when (this.kind) {
            0 -> {
                handler.invoke(t)
            }

            1 -> {
                handler.invoke(t)
            }

            2 -> {
                handler.invoke(t)
            }

            3 -> {
                handler.invoke(t)
            }

            4 -> {
                RouteCustomizeRepository.invokeIcListConsumer(handler, t)
            }

            5 -> {
                AddressLowerViewModel.acceptUpperAddress(handler, t)
            }

            6 -> {
                FreeWordResultViewModel.relayEstimatePoiTypeCopy(handler, t)
            }

            7 -> {
                MyFolderEditViewModel.acceptDeleteResult(handler, t)
            }

            8 -> {
                PhoneNumberResultViewModel.acceptHistoryResult(handler, t)
            }

            9 -> {
                RouteCustomizeDataManager.acceptCustomizeData(handler, t)
            }

            10 -> {
                RouteResultViewModel.acceptRouteResult(handler, t)
            }

            11 -> {
                RouteSimulationFragment.invokeCallback(handler, t)
            }

            12 -> {
                SpotDetailViewModel.acceptSpotSelect(handler, t)
            }

            13 -> {
                VehicleRegisterTopFragment.acceptPermissionResult(handler, t)
            }

            14 -> {
                handler.invoke(t)
            }

            else -> {
                handler.invoke(t)
            }
        }
    }
}
