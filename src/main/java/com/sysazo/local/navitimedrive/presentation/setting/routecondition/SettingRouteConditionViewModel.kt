/*
 * Backs a route-condition settings screen by mirroring route options held in RouteSettingUseCase
 * into observable fields and a string-keyed checkbox map for data binding, and by writing user
 * toggles back through the use cases. updateDisplay loads every value and must run before checkbox
 * clicks can do anything, because onClickCheckBoxSetting ignores keys that have no map entry yet.
 * A click either saves the flipped value and flips the map entry, or stops early with a snackbar
 * or member page through the navigator and leaves the map unchanged. Subscriptions from the use
 * case are collected in one CompositeDisposable, which onCleared disposes before dropping the
 * navigator.
 */
package com.sysazo.local.navitimedrive.presentation.setting.routecondition

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.route.RoutePriority
import com.sysazo.local.navitimedrive.data.setting.CarType
import com.sysazo.local.navitimedrive.data.setting.ChargeDivision
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase

import io.reactivex.disposables.CompositeDisposable

class SettingRouteConditionViewModel(
    navigator: SettingRouteConditionNavigator?,
    private val routeSettingUseCase: RouteSettingUseCase,
    val memberUseCase: MemberUseCase,
    private val vehicleManagerUseCase: VehicleManagerUseCase
) : ToolbarViewModel(navigator) {

    /**
     * Keys shared by checkedMap, updateDisplay and onClickCheckBoxSetting; a key outside this set
     * matches no branch of the when but is still flipped at the end if it has a map entry.
     */
    companion object {
        private const val JAM_AVOIDANCE = "JAM_AVOIDANCE"
        private const val ALONG_SIDE = "ALONG_SIDE"
        private const val ETC = "ETC"
        private const val SMART_IC = "SMART_IC"
        private const val FERRY = "FERRY"
        private const val BEGINNER = "BEGINNER"
        private const val BACK_ROAD_AVOIDANCE = "BACK_ROAD_AVOIDANCE"
    }

    val carType = ObservableField<CarType>(CarType.NORMAL)
    val chargeDivision = ObservableField<ChargeDivision>(ChargeDivision.NORMAL)
    /**
     * An entry exists only after updateDisplay or setCarType has written it.
     */
    val checkedMap = ObservableArrayMap<String, Boolean>()
    /**
     * Starts true and is recomputed by updateDisplay and setCarType.
     */
    val isEnableBackRoad = ObservableBoolean(true)
    /**
     * Starts true and is recomputed by updateDisplay and by the ETC toggle.
     */
    val isEnableUseSmartIc = ObservableBoolean(true)
    val userCarName = ObservableField<String>()
    /**
     * String resource ids of the route priority short names, rebuilt on each updateDisplay.
     */
    val priorities = ObservableArrayList<Int>()

    /**
     * Kept as a nullable var so onCleared can drop it; every use goes through ?. and does nothing
     * after clearing.
     */
    private var navigator: SettingRouteConditionNavigator? = navigator

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        navigator = null
    }

    fun onClickCheckBoxSetting(key: String) {
        // A missing entry ends the click here, so nothing is saved before updateDisplay has run.
        val state = checkedMap[key] ?: return
        when (key) {
            JAM_AVOIDANCE -> {
                if (memberUseCase.isMember()) {
                    disposables.add(routeSettingUseCase.setUseJamAvoidance(!state).subscribe())
                } else {
                    // Non-members see the member page instead, and the checkbox keeps its old
                    // state.
                    navigator?.showMemberPage(MemberPageInductionType.VICS_CONSIDERATION)
                    return
                }
            }
            ALONG_SIDE -> {
                disposables.add(routeSettingUseCase.setSearchAlongSide(!state).subscribe())
            }
            ETC -> {
                disposables.add(routeSettingUseCase.setUseEtc(!state).subscribe())
                // Turning ETC on enables Smart IC only if the use case reports it active; turning
                // ETC off always disables it.
                isEnableUseSmartIc.set(!state && routeSettingUseCase.isActiveUseSmartIc())
            }
            SMART_IC -> {
                // Compares with false so that a missing ETC entry (null) does not block the
                // toggle.
                if (checkedMap[ETC] == false) {
                    navigator?.snack(R.string.setting_route_condition_smart_ic_alert_message)
                    return
                }

                // Checks run top to bottom. Example: REGISTERED, plus member, car length 0 gives
                // the large-car alert; REGISTERED, member, length 5, large-car division gives the
                // promote dialog; every other case gives the not-use-mycar alert.
                if (routeSettingUseCase.isActiveUseSmartIc()) {
                    disposables.add(routeSettingUseCase.setUseSmartIc(!state).subscribe())
                } else if (routeSettingUseCase.chargeDivision == ChargeDivision.REGISTERED && memberUseCase.isPlusMember()
                    && vehicleManagerUseCase.getUserCarLength() <= 0
                ) {
                    navigator?.snack(R.string.setting_route_condition_smart_ic_alert_message_for_plus_large_car_user)
                    return
                } else if (routeSettingUseCase.chargeDivision == ChargeDivision.REGISTERED && memberUseCase.isMember()) {
                    // Takes the first ChargeDivision matching the user car's stored division; null
                    // counts as not a large car.
                    val largeCarId = ChargeDivision.get(vehicleManagerUseCase.getUserCarChargeDivision()).firstOrNull()
                    if (largeCarId?.isLargeCar == true) {
                        if (vehicleManagerUseCase.getUserCarLength() > 0) {
                            navigator?.showUseSmartIcPromoteDialog()
                            return
                        } else {
                            navigator?.snack(R.string.setting_route_condition_smart_ic_alert_message_for_plus_large_car_user)
                            return
                        }
                    } else {
                        navigator?.snack(R.string.setting_route_condition_smart_ic_alert_message_for_not_use_mycar)
                        return
                    }
                } else {
                    navigator?.snack(R.string.setting_route_condition_smart_ic_alert_message_for_not_use_mycar)
                    return
                }
            }
            FERRY -> {
                disposables.add(routeSettingUseCase.setUseFerry(!state).subscribe())
            }
            BEGINNER -> {
                disposables.add(routeSettingUseCase.setUseBeginner(!state).subscribe())
            }
            BACK_ROAD_AVOIDANCE -> {
                // Toggles only while back roads are enabled for the current car type; otherwise it
                // shows a message and returns.
                if (isEnableBackRoad.get())
                    routeSettingUseCase.setUseBackRoadAvoidance(!state)
                else {
                    navigator?.snack(R.string.setting_route_condition_enable_back_road_message)
                    return
                }
            }
        }
        checkedMap.put(key, !state)
    }

    /**
     * Saves the type, then recomputes back-road availability. A null isActiveBackRoad falls back
     * to the user car's regulation division: the listed values disable back roads, any other value
     * enables them, and a missing division enables them. Example: division 3 disables back roads
     * and forces the checkbox to true.
     */
    fun setCarType(type: CarType) {
        this.carType.set(type)
        routeSettingUseCase.carType = type

        val isBackRoadEnable = type.isActiveBackRoad
            ?: // if isActiveBackRoad() is null, it depends on whether the user's car is a regulated vehicle or not
            memberUseCase.getUserCarInfo().regulationDivision?.toInt()?.let { carDivision ->
                !(carDivision == 2 || carDivision == 3 || carDivision == 4
                        || carDivision == 6 || carDivision == 7 || carDivision == 8
                        || carDivision == 9 || carDivision == 14)
            } ?: true

        isEnableBackRoad.set(isBackRoadEnable)
        checkedMap[BACK_ROAD_AVOIDANCE] = if (isBackRoadEnable) routeSettingUseCase.isUseBackRoadAvoidance() else true
    }

    /**
     * Only stores the value; Smart IC enablement is not recomputed until updateDisplay runs.
     */
    fun setChargeDivision(division: ChargeDivision) {
        this.chargeDivision.set(division)
        routeSettingUseCase.chargeDivision = division
    }

    /**
     * Reloads every displayed value; for a null isActiveBackRoad it asks vehicleManagerUseCase,
     * unlike setCarType.
     */
    fun updateDisplay() {
        checkedMap[JAM_AVOIDANCE] = routeSettingUseCase.isUseJamAvoidance()
        checkedMap[ALONG_SIDE] = routeSettingUseCase.isSearchAlongSide()
        val etc = routeSettingUseCase.isUseEtc()
        checkedMap[ETC] = etc
        checkedMap[SMART_IC] = routeSettingUseCase.isUseSmartIc()
        // Smart IC is selectable only with ETC on and Smart IC active; its check state is shown as
        // stored either way.
        isEnableUseSmartIc.set(etc && routeSettingUseCase.isActiveUseSmartIc())
        checkedMap[FERRY] = routeSettingUseCase.isUseFerry()
        checkedMap[BEGINNER] = routeSettingUseCase.isUseBeginner()

        val nowCarType = routeSettingUseCase.carType
        carType.set(nowCarType)
        val isBackRoadEnable = nowCarType.isActiveBackRoad ?: vehicleManagerUseCase.isActiveBackRoadUserCar()
        isEnableBackRoad.set(isBackRoadEnable)
        // While back roads are disabled, the checkbox shows true whatever value is stored.
        checkedMap[BACK_ROAD_AVOIDANCE] = if (isBackRoadEnable) routeSettingUseCase.isUseBackRoadAvoidance() else true
        chargeDivision.set(routeSettingUseCase.chargeDivision)

        // An empty nickname becomes null so that the binding sees no name.
        userCarName.set(vehicleManagerUseCase.getUserCarNickName().let { if (it.isNotEmpty()) it else null })

        // Clearing first stops repeated calls from adding duplicates; AVOID_CONGESTION is skipped
        // for non-members, like the member gate on the jam-avoidance toggle.
        priorities.clear()
        routeSettingUseCase.getRouteVariationSetting().forEach { variation ->
            if (variation == RoutePriority.AVOID_CONGESTION && !memberUseCase.isMember()) {
                return@forEach
            }
            priorities.add(variation.shortNameResId)
        }
    }


    /**
     * This handler and the next two do nothing once onCleared has dropped the navigator.
     */
    fun onClickCarType() = navigator?.showCarTypeRegister()

    fun onClickChargeDivision() = navigator?.showChargeDivisionRegister()

    fun onClickRoutePriority() = navigator?.showRoutePriority()
}
