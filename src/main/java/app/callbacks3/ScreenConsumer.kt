/*
 * Bridges a Kotlin callback to an RxJava Consumer, and an integer kind fixed when the object is
 * built chooses the delivery path for each value. Direct kinds call the handler with the value
 * unchanged. The remaining kinds hand both the handler and the value to a static helper on a view
 * model, adapter or fragment, and that helper decides whether and how the handler runs. The same
 * instance takes the same branch on every accept, so choosing the kind is what binds an instance
 * to its helper.
 */
package app.callbacks3

import com.sysazo.local.navitimedrive.presentation.autocomplete.AutocompleteViewModel
import com.sysazo.local.navitimedrive.presentation.discountparkinglist.DiscountParkingListViewModel
import com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete.EvvoToExportDeleteAdapter
import com.sysazo.local.navitimedrive.presentation.freeword.result.FreeWordResultViewModel
import com.sysazo.local.navitimedrive.presentation.freeword.result.page.station.FreeWordResultStationViewModel
import com.sysazo.local.navitimedrive.presentation.freeword.top.FreeWordTopViewModel
import com.sysazo.local.navitimedrive.presentation.map.showmap.ShowMapViewModel
import com.sysazo.local.navitimedrive.presentation.mapselectspot.MapSelectSpotViewModel
import com.sysazo.local.navitimedrive.presentation.lanrazo.editfolder.MyFolderEditViewModel
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel
import com.sysazo.local.navitimedrive.presentation.traffictext.top.TrafficTextTopOrdinaryAreaViewModel
import com.sysazo.local.navitimedrive.presentation.voicecontrol.VoiceControlFragment
import io.reactivex.functions.Consumer

class ScreenConsumer(val handler: (Any?) -> Unit, val kind: Int) : Consumer<Any?> {
    override fun accept(t: Any?) {
        val handler = this.handler
        // Kinds 0 to 3 and 16, and any number outside 0 to 16 (negative ones too), invoke the
        // handler directly. Each of kinds 4 to 15 maps to one helper; for example, kind 10 goes to
        // ShowMapViewModel.acceptMapResult. Nothing is caught, so an exception from a handler or
        // helper propagates out of accept.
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
                // Helpers receive the handler itself, not its result.
                AutocompleteViewModel.onCategorySearchError(handler, t)
            }

            5 -> {
                DiscountParkingListViewModel.acceptSettingRouteSpot(handler, t)
            }

            6 -> {
                EvvoToExportDeleteAdapter.acceptLoopError(handler, t)
            }

            7 -> {
                FreeWordResultViewModel.relaySettingRouteSpot(handler, t)
            }

            8 -> {
                FreeWordResultStationViewModel.onFreeWordSearchAction(handler, t)
            }

            9 -> {
                FreeWordTopViewModel.dispatchInitCallback(handler, t)
            }

            10 -> {
                ShowMapViewModel.acceptMapResult(handler, t)
            }

            11 -> {
                MapSelectSpotViewModel.forwardMyHomeRegistrationResult(handler, t)
            }

            12 -> {
                MyFolderEditViewModel.acceptFolderEdit(handler, t)
            }

            13 -> {
                SpotDetailViewModel.acceptSpotDetail(handler, t)
            }

            14 -> {
                TrafficTextTopOrdinaryAreaViewModel.acceptError(handler, t)
            }

            15 -> {
                VoiceControlFragment.invokeFourthSubscriber(handler, t)
            }

            16 -> {
                handler.invoke(t)
            }

            else -> {
                handler.invoke(t)
            }
        }
    }
}
