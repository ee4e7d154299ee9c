/*
 * Holds the state of the charge division screen in observable fields bound to the layout. A choice
 * stays in selectedItem until onClickSet writes it to RouteSettingUseCase and closes the screen.
 * Choosing REGISTERED and the vehicle register button both depend on membership and on whether car
 * data is registered. The navigator is dropped in onCleared, so later calls become no-ops.
 */
package com.sysazo.local.navitimedrive.presentation.setting.routecondition.chargedivision

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.setting.ChargeDivision
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase

class SettingChargeDivisionViewModel(
    private val useCase: RouteSettingUseCase,
    private val vehicleManagerUseCase: VehicleManagerUseCase,
    private val memberUseCase: MemberUseCase,
    private var navigator: SettingChargeDivisionNavigator?
) : ToolbarViewModel(navigator) {

    val myCarNickName = ObservableField<String>("")

    val isRegisteredUserCarData = ObservableBoolean(false)

    /**
     * This starts from the stored value at construction, and applyCurrentSetting overwrites it
     * again.
     */
    val selectedItem = ObservableField(useCase.chargeDivision)

    /**
     * This starts as Success, and nothing in this class changes it.
     */
    val searchStatus = ObservableField<SearchStatus>(SearchStatus.Success)

    fun applyCurrentSetting() {
        selectedItem.set(useCase.chargeDivision)
        myCarNickName.set(vehicleManagerUseCase.getUserCarNickName())
        isRegisteredUserCarData.set(vehicleManagerUseCase.isRegisteredUserCarData())
    }

    override fun onCleared() {
        super.onCleared()
        navigator = null
    }

    fun onClickSet() {
        // A null selection leaves the stored setting unchanged, but the screen still goes back.
        selectedItem.get()?.let { useCase.chargeDivision = it }
        navigator?.backPage()
    }

    fun onClickVehicleRegister() {
        // Members with car data go to the info page, and members without car data go to
        // registration. Non-members go to the member page whatever the car flag says.
        if (memberUseCase.isMember() && isRegisteredUserCarData.get()) {
            navigator?.showVehicleRegisterInfoTop()
        } else if (memberUseCase.isMember() && !isRegisteredUserCarData.get()) {
            navigator?.showVehicleRegisterTop()
        } else {
            navigator?.showMemberPage(MemberPageInductionType.VEHICLE_REGIST)
        }
    }

    fun onSelect(item: ChargeDivision) {
        when {
            // The membership check comes first, so a non-member choosing REGISTERED reaches the
            // member page rather than the snackbar.
            !memberUseCase.isMember() && (item == ChargeDivision.REGISTERED) -> {
                navigator?.showMemberPage(MemberPageInductionType.VEHICLE_REGIST)
            }
            !isRegisteredUserCarData.get() && (item == ChargeDivision.REGISTERED) -> {
                navigator?.snack(R.string.vehicle_register_charge_division_my_car_setting_error)
                // This fires a change notification without altering the value, so bound views
                // re-read the previous selection instead of keeping the tapped REGISTERED item.
                selectedItem.notifyChange()
            }
            else -> {
                // This choice is only held in memory until onClickSet saves it.
                selectedItem.set(item)
            }
        }
    }

}
