/*
 * Keeps the mini or standard vehicle choice and forwards each button click to the navigator, along
 * with that choice and the id of the car being edited. The navigator is set to null when the view
 * model is cleared, so a late call does nothing and the fragment isn't held.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.top

import androidx.databinding.ObservableBoolean
import analytics2.AnalyticsTracker
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.MemberUseCase

class VehicleRegisterTopViewModel(
    private val editingMyCarId: String?,
    memberUseCase: MemberUseCase,
    private var navigator: VehicleRegisterTopNavigator?
) :
    ToolbarViewModel(navigator) {

    /**
     * Read once when the view model is built. A later change in membership isn't seen here.
     */
    val isPlusMember = memberUseCase.isPlusMember()
    /**
     * Starts as false, meaning the standard vehicle is selected until the mini button is tapped.
     */
    val isSelectedMiniVehicle = ObservableBoolean(false)

    override fun onCleared() {
        super.onCleared()
        navigator = null
    }

    fun onClickMiniVehicleButton() {
        isSelectedMiniVehicle.set(true)
    }

    fun onClickStandardVehicleButton() {
        isSelectedMiniVehicle.set(false)
    }

    fun onClickFromCamera() {
        navigator?.launchCamera(isSelectedMiniVehicle.get(), editingMyCarId)
    }

    fun onClickFromList() {
        navigator?.showMakerList(isSelectedMiniVehicle.get(), editingMyCarId)
        AnalyticsTracker.track("車種登録v7", "リストから選択")
    }

    fun onClickEnterNumberPlate() {
        navigator?.showEnterNumberPlate(editingMyCarId)
        AnalyticsTracker.track("車種登録v7", "ナンバープレートを入力")
    }
}
