/*
 * An RxJava Consumer that routes each received value by an integer kind fixed per instance. For
 * kinds 0 to 16 the target must be a (Any?) -> Unit function. Kinds 0 to 3 and 16 call it
 * directly, kinds 4 to 14 pass it and the value to the listed class's relayToCallback, and kind 15
 * passes them to MyDataUseCase.relayToListener. Any other kind treats target as a MappingHolder
 * and the value as a ResultItem, and stores the item wrapped in Maybe.just.
 */
package app.myfolder.actions

import com.sysazo.local.navitimedrive.infra.RouteCustomizeRepository
import com.sysazo.local.navitimedrive.infra.TrafficMapRepository
import com.sysazo.local.navitimedrive.presentation.evvoto.detail.EvvoToDetailLoopViewModel
import com.sysazo.local.navitimedrive.presentation.livecamera.list.LiveCameraSpotListViewModel
import com.sysazo.local.navitimedrive.presentation.opinion.OpinionViewModel
import com.sysazo.local.navitimedrive.presentation.phonenumbersearch.result.PhoneNumberResultViewModel
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel
import com.sysazo.local.navitimedrive.presentation.travel.TravelWebViewViewModel
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registerspec.VehicleRegisterSpecListViewModel
import com.sysazo.local.navitimedrive.presentation.widget.reserveparking.ReserveParkingViewModel
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import app.callbacks6.MappingHolder
import rpc.ResultItem
import io.reactivex.Maybe
import io.reactivex.functions.Consumer

class SwitchConsumer(private val target: Any?, private val kind: Int) : Consumer<Any?> {

    override fun accept(value: Any?) {
        when (kind) {
            // The cast only checks that target is a one-argument function. Parameter types are
            // erased, so a function expecting another argument type fails later, inside its own
            // body.
            0 -> (target as (Any?) -> Unit).invoke(value)
            1 -> (target as (Any?) -> Unit).invoke(value)
            2 -> (target as (Any?) -> Unit).invoke(value)
            3 -> (target as (Any?) -> Unit).invoke(value)
            4 -> RouteCustomizeRepository.relayToCallback(target as (Any?) -> Unit, value)
            5 -> TrafficMapRepository.relayToCallback(target as (Any?) -> Unit, value)
            6 -> EvvoToDetailLoopViewModel.relayToCallback(target as (Any?) -> Unit, value)
            7 -> LiveCameraSpotListViewModel.relayToCallback(target as (Any?) -> Unit, value)
            8 -> OpinionViewModel.relayToCallback(target as (Any?) -> Unit, value)
            9 -> PhoneNumberResultViewModel.relayToCallback(target as (Any?) -> Unit, value)
            10 -> SpotDetailViewModel.relayToCallback(target as (Any?) -> Unit, value)
            11 -> TravelWebViewViewModel.relayToCallback(target as (Any?) -> Unit, value)
            12 -> VehicleRegisterSpecListViewModel.relayToCallback(target as (Any?) -> Unit, value)
            13 -> ReserveParkingViewModel.relayToCallback(target as (Any?) -> Unit, value)
            14 -> MyDataUseCase.relayToCallback(target as (Any?) -> Unit, value)
            15 -> MyDataUseCase.relayToListener(target as (Any?) -> Unit, value)
            16 -> (target as (Any?) -> Unit).invoke(value)
            else -> {
                // Each cast throws if the kind does not match the stored target or the emitted
                // value, and a null value also fails at the ResultItem cast.
                val holder = target as MappingHolder
                val item = value as ResultItem
                holder.value = Maybe.just(item)
            }
        }
    }
}
