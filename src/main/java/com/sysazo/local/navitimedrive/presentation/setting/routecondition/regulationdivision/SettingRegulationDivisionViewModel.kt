/*
 * Holds the state for the regulation division screen as observable fields bound by the layout. The
 * choice is kept in selectedItem and is only written to useCase.carType in onClickSet, so leaving
 * the screen any other way discards it. applyCurrentSetting reloads the stored type, the car
 * nickname and the registration flag. The navigator is dropped in onCleared, and every later call
 * through it does nothing.
 */
package com.sysazo.local.navitimedrive.presentation.setting.routecondition.regulationdivision

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.setting.CarType
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase

class SettingRegulationDivisionViewModel(
    private val useCase: RouteSettingUseCase,
    private val vehicleManagerUseCase: VehicleManagerUseCase,
    private val memberUseCase: MemberUseCase,
    private var navigator: SettingRegulationDivisionNavigator?
) : ToolbarViewModel(navigator) {

    /**
     * ユーザー車が登録されているかどうか.
     */
    val isRegisteredUserCarData = ObservableBoolean(false)

    /**
     * ユーザー車のニックネーム.
     */
    val myCarNickName = ObservableField("")

    /**
     * 選択項目.
     */
    val selectedItem = ObservableField(useCase.carType)

    /**
     * 検索ステータス.
     */
    val searchStatus = ObservableField<SearchStatus>(SearchStatus.Success)

    /**
     * 現在の設定をロードする.
     */
    fun applyCurrentSetting() {
        // This re-reads the stored type, replacing any unsaved choice made earlier on this screen.
        selectedItem.set(useCase.carType)

        myCarNickName.set(vehicleManagerUseCase.getUserCarNickName())
        isRegisteredUserCarData.set(vehicleManagerUseCase.isRegisteredUserCarData())
    }

    override fun onCleared() {
        super.onCleared()
        navigator = null
    }

    fun onSelect(item: CarType) {
        // A non-member choosing REGISTER is sent to the member page, and selectedItem keeps its
        // old value.
        if (memberUseCase.isMember().not() && item == CarType.REGISTER) {
            navigator?.showMemberPage(MemberPageInductionType.VEHICLE_REGIST)
        } else if (!isRegisteredUserCarData.get() && item == CarType.REGISTER) {
            navigator?.snack(R.string.vehicle_register_regulation_division_my_car_setting_error)
            // The value is unchanged, so notifyChange is needed to push it again and make the
            // bound control revert the tap.
            selectedItem.notifyChange()
        } else {
            selectedItem.set(item)
        }
    }

    fun onClickVehicleRegister() {
        when {
            // The branches go in this order: a member with a car goes to the car info, a member
            // without one goes to registration, and anyone else goes to the member page.
            memberUseCase.isMember() && isRegisteredUserCarData.get() -> navigator?.showVehicleRegisterInfoTop()
            memberUseCase.isMember() && isRegisteredUserCarData.get().not() -> navigator?.showVehicleRegisterTop()
            else -> navigator?.showMemberPage(MemberPageInductionType.VEHICLE_REGIST)
        }
    }

    fun onClickSet() {
        // With a null selection nothing is saved, but the screen still closes.
        selectedItem.get()?.let { useCase.carType = it }
        navigator?.backPage()
    }
}
