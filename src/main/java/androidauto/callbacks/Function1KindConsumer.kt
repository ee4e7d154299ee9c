/*
 * Wraps a one-argument function as an RxJava Consumer and routes each value by an integer kind
 * chosen at construction and never changed. Direct kinds just invoke the function. The other kinds
 * pass the function and the value together to a static helper, which then decides what reaches the
 * function. The class has the same shape as the other kind-switching consumers but uses its own
 * table of helpers.
 */
package androidauto.callbacks

import com.sysazo.local.navitimedrive.presentation.autocomplete.AutocompleteViewModel
import com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete.EvvoToExportDeleteAdapter
import com.sysazo.local.navitimedrive.presentation.evvoto.list.EvvoToListViewModel
import com.sysazo.local.navitimedrive.presentation.freeword.result.page.spot.FreeWordResultSpotViewModel
import com.sysazo.local.navitimedrive.presentation.freeword.top.FreeWordTopViewModel
import com.sysazo.local.navitimedrive.presentation.map.showmap.ShowMapViewModel
import com.sysazo.local.navitimedrive.presentation.mapselectspot.MapSelectSpotViewModel
import com.sysazo.local.navitimedrive.presentation.lanrazo.top.spot.LanraZoViewModel
import com.sysazo.local.navitimedrive.presentation.parkandride.ParkAndRideViewModel
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel
import com.sysazo.local.navitimedrive.presentation.traffictext.top.TrafficTextTopOrdinaryAreaViewModel
import com.sysazo.local.navitimedrive.presentation.voicecontrol.VoiceControlFragment
import com.sysazo.local.navitimedrive.usecase.EvvoToUseCase
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase
import io.reactivex.functions.Consumer

/**
 * Both values are fixed for the consumer's lifetime. The number chosen here alone decides which
 * helper, if any, sits between an emitted value and function.
 */
class Function1KindConsumer(val function: Function1<Any, Unit>, val kind: Int) : Consumer<Any> {

    override fun accept(value: Any) {
        // Kinds 0 to 3 and 16 invoke function directly, and 4 to 18 go through a static helper.
        // Every other kind, negatives included, falls to RouteSpotUseCase.invokeInsertViaComplete.
        // Numbers do not match the other consumers: kind 5 here reaches
        // EvvoToExportDeleteAdapter.
        when (kind) {
            0 -> function.invoke(value)
            1 -> function.invoke(value)
            2 -> function.invoke(value)
            3 -> function.invoke(value)
            // Example: a consumer built with kind 4 hands every emitted value, together with
            // function, to AutocompleteViewModel.onCategorySearchResult.
            4 -> AutocompleteViewModel.onCategorySearchResult(function, value)
            // This reaches acceptLoopRecord, a different EvvoToExportDeleteAdapter helper from the
            // acceptManualRecord and acceptManualError that the other consumers use.
            5 -> EvvoToExportDeleteAdapter.acceptLoopRecord(function, value)
            6 -> EvvoToListViewModel.onItemsReceived(function, value)
            7 -> FreeWordResultSpotViewModel.dispatchCoordSearchError(function, value)
            8 -> FreeWordTopViewModel.dispatchRouteSearchTopCallback(function, value)
            9 -> ShowMapViewModel.relayUpdate(function, value)
            10 -> MapSelectSpotViewModel.forwardMyHomeRegistrationError(function, value)
            11 -> LanraZoViewModel.forwardInitSync(function, value)
            12 -> ParkAndRideViewModel.invokeSpotDetailCallback(function, value)
            13 -> SpotDetailViewModel.dispatchUpdate(function, value)
            14 -> TrafficTextTopOrdinaryAreaViewModel.acceptSuccess(function, value)
            15 -> VoiceControlFragment.invokeThirdSubscriber(function, value)
            // Kind 16 sits among the helper kinds but calls function itself, unlike its neighbours
            // 15 and 17.
            16 -> function.invoke(value)
            17 -> EvvoToUseCase.acceptSaveImpactError(function, value)
            18 -> MyDataUseCase.invokeEditLanraZoNext(function, value)
            else -> RouteSpotUseCase.invokeInsertViaComplete(function, value)
        }
    }
}
