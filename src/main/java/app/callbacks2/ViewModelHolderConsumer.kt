/*
 * Routes each value from an RxJava stream by a kind fixed at construction, but stores the receiver
 * as Any? and casts it to (Any?) -> Unit each time a value arrives. Kinds 0, 1, 2 and 18 call the
 * target directly. Kinds 3 to 17 pass the target, with the value, to a static helper on another
 * class. There is no fallback branch, so unknown kinds do nothing.
 */
package app.callbacks2

import com.sysazo.local.navitimedrive.infra.RouteCustomizeRepository
import com.sysazo.local.navitimedrive.presentation.address.lower.AddressLowerViewModel
import com.sysazo.local.navitimedrive.presentation.syvinex.manage.SyviNexManageViewModel
import com.sysazo.local.navitimedrive.presentation.evvoto.detail.EvvoToDetailImpactViewModel
import com.sysazo.local.navitimedrive.presentation.livecamera.list.LiveCameraSpotListViewModel
import com.sysazo.local.navitimedrive.presentation.lanrazo.myfolderlist.MyFolderListViewModel
import com.sysazo.local.navitimedrive.presentation.parkingaroundgoal.result.ParkingAroundGoalResultViewModel
import com.sysazo.local.navitimedrive.presentation.phonenumbersearch.result.PhoneNumberResultViewModel
import com.sysazo.local.navitimedrive.presentation.setting.voicecontrol.SettingVoiceControlViewModel
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel
import com.sysazo.local.navitimedrive.presentation.traffictext.ordinary.TrafficTextOrdinaryViewModel
import com.sysazo.local.navitimedrive.presentation.travel.TravelWebViewViewModel
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registerspec.VehicleRegisterSpecListViewModel
import com.sysazo.local.navitimedrive.presentation.voicecontrol.VoiceControlViewModel
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import io.reactivex.functions.Consumer

/**
 * target is untyped; the numbered kinds need a (Any?) -> Unit. A mismatch shows up as a
 * ClassCastException only when accept runs, not at construction.
 */
class ViewModelHolderConsumer(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Consumer<Any?> {

    // kind selects which handler this shared consumer forwards the value to
    override fun accept(value: Any?) {
        // Used as a statement, this when needs no else. A kind such as 19 matches nothing, so the
        // value is dropped, target is never cast and no exception is raised.
        when (kind) {
            // The cast checks only that target is a one-argument function, because the parameter
            // type is erased. A (String) -> Unit passes this cast and fails only when it is called
            // with a non-String. A null target fails the cast, since the function type is
            // non-nullable.
            0 -> (target as (Any?) -> Unit)(value)
            1 -> (target as (Any?) -> Unit)(value)
            2 -> (target as (Any?) -> Unit)(value)
            3 -> RouteCustomizeRepository.invokeCallback(target as (Any?) -> Unit, value)
            4 -> AddressLowerViewModel.invokeCallback(target as (Any?) -> Unit, value)
            5 -> SyviNexManageViewModel.invokeCallback(target as (Any?) -> Unit, value)
            6 -> EvvoToDetailImpactViewModel.invokeCallback(target as (Any?) -> Unit, value)
            7 -> LiveCameraSpotListViewModel.invokeSearchAction(target as (Any?) -> Unit, value)
            8 -> MyFolderListViewModel.acceptAddViaResult(target as (Any?) -> Unit, value)
            9 -> ParkingAroundGoalResultViewModel.invokeResult(target as (Any?) -> Unit, value)
            10 -> PhoneNumberResultViewModel.invokeCallback(target as (Any?) -> Unit, value)
            11 -> SettingVoiceControlViewModel.invokeCallback(target as (Any?) -> Unit, value)
            12 -> SpotDetailViewModel.invokeListener(target as (Any?) -> Unit, value)
            13 -> TrafficTextOrdinaryViewModel.invokeCallback(target as (Any?) -> Unit, value)
            14 -> TravelWebViewViewModel.invokeCallback(target as (Any?) -> Unit, value)
            15 -> VehicleRegisterSpecListViewModel.invokeSuccessCallback(target as (Any?) -> Unit, value)
            16 -> VoiceControlViewModel.invokeCallback(target as (Any?) -> Unit, value)
            // Kind 17 uses a MyDataUseCase helper, while MixedCallbackConsumer sends unmatched
            // kinds to a different MyDataUseCase helper, so the numbers of the two classes can't
            // be swapped.
            17 -> MyDataUseCase.invokeRegisterMyFolderResult(target as (Any?) -> Unit, value)
            18 -> (target as (Any?) -> Unit)(value)
        }
    }
}
