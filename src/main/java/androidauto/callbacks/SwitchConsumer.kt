/*
 * Routes each RxJava-emitted value by an integer kind fixed at construction, like the other kind
 * consumers, but holds its target as Any and casts it in each branch. For kinds 0 to 23, target is
 * treated as a one-argument function and is either invoked or handed with the value to a static
 * helper. Any other kind treats target as a LibraInitializer and value as a CampaignEvent. That
 * branch counts calls toward ending a fresh-install state and marks the device as a test device
 * when an entry says so, storing both flags in the initializer's prefs.
 */
package androidauto.callbacks

import app.callbacks6.LibraInitializer
import com.sysazo.local.navitimedrive.presentation.autocomplete.AddressAutocompleteViewModel
import com.sysazo.local.navitimedrive.presentation.discountparkinglist.DiscountParkingListViewModel
import com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete.EvvoToExportDeleteAdapter
import com.sysazo.local.navitimedrive.presentation.evvoto.list.EvvoToListViewModel
import com.sysazo.local.navitimedrive.presentation.freeword.result.FreeWordResultViewModel
import com.sysazo.local.navitimedrive.presentation.freeword.result.page.spot.FreeWordResultSpotViewModel
import com.sysazo.local.navitimedrive.presentation.map.showmap.ShowMapViewModel
import com.sysazo.local.navitimedrive.presentation.mapselectspot.MapSelectSpotViewModel
import com.sysazo.local.navitimedrive.presentation.lanrazo.top.spot.LanraZoViewModel
import com.sysazo.local.navitimedrive.presentation.searcharoundparking.SearchAroundParkingViewModel
import com.sysazo.local.navitimedrive.presentation.setting.map.SettingMapViewModel
import com.sysazo.local.navitimedrive.presentation.tenantlist.TenantListViewModel
import com.sysazo.local.navitimedrive.presentation.traffictext.highway.TrafficTextHighwayViewModel
import com.sysazo.local.navitimedrive.presentation.traffictext.top.TrafficTextTopHighwayAreaViewModel
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registermaker.VehicleRegisterMakerListViewModel
import com.sysazo.local.navitimedrive.presentation.voicecontrol.VoiceControlFragment
import com.sysazo.local.navitimedrive.usecase.EvvoToUseCase
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase
import io.reactivex.functions.Consumer
import rpc.CampaignEvent
import util.GeoUtils

/**
 * target must match kind: a function for kinds 0 to 23 and a LibraInitializer otherwise. A
 * mismatch throws ClassCastException on the first accept, not at construction.
 */
class SwitchConsumer(val target: Any, val kind: Int) : Consumer<Any> {

    override fun accept(value: Any) {
        // Kinds 0 to 3 and 20 call target directly. Every other kind up to 23 passes target and
        // value to one named helper.
        when (kind) {
            0 -> (target as Function1<Any, Unit>).invoke(value)
            1 -> (target as Function1<Any, Unit>).invoke(value)
            2 -> (target as Function1<Any, Unit>).invoke(value)
            3 -> (target as Function1<Any, Unit>).invoke(value)
            4 -> AddressAutocompleteViewModel.onInputWordError(target as Function1<Any, Unit>, value)
            5 -> DiscountParkingListViewModel.acceptInsertHistoryError(target as Function1<Any, Unit>, value)
            6 -> EvvoToExportDeleteAdapter.acceptManualError(target as Function1<Any, Unit>, value)
            7 -> EvvoToListViewModel.onItemsFailed(target as Function1<Any, Unit>, value)
            8 -> FreeWordResultViewModel.relayStartAddVia(target as Function1<Any, Unit>, value)
            9 -> FreeWordResultSpotViewModel.dispatchCoordSearchResult(target as Function1<Any, Unit>, value)
            10 -> ShowMapViewModel.relayError(target as Function1<Any, Unit>, value)
            11 -> MapSelectSpotViewModel.forwardAddressSpotError(target as Function1<Any, Unit>, value)
            12 -> LanraZoViewModel.forwardAddViaResult(target as Function1<Any, Unit>, value)
            13 -> SearchAroundParkingViewModel.forwardSearchComplete(target as Function1<Any, Unit>, value)
            14 -> SettingMapViewModel.dispatchCheckedChange(target as Function1<Any, Unit>, value)
            15 -> TenantListViewModel.onSearchFailure(target as Function1<Any, Unit>, value)
            16 -> TrafficTextHighwayViewModel.acceptListError(target as Function1<Any, Unit>, value)
            17 -> TrafficTextTopHighwayAreaViewModel.acceptError(target as Function1<Any, Unit>, value)
            18 -> VehicleRegisterMakerListViewModel.acceptMakerListError(target as Function1<Any, Unit>, value)
            19 -> VoiceControlFragment.invokeSecondSubscriber(target as Function1<Any, Unit>, value)
            20 -> (target as Function1<Any, Unit>).invoke(value)
            21 -> EvvoToUseCase.acceptSaveImpactResult(target as Function1<Any, Unit>, value)
            22 -> MyDataUseCase.invokeEditLanraZoResult(target as Function1<Any, Unit>, value)
            23 -> RouteSpotUseCase.invokeInsertViaConsumer(target as Function1<Any, Unit>, value)
            else -> {
                val cb = target as LibraInitializer
                val event = value as CampaignEvent
                // Once the device is marked as a test device, every later call returns here, so
                // neither the counter nor the event entries are examined again.
                if (cb.isTestDevice) return
                // Short-circuit && means the counter rises only while isFreshInstall is true. If
                // it starts at 0, the fifth call makes it 5, clears the flag and stores false
                // under fresh_install, and after that the counter stops changing.
                if (cb.isFreshInstall && ++cb.freshInstallCount >= 5) {
                    cb.isFreshInstall = false
                    cb.prefs.setBoolean("fresh_install", false)
                }
                // Scans the entries in order and stops at the first one whose isTest is true, or
                // changes nothing if none match or the list is empty. This runs after the
                // fresh-install step, so the call that marks the device still counts toward the
                // five. The flag is kept in memory and in prefs under test_device.
                for (p in event.getEntries()) {
                    if (p.isTest()) {
                        cb.isTestDevice = true
                        cb.prefs.setBoolean("test_device", true)
                        GeoUtils.logInfo("Setting this device as a test device")
                        break
                    }
                }
            }
        }
    }
}
