/*
 * Adapts a one-argument Kotlin function to an RxJava Consumer, and an integer kind fixed at
 * construction decides how each emitted value reaches it. For some kinds the value goes straight
 * to the handler. For the rest, the handler and the value are passed together to a static helper
 * on another class, and that helper decides what reaches the handler. One class thus serves many
 * subscription sites, told apart only by their kind number. The kind is read on every accept, so
 * an instance always takes the same branch.
 */
package app.callbacks3

import com.sysazo.local.navitimedrive.infra.RouteCustomizeRepository
import com.sysazo.local.navitimedrive.presentation.address.lower.AddressLowerViewModel
import com.sysazo.local.navitimedrive.presentation.deletehistory.DeleteHistoryViewModel
import com.sysazo.local.navitimedrive.presentation.evvoto.detail.EvvoToDetailImpactViewModel
import com.sysazo.local.navitimedrive.presentation.freeword.result.FreeWordResultViewModel
import com.sysazo.local.navitimedrive.presentation.mapselectspot.MapSelectSpotViewModel
import com.sysazo.local.navitimedrive.presentation.phonenumbersearch.result.PhoneNumberResultViewModel
import com.sysazo.local.navitimedrive.presentation.setting.application.SettingApplicationViewModel
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel
import com.sysazo.local.navitimedrive.presentation.traffictext.ordinary.TrafficTextOrdinaryViewModel
import com.sysazo.local.navitimedrive.presentation.voicecontrol.VoiceControlViewModel
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import io.reactivex.functions.Consumer

class ActionConsumer(
    val handler: (Any?) -> Unit,
    val kind: Int,
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        // Kinds 0, 1 and 2, and any value outside 0 to 15 (negatives included), call the handler
        // directly. Kinds 3 to 15 each pass the handler and the value to a different helper.
        // Anything the handler or a helper throws is not caught here and leaves accept.
        when (this.kind) {
            0 -> {
                this.handler.invoke(t)
            }

            1 -> {
                this.handler.invoke(t)
            }

            2 -> {
                this.handler.invoke(t)
            }

            3 -> {
                // The handler is passed along without being called; whether it runs, and with
                // what, is up to the helper.
                RouteCustomizeRepository.invokeIcListHandler(this.handler, t)
            }

            4 -> {
                AddressLowerViewModel.acceptWordSearchResult(this.handler, t)
            }

            5 -> {
                DeleteHistoryViewModel.consume(this.handler, t)
            }

            6 -> {
                EvvoToDetailImpactViewModel.acceptImpactValue(this.handler, t)
            }

            7 -> {
                FreeWordResultViewModel.relayEstimatePoiType(this.handler, t)
            }

            8 -> {
                MapSelectSpotViewModel.forwardRouteSpotUpdateResult(this.handler, t)
            }

            9 -> {
                PhoneNumberResultViewModel.acceptHistoryError(this.handler, t)
            }

            10 -> {
                SettingApplicationViewModel.notifyObserver(this.handler, t)
            }

            11 -> {
                SpotDetailViewModel.acceptDetailResult(this.handler, t)
            }

            12 -> {
                TrafficTextOrdinaryViewModel.acceptPageEvent(this.handler, t)
            }

            13 -> {
                VoiceControlViewModel.invokeResultHandler(this.handler, t)
            }

            14 -> {
                MyDataUseCase.invokeAddSpotHistoryResult(this.handler, t)
            }

            15 -> {
                MyDataUseCase.invokeRegisterMyFolderNext(this.handler, t)
            }

            else -> {
                this.handler.invoke(t)
            }
        }
    }
}
