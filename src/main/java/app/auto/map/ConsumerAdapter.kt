/*
 * An RxJava Consumer that sends each received value to one of several handlers, chosen by
 * caseIndex when the adapter is built. Indexes 0 to 4, 16 and any index not listed pass the value
 * unchanged to callback. Indexes 5 to 15 each hand the callback and the value to a static helper
 * on a view model or action item. That helper then decides how callback is used.
 */
package app.auto.map

import com.sysazo.local.navitimedrive.presentation.address.lower.AddressLowerViewModel
import com.sysazo.local.navitimedrive.presentation.category.result.CategoryResultViewModel
import com.sysazo.local.navitimedrive.presentation.evvoto.detail.EvvoToDetailLoopViewModel
import com.sysazo.local.navitimedrive.presentation.map.showmap.ShowMapViewModel
import com.sysazo.local.navitimedrive.presentation.lanrazo.editspot.LanraZoEditViewModel
import com.sysazo.local.navitimedrive.presentation.lanrazo.myfolderlist.MyFolderListViewModel
import com.sysazo.local.navitimedrive.presentation.setting.voicecontrol.SettingVoiceControlViewModel
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel
import com.sysazo.local.navitimedrive.presentation.traffictext.ordinary.TrafficTextOrdinaryViewModel
import com.sysazo.local.navitimedrive.presentation.travel.TravelWebViewViewModel
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.RouteMyHomeDeviceActionItem
import io.reactivex.functions.Consumer

/**
 * Shared consumer implementation; [caseIndex] selects how each value is handled.
 */
class ConsumerAdapter(val callback:(Any?)->Unit,val caseIndex:Int) :Consumer<Any?> {
    override fun accept(t: Any?) {
        return when (caseIndex) {
            0-> callback(t)
            1-> callback(t)
            2-> callback(t)
            3-> callback(t)
            4-> callback(t)
            // Each index in this range passes both the callback and the raw value, so any casting
            // or filtering of t is left to the helper.
            5->AddressLowerViewModel.acceptAddressListError(callback, t)
            6-> CategoryResultViewModel.dispatchDiscountParkingResult(callback, t)
            7-> EvvoToDetailLoopViewModel.acceptRecordData(callback, t)
            8-> ShowMapViewModel.acceptEvent(callback, t)
            9-> LanraZoEditViewModel.acceptError(callback, t)
            10-> MyFolderListViewModel.acceptStartAddViaResult(callback, t)
            11-> SettingVoiceControlViewModel.invokeInitCallback(callback, t)
            12 -> SpotDetailViewModel.acceptSpotDetail(callback, t)
            13 -> TrafficTextOrdinaryViewModel.acceptSearchError(callback, t)
            14 -> TravelWebViewViewModel.dispatchFromUrlError(callback, t)
            15 -> RouteMyHomeDeviceActionItem.accept(callback, t)
            16 -> callback(t)
            else-> callback(t)
        }
    }
}
