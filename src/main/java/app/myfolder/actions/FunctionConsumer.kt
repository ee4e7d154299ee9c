/*
 * Wraps a (Any?) -> Unit function as an RxJava Consumer, and an integer kind fixed at construction
 * decides how each received value reaches it. Some kinds call the function directly. The others
 * pass the function and the value to a static helper on one of several classes or on
 * MyDataUseCase.
 */
package app.myfolder.actions

import com.sysazo.local.navitimedrive.infra.TrafficMapRepository
import com.sysazo.local.navitimedrive.presentation.address.lower.AddressLowerViewModel
import com.sysazo.local.navitimedrive.presentation.evvoto.detail.EvvoToDetailLoopViewModel
import com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete.EvvoToExportDeletePagerViewModel
import com.sysazo.local.navitimedrive.presentation.lanrazo.editspot.LanraZoEditViewModel
import com.sysazo.local.navitimedrive.presentation.lanrazo.myfolderlist.MyFolderListViewModel
import com.sysazo.local.navitimedrive.presentation.opinion.OpinionViewModel
import com.sysazo.local.navitimedrive.presentation.setting.voicecontrol.SettingVoiceControlViewModel
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel
import com.sysazo.local.navitimedrive.presentation.travel.TravelWebViewViewModel
import com.sysazo.local.navitimedrive.presentation.widget.reserveparking.ReserveParkingViewModel
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import io.reactivex.functions.Consumer

class FunctionConsumer(
    private val function: (Any?) -> Unit,
    private val kind: Int
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        // Because kind never changes, every accept call on one instance takes the same branch.
        when (kind) {
            // Kinds 0 to 4 invoke the function directly, and so does any kind below 0 or above 17
            // through the else branch.
            0 -> function.invoke(value)
            1 -> function.invoke(value)
            2 -> function.invoke(value)
            3 -> function.invoke(value)
            4 -> function.invoke(value)
            // Kinds 5 to 16 each hand the function and value to the listed class's passToCallback
            // instead of calling the function here.
            5 -> TrafficMapRepository.passToCallback(function, value)
            6 -> AddressLowerViewModel.passToCallback(function, value)
            7 -> EvvoToDetailLoopViewModel.passToCallback(function, value)
            8 -> EvvoToExportDeletePagerViewModel.passToCallback(function, value)
            9 -> LanraZoEditViewModel.passToCallback(function, value)
            10 -> MyFolderListViewModel.passToCallback(function, value)
            11 -> OpinionViewModel.passToCallback(function, value)
            12 -> SettingVoiceControlViewModel.passToCallback(function, value)
            13 -> SpotDetailViewModel.passToCallback(function, value)
            14 -> TravelWebViewViewModel.passToCallback(function, value)
            15 -> ReserveParkingViewModel.passToCallback(function, value)
            16 -> MyDataUseCase.passToCallback(function, value)
            // Only kind 17 uses passToListener rather than passToCallback.
            17 -> MyDataUseCase.passToListener(function, value)
            else -> function.invoke(value)
        }
    }
}
