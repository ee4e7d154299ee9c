/*
 * Backs the route-condition dialog. On construction it copies the stored route settings from
 * RouteSettingUseCase and the user-car data from VehicleManagerUseCase into observable fields. The
 * view toggles checkboxes through the string keys in checkedMap. onSelected writes everything back
 * to the use case only after some click has set isEnablePositiveBtn. The car type, charge division
 * and priority clicks save pending edits first, then ask the navigator to open a sub-dialog.
 * onCleared disposes the Rx subscriptions and drops the navigator.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.routecondition

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.route.RoutePriority
import com.sysazo.local.navitimedrive.data.setting.CarType
import com.sysazo.local.navitimedrive.data.setting.ChargeDivision
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase
import io.reactivex.disposables.CompositeDisposable

class SettingRouteConditionDialogViewModel(
    private var navigator: SettingRouteConditionDialogNavigator?,
    private val routeSettingUseCase: RouteSettingUseCase,
    private val vehicleManagerUseCase: VehicleManagerUseCase,
    val memberUseCase: MemberUseCase,
    val isResearch: Boolean
) : ViewModel() {

    /**
     * Keys of checkedMap; the view passes one of these to onClickCheckBoxSetting.
     */
    companion object {
        private const val JAM_AVOIDANCE: String = "JAM_AVOIDANCE"
        private const val ALONG_SIDE: String = "ALONG_SIDE"
        private const val ETC: String = "ETC"
        private const val SMART_IC: String = "SMART_IC"
        private const val FERRY: String = "FERRY"
        private const val BACK_ROAD_AVOIDANCE: String = "BACK_ROAD_AVOIDANCE"
        private const val BEGINNER: String = "BEGINNER"
    }

    val positiveText = if (isResearch) R.string.research else R.string.ok

    /**
     * Stays false until a click handler calls enablePositiveButton, and onSelected returns early
     * while it is false, so confirming an untouched dialog writes nothing.
     */
    val isEnablePositiveBtn = ObservableBoolean(false)

    val carType = ObservableField(CarType.NORMAL)
    val chargeDivision = ObservableField(ChargeDivision.NORMAL)
    val checkedMap = ObservableArrayMap<String, Boolean>()
    val isEnableBackRoad = ObservableBoolean(true)
    val isEnableUseSmartIc = ObservableBoolean(true)
    val userCarName = ObservableField<String>()
    val priorities = ObservableArrayList<Int>()

    private val disposables = CompositeDisposable()

    init {
        checkedMap[JAM_AVOIDANCE] = routeSettingUseCase.isUseJamAvoidance()
        checkedMap[ALONG_SIDE] = routeSettingUseCase.isSearchAlongSide()
        val useEtc = routeSettingUseCase.isUseEtc()
        checkedMap[ETC] = useEtc
        checkedMap[SMART_IC] = routeSettingUseCase.isUseSmartIc()
        // The smart IC checkbox is enabled only when ETC is used and the use case reports smart IC
        // as active.
        isEnableUseSmartIc.set(useEtc && routeSettingUseCase.isActiveUseSmartIc())
        checkedMap[FERRY] = routeSettingUseCase.isUseFerry()
        checkedMap[BEGINNER] = routeSettingUseCase.isUseBeginner()
        val carType = routeSettingUseCase.carType
        this.carType.set(carType)
        // The car type's own isActiveBackRoad wins; only when it is null does the registered user
        // car decide.
        val enableBackRoad = carType.isActiveBackRoad ?: vehicleManagerUseCase.isActiveBackRoadUserCar()
        isEnableBackRoad.set(enableBackRoad)
        // When back roads are unavailable the avoidance box is shown checked, whatever value is
        // stored.
        checkedMap[BACK_ROAD_AVOIDANCE] = if (enableBackRoad) routeSettingUseCase.isUseBackRoadAvoidance() else true
        chargeDivision.set(routeSettingUseCase.chargeDivision)
        userCarName.set(
            vehicleManagerUseCase.getUserCarNickName().let {
                // An empty nickname becomes null.
                if (it.isNotEmpty()) it else null
            }
        )
        routeSettingUseCase.getRouteVariationSetting().forEach {
            // 未会員の場合渋滞考慮しないの設定は除外する
            if (it == RoutePriority.AVOID_CONGESTION && !this.memberUseCase.isMember()) return@forEach
            // Holds string resource ids of the short priority names, not RoutePriority values.
            priorities += it.shortNameResId
        }
    }

    fun onClickCarType() {
        // The button is enabled before onSelected(false) so that pending edits are actually saved
        // before the sub-dialog opens; false is passed on to selectedSetting.
        enablePositiveButton()
        onSelected(false)
        this.navigator?.showSelectCarTypeDialog()
    }

    fun onClickChargeDivision() {
        enablePositiveButton()
        onSelected(false)
        this.navigator?.showSelectChargeDivisionDialog()
    }

    fun onClickCheckBoxSetting(key: String) {
        // A key absent from the map returns without doing anything; check is the value before
        // toggling.
        val check = checkedMap.getOrDefault(key, null) ?: return
        when (key) {
            JAM_AVOIDANCE -> {
                // A non-member is sent to the member page, and the flag is left unchanged.
                if (!memberUseCase.isMember()) {
                    this.navigator?.showMemberPage(MemberPageInductionType.VICS_CONSIDERATION)
                    return
                }
            }
            BACK_ROAD_AVOIDANCE -> {
                // Unavailable back-road avoidance shows a toast instead of toggling.
                if (!isEnableBackRoad.get()) {
                    this.navigator?.showToast(R.string.setting_route_condition_enable_back_road_message)
                    return
                }
            }
            ETC -> {
                // Because check is the old value, !check is the new ETC state; for example,
                // unchecking ETC (check true) disables the smart IC box, although its stored flag
                // is kept.
                isEnableUseSmartIc.set(!check && routeSettingUseCase.isActiveUseSmartIc())
            }
            SMART_IC -> {
                // Smart IC cannot be toggled while ETC is off.
                if (checkedMap.getOrDefault(ETC, null) == false) {
                    this.navigator?.showToast(R.string.setting_route_condition_smart_ic_alert_message)
                    return
                } else if (!routeSettingUseCase.isActiveUseSmartIc()) {
                    // When smart IC is inactive, the feedback is picked in order: a registered
                    // charge with a plus member and car length of 0 or less gets the large-car
                    // toast; a registered charge with a member whose car's first charge division
                    // is large gets the promote dialog if the length is above 0, else the same
                    // toast; every other case gets the not-my-car toast. None of these toggles the
                    // box.
                    if (routeSettingUseCase.chargeDivision == ChargeDivision.REGISTERED && memberUseCase.isPlusMember() && vehicleManagerUseCase.getUserCarLength() <= 0) {
                        this.navigator?.showToast(R.string.setting_route_condition_smart_ic_alert_message_for_plus_large_car_user)
                    } else if (routeSettingUseCase.chargeDivision == ChargeDivision.REGISTERED && memberUseCase.isMember() && ChargeDivision.get(vehicleManagerUseCase.getUserCarChargeDivision()).firstOrNull()?.isLargeCar == true) {
                        if (vehicleManagerUseCase.getUserCarLength() > 0) {
                            this.navigator?.showUseSmartIcPromoteDialog()
                        } else {
                            this.navigator?.showToast(R.string.setting_route_condition_smart_ic_alert_message_for_plus_large_car_user)
                        }
                    } else {
                        this.navigator?.showToast(R.string.setting_route_condition_smart_ic_alert_message_for_not_use_mycar)
                    }
                    return
                }
            }
        }
        // Reached only when no branch returned.
        checkedMap[key] = !check
        enablePositiveButton()
    }

    fun onClickRoutePriority() {
        enablePositiveButton()
        onSelected(false)
        this.navigator?.showSelectRoutePriorityDialog()
    }

    fun onSelected(fireFlag: Boolean = true) {
        if (!isEnablePositiveBtn.get()) return
        // A null selection falls back to NORMAL.
        routeSettingUseCase.carType = carType.get() ?: CarType.NORMAL
        routeSettingUseCase.chargeDivision = chargeDivision.get() ?: ChargeDivision.NORMAL
        checkedMap.forEach {
            when (it.key) {
                // Each Rx setter is subscribed and kept in disposables until onCleared; back-road
                // avoidance is set directly without a subscription.
                BEGINNER -> disposables.add(routeSettingUseCase.setUseBeginner(it.value).subscribe())
                ALONG_SIDE -> disposables.add(routeSettingUseCase.setSearchAlongSide(it.value).subscribe())
                JAM_AVOIDANCE -> {
                    // The jam-avoidance value is only written for members, matching the click
                    // guard.
                    if (memberUseCase.isMember()) {
                        disposables.add(routeSettingUseCase.setUseJamAvoidance(it.value).subscribe())
                    }
                }
                ETC -> disposables.add(routeSettingUseCase.setUseEtc(it.value).subscribe())
                SMART_IC -> disposables.add(routeSettingUseCase.setUseSmartIc(it.value).subscribe())
                FERRY -> disposables.add(routeSettingUseCase.setUseFerry(it.value).subscribe())
                BACK_ROAD_AVOIDANCE -> routeSettingUseCase.setUseBackRoadAvoidance(it.value)
            }
        }
        // fireFlag is true when the dialog is confirmed and false when saving before a sub-dialog.
        this.navigator?.selectedSetting(fireFlag)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        // Clearing the navigator stops later callbacks from reaching the view.
        navigator = null
    }

    private fun enablePositiveButton() {
        isEnablePositiveBtn.set(true)
    }

    fun onClickCancel() {
        // Cancelling writes nothing back to the use case.
        navigator?.onClickCancel()
    }
}
