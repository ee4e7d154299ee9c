/*
 * Adapts a Kotlin one-argument function into an RxJava Consumer and routes each emitted value by
 * an integer kind fixed at construction. Because kind is a val, one instance takes the same branch
 * on every accept call. Some kinds call the function directly. Others hand both the function and
 * the value to a static helper on a view model, adapter, fragment or use case, and that helper
 * decides what reaches the function. The class keeps no state beyond its two constructor values.
 */
package androidauto.callbacks

import com.sysazo.local.navitimedrive.presentation.autocomplete.AddressAutocompleteViewModel
import com.sysazo.local.navitimedrive.presentation.category.result.CategoryResultViewModel
import com.sysazo.local.navitimedrive.presentation.discountparkinglist.DiscountParkingListViewModel
import com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete.EvvoToExportDeleteAdapter
import com.sysazo.local.navitimedrive.presentation.freeword.result.page.spot.FreeWordResultSpotViewModel
import com.sysazo.local.navitimedrive.presentation.freeword.top.FreeWordTopViewModel
import com.sysazo.local.navitimedrive.presentation.map.showmap.ShowMapViewModel
import com.sysazo.local.navitimedrive.presentation.mapselectspot.MapSelectSpotViewModel
import com.sysazo.local.navitimedrive.presentation.parkandride.ParkAndRideViewModel
import com.sysazo.local.navitimedrive.presentation.searcharoundparking.SearchAroundParkingViewModel
import com.sysazo.local.navitimedrive.presentation.setting.map.SettingMapViewModel
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel
import com.sysazo.local.navitimedrive.presentation.tenantlist.TenantListViewModel
import com.sysazo.local.navitimedrive.presentation.traffictext.highway.TrafficTextHighwayViewModel
import com.sysazo.local.navitimedrive.presentation.traffictext.top.TrafficTextTopHighwayAreaViewModel
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registermaker.VehicleRegisterMakerListViewModel
import com.sysazo.local.navitimedrive.presentation.voicecontrol.VoiceControlFragment
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import com.sysazo.local.navitimedrive.usecase.RouteCustomizeUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase
import io.reactivex.functions.Consumer

/**
 * function is the callback that receives values and kind selects the branch. Both are read-only,
 * so a consumer's routing cannot change after it is created.
 */
class Function1Consumer(val function: Function1<Any, Unit>, val kind: Int) : Consumer<Any> {

    /**
     * Runs once per emitted item. The value stays typed as Any and is passed on without any check
     * here.
     */
    override fun accept(value: Any) {
        // Kinds 0 to 3 and 21 invoke function directly. Kinds 4 to 20, 22 and 23 each pass
        // function and value to one named helper. For example, kind 10 goes to
        // ShowMapViewModel.relayResult(function, value).
        when (kind) {
            0 -> function.invoke(value)
            1 -> function.invoke(value)
            2 -> function.invoke(value)
            3 -> function.invoke(value)
            4 -> AddressAutocompleteViewModel.onInputWordResult(function, value)
            5 -> CategoryResultViewModel.dispatchSettingRouteSpotResult(function, value)
            6 -> DiscountParkingListViewModel.acceptInsertHistory(function, value)
            7 -> EvvoToExportDeleteAdapter.acceptManualRecord(function, value)
            8 -> FreeWordResultSpotViewModel.dispatchAddressSearchError(function, value)
            9 -> FreeWordTopViewModel.dispatchStartAddViaCallback(function, value)
            10 -> ShowMapViewModel.relayResult(function, value)
            11 -> MapSelectSpotViewModel.forwardAddressSpotResult(function, value)
            12 -> ParkAndRideViewModel.invokeOpeningHoursCallback(function, value)
            13 -> SearchAroundParkingViewModel.forwardSearchSort(function, value)
            14 -> SettingMapViewModel.dispatchCheckedChangeResult(function, value)
            15 -> SpotDetailViewModel.dispatchResult(function, value)
            16 -> TenantListViewModel.onSearchSuccess(function, value)
            17 -> TrafficTextHighwayViewModel.acceptListPage(function, value)
            18 -> TrafficTextTopHighwayAreaViewModel.acceptSuccess(function, value)
            19 -> VehicleRegisterMakerListViewModel.acceptMakerList(function, value)
            20 -> VoiceControlFragment.invokeFirstSubscriber(function, value)
            21 -> function.invoke(value)
            22 -> MyDataUseCase.invokeSyncMyDataNext(function, value)
            // Kind 23 is the last explicit case. Any other value, such as 24 or -1, takes the else
            // branch into RouteSpotUseCase.invokeUpdateGoalComplete, and no exception is raised
            // for an unmatched kind.
            23 -> RouteCustomizeUseCase.dispatchNext(function, value)
            else -> RouteSpotUseCase.invokeUpdateGoalComplete(function, value)
        }
    }
}
