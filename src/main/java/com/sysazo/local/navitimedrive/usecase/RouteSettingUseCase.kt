/*
 * Stores the user's route-search preferences in RouteSettingRepository and copies them onto an
 * NTCarSection before a car route search. Simple settings are read directly through getters, and
 * most writes are wrapped in Completables that save when subscribed. applyRouteSearchCondition
 * reads these settings together with membership state from MemberRepository and registered-vehicle
 * data from VehicleManagerRepository. It derives the priority list, vehicle class, road-width and
 * back-road options, vehicle dimensions, toll class, fuel and ETC/SmartIC/ferry/beginner flags.
 * isActiveUseSmartIc decides SmartIC availability by membership tier.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.components.routesearch.search.NTCarSection
import com.sysazo.components.routesearch.search.RouteCondition
import com.sysazo.components.routesearch.search.TollCarType
import com.sysazo.components.routesearch.search.VehicleClass
import com.sysazo.local.navitimedrive.data.route.RoutePriority
import com.sysazo.local.navitimedrive.data.route.RouteTimeBasis
import com.sysazo.local.navitimedrive.data.setting.CarType
import com.sysazo.local.navitimedrive.data.setting.ChargeDivision
import com.sysazo.local.navitimedrive.infra.MemberRepository
import com.sysazo.local.navitimedrive.infra.RouteSettingRepository
import com.sysazo.local.navitimedrive.infra.VehicleManagerRepository
import java.util.Date
import kotlin.math.ceil
import kotlin.math.roundToInt
import io.reactivex.Completable
import app.util3.dispose as onCompleteSafety

class RouteSettingUseCase(
    private val memberRepository: MemberRepository,
    private val repository: RouteSettingRepository,
    private val vehicleManagerRepository: VehicleManagerRepository,
) {

    /**
     * Not cached: every read goes back to the repository, so applyRouteSearchCondition sees the
     * stored value at each point where it reads this property.
     */
    var chargeDivision: ChargeDivision
        get() = repository.getChargeDivision()
        set(value) {
            repository.saveChargeDivision(value)
        }

    var carType: CarType
        get() = repository.getCarType()
        set(value) {
            repository.saveCarType(value)
        }

    fun getRouteDate(): Date {
        return repository.getRouteDate()
    }

    fun getRouteTimeBasis(): RouteTimeBasis {
        return repository.getRouteTimeBasis()
    }

    fun getRouteVariationSetting(): List<RoutePriority> {
        return repository.getRouteVariationSetting()
    }

    fun hasCarType(): Boolean {
        return repository.hasCarType()
    }

    fun hasChargeDivision(): Boolean {
        return repository.hasChargeDivision()
    }

    fun isSearchAlongSide(): Boolean {
        return repository.isSearchAlongSide()
    }

    fun isUseBackRoadAvoidance(): Boolean {
        return repository.isUseBackRoadAvoidance()
    }

    fun isUseBeginner(): Boolean {
        return repository.isUseBeginner()
    }

    fun isUseEtc(): Boolean {
        return repository.isUseEtc()
    }

    fun isUseFerry(): Boolean {
        return repository.isUseFerry()
    }

    fun isUseSmartIc(): Boolean {
        return repository.isUseSmartIc()
    }

    /**
     * Nothing is saved until the Completable is subscribed; the repository write and then
     * it.onCompleteSafety() run inside the create block.
     */
    fun setRouteDate(date: Date): Completable {
        return Completable.create {
            repository.saveRouteDate(date)
            it.onCompleteSafety()
        }
    }

    fun setRouteTimeBasis(basis: RouteTimeBasis): Completable {
        return Completable.create {
            repository.saveRouteTimeBasis(basis)
            it.onCompleteSafety()
        }
    }

    fun setRouteVariationSetting(list: List<RoutePriority>): Completable {
        return Completable.create {
            repository.saveRouteVariationSettings(list)
            it.onCompleteSafety()
        }
    }

    fun setSearchAlongSide(use: Boolean): Completable {
        return Completable.create {
            repository.saveSearchAlongSide(use)
            it.onCompleteSafety()
        }
    }

    /**
     * Unlike the other setters, this one writes immediately and returns no Completable.
     */
    fun setUseBackRoadAvoidance(use: Boolean) {
        repository.saveUseBackRoadAvoidance(use)
    }

    fun setUseBeginner(use: Boolean): Completable {
        return Completable.create {
            repository.saveUseBeginner(use)
            it.onCompleteSafety()
        }
    }

    fun setUseEtc(use: Boolean): Completable {
        return Completable.create {
            repository.saveUseEtc(use)
            it.onCompleteSafety()
        }
    }

    fun setUseFerry(use: Boolean): Completable {
        return Completable.create {
            repository.saveUseFerry(use)
            it.onCompleteSafety()
        }
    }

    fun setUseJamAvoidance(use: Boolean): Completable {
        return Completable.create {
            repository.saveUseJamAvoidance(use)
            it.onCompleteSafety()
        }
    }

    fun setUseSmartIc(use: Boolean): Completable {
        return Completable.create {
            repository.saveUseSmartIc(use)
            it.onCompleteSafety()
        }
    }

    /**
     * Saving only happens on subscription, as with the setters above; the companion clearSettings
     * runs the same two steps against an emitter supplied by the caller.
     */
    fun clearSettings(): Completable {
        return Completable.create {
            repository.clear()
            it.onCompleteSafety()
        }
    }

    /**
     * Non-members always get false here, whatever value is stored, so the jamAvoidance option in
     * applyRouteSearchCondition is NONE for them.
     */
    fun isUseJamAvoidance(): Boolean {
        return if (memberRepository.isMember) {
            repository.isUseJamAvoidance()
        } else {
            false
        }
    }

    /**
     * Example: with priorities [A, AVOID_CONGESTION, B] and isUseJamAvoidance false,
     * AVOID_CONGESTION is dropped, take(2) keeps [A, B], and the result is [A.priority,
     * B.priority, VARIATION_ROUTE]. With true, the result is [A, AVOID_CONGESTION,
     * VARIATION_ROUTE]. The list therefore holds at most three entries, and its last entry is
     * always VARIATION_ROUTE, even when the input is empty.
     */
    private fun convertRoutePriorities(priorities: List<RoutePriority>, isUseJamAvoidance: Boolean): List<RouteCondition> {
        val result = priorities.filter {
            // 渋滞回避を使わない場合は渋滞回避のみ除外する
            isUseJamAvoidance || it.priority != RouteCondition.AVOID_CONGESTION
        }
            // 優先条件は強制的に2つまでとする
            .take(MAX_USER_SELECT_ROUTE_PRIORITY)
            .map {
                it.priority
            }
            .toMutableList()

        // 迂回指標は必ず追加する
        result.add(RouteCondition.VARIATION_ROUTE)

        return result
    }

    /**
     * When routePriority is given, the priority list holds only that one condition, with no
     * VARIATION_ROUTE. Otherwise the stored variation settings are converted, and the isPlusMember
     * argument decides whether AVOID_CONGESTION entries are kept.
     */
    fun applyRouteSearchCondition(section: NTCarSection, isPlusMember: Boolean, routePriority: RoutePriority? = null) {

        // 選択された物を優先的に利用する
        section.priorityList = routePriority?.let { listOf(it.priority) } ?: convertRoutePriorities(getRouteVariationSetting(), isPlusMember)

        section.rerouteReproducibility = REROUTE_COST
        // 渋滞回避を使うときはNTCarSection.JamAvoidanceType.DEFAULTを指定する
        section.jamAvoidance = if (isUseJamAvoidance()) NTCarSection.JamAvoidance.DEFAULT else NTCarSection.JamAvoidance.NONE

        // carType is read from the repository. If the value is REGISTER with no stored regulation
        // division, or the value falls into the else branch, section.carType keeps whatever value
        // it already had.
        when (carType) {
            CarType.NORMAL -> section.carType = VehicleClass.STANDARD
            CarType.MIDDLE -> section.carType = VehicleClass.MIDDLE
            CarType.SPECIAL_MIDDLE -> section.carType = VehicleClass.SPECIAL
            CarType.LARGE -> section.carType = VehicleClass.LARGE
            CarType.TRUCK -> section.carType = VehicleClass.STANDARD_TRUCK
            CarType.MIDDLE_TRUCK -> section.carType = VehicleClass.MIDDLE_TRUCK
            CarType.SPECIAL_MIDDLE_TRUCK -> section.carType = VehicleClass.SPECIAL_TRUCK
            CarType.LARGE_TRUCK -> section.carType = VehicleClass.LARGE_TRUCK
            CarType.MINI -> section.carType = VehicleClass.LIGHT
            CarType.SEMI_MIDDLE -> section.carType = VehicleClass.SEMIMIDDLE
            CarType.SEMI_MIDDLE_TRUCK -> section.carType = VehicleClass.SEMIMIDDLE_TRUCK
            CarType.BIKE -> section.carType = VehicleClass.STANDARD_BIKE
            CarType.REGISTER -> {
                val type = vehicleManagerRepository.getUserCarRegulationDivision()
                if (type != null) {
                    // A stored division that matches no VehicleClass value falls back to STANDARD.
                    section.carType = VehicleClass.values().firstOrNull { it.value == type } ?: VehicleClass.STANDARD
                }
            }
            else -> {
            }
        }

        // This test uses the class resolved above, so for REGISTER it depends on the registered
        // vehicle. unwarrantedRoadRestriction is only assigned in the else branch and stays
        // unchanged for the classes listed here.
        if (section.carType == VehicleClass.MIDDLE ||
            section.carType == VehicleClass.SPECIAL ||
            section.carType == VehicleClass.LARGE ||
            section.carType == VehicleClass.MIDDLE_TRUCK ||
            section.carType == VehicleClass.SPECIAL_TRUCK ||
            section.carType == VehicleClass.LARGE_TRUCK ||
            section.carType == VehicleClass.SEMIMIDDLE_TRUCK
        ) {
            section.widePriority = NTCarSection.WidePriority.STANDARD
        } else {
            section.widePriority = NTCarSection.WidePriority.NONE
            section.unwarrantedRoadRestriction =
                if (isUseBackRoadAvoidance()) {
                    NTCarSection.UnwarrantedRoadRestriction.STRONG
                } else {
                    NTCarSection.UnwarrantedRoadRestriction.WEAK
                }
        }

        // Only plus members with a registered car get carSpec; in every other case section.carSpec
        // is not touched.
        if (memberRepository.isPlusMember && carType == CarType.REGISTER) {
            val carSpec = NTCarSection.CarSpec()
            // Each dimension is divided by 10 and rounded up: for example, 2345 gives 234.5, which
            // becomes 235.
            carSpec.height = ceil(vehicleManagerRepository.getUserCarHeight() / 10.0).toInt()
            carSpec.width = ceil(vehicleManagerRepository.getUserCarWidth() / 10.0).toInt()
            carSpec.length = ceil(vehicleManagerRepository.getUserCarLength() / 10.0).toInt()
            carSpec.carryingCapacity = vehicleManagerRepository.getUserCarCarryingCapacity()
            carSpec.grossWeight = vehicleManagerRepository.getUserCarGrossWeight()
            carSpec.dangerLetter = vehicleManagerRepository.getUserCarDangerLetter() == DANGER_LETTER_ON
            // A copy of carSpec is assigned only if at least one field is above -1; otherwise null
            // is assigned.
            section.carSpec =
                takeIf {
                    (carSpec.height > -1) || (carSpec.grossWeight > -1) || (carSpec.width > -1) || (carSpec.carryingCapacity > -1) ||
                        (carSpec.length > -1) || (carSpec.otherSpec > -1)
                }?.let { NTCarSection.CarSpec(carSpec) }
        }

        // REGISTERED resolves to the vehicle's stored charge division, and to NORMAL's id when
        // none is stored.
        val chargeDivisionId = if (chargeDivision == ChargeDivision.REGISTERED) {
            vehicleManagerRepository.getUserCarChargeDivision() ?: ChargeDivision.NORMAL.divisionId
        } else {
            chargeDivision.divisionId
        }
        // 登録車で料金区分が既登録の場合はfuel値を渡す
        if (carType == CarType.REGISTER &&
            chargeDivision == ChargeDivision.REGISTERED
        ) {
            // When no fuel value is stored, 14.6f is used. roundToInt rounds half up, so 14.6f
            // becomes 15 and 8.5f becomes 9.
            section.fuel = (vehicleManagerRepository.getUserCarFuel() ?: 14.6f).roundToInt()
        }
        // An id that matches no TollCarType becomes UNDEF.
        section.tollSegment = TollCarType.values().firstOrNull { it.value == chargeDivisionId } ?: TollCarType.UNDEF
        section.etc = isUseEtc()
        // This must come after section.etc is set, because it is its inverse. Likewise, smartIC
        // below can only be true when ETC is on and isActiveUseSmartIc() agrees.
        section.etcOnlyTollgateAvoidance = !section.etc
        section.smartIC = isUseSmartIc() && section.etc && isActiveUseSmartIc()
        section.ferry = isUseFerry()
        section.beginnerModeEnable = isUseBeginner()
    }

    /**
     * A non-null isActiveUseSmartIc on the current charge division wins for every tier. Otherwise
     * plus members get true for a registered non-large division, or for a large one with a length
     * above 0. Plain members get true only for non-large divisions, and non-members get false. A
     * missing or unmatched registered division also ends in false.
     */
    fun isActiveUseSmartIc(): Boolean {
        if (memberRepository.isPlusMember) {
            val result = chargeDivision.isActiveUseSmartIc
            if (result != null) {
                return result
            }

            // プラス会員で登録車
            val userDivision = ChargeDivision.get(vehicleManagerRepository.getUserCarChargeDivision()).firstOrNull()
            if (userDivision != null && !userDivision.isLargeCar) {
                // 大型車以外は常にTrue
                return true
            }

            // This repeats the lookup above; this branch is reached with a large division or with
            // no division found.
            val registerDivision = ChargeDivision.get(vehicleManagerRepository.getUserCarChargeDivision()).firstOrNull()
            if (registerDivision != null && registerDivision.isLargeCar &&
                vehicleManagerRepository.getUserCarLength() > 0
            ) {
                // 登録車で大型車,且つ車長が設定されている場合はTrue
                return true
            }
        } else if (memberRepository.isMember) {
            val result = chargeDivision.isActiveUseSmartIc
            if (result != null) {
                return result
            }

            // 定額会員の登録車は大型車以外はTrue
            val userDivision = ChargeDivision.get(vehicleManagerRepository.getUserCarChargeDivision()).firstOrNull()
            if (userDivision != null && !userDivision.isLargeCar) {
                return true
            }
        } else {
            val result = chargeDivision.isActiveUseSmartIc
            if (result != null) {
                return result
            }
        }

        return false
    }

    companion object {
        /**
         * Does the same work as clearSettings, but completes an emitter passed in by the caller
         * instead of creating a Completable.
         */
        @JvmStatic
        fun clearSettings(useCase: RouteSettingUseCase, emitter: io.reactivex.CompletableEmitter) {
            useCase.repository.clear()
            emitter.onCompleteSafety()
        }

        /**
         * Saves the basis and then calls onCompleteSafety on the given emitter, the same steps as
         * setRouteTimeBasis.
         */
        @JvmStatic
        fun invokeSetRouteTimeBasis(useCase: RouteSettingUseCase, basis: RouteTimeBasis, emitter: io.reactivex.CompletableEmitter) {
            useCase.repository.saveRouteTimeBasis(basis)
            emitter.onCompleteSafety()
        }

        // ユーザーが選択できる探索優先条件の最大数
        const val MAX_USER_SELECT_ROUTE_PRIORITY = 2
        /**
         * Assigned to every section as rerouteReproducibility.
         */
        private const val REROUTE_COST = 10
        /**
         * The registered danger-letter value must equal this string exactly for dangerLetter to be
         * true.
         */
        private const val DANGER_LETTER_ON = "ON"
    }
}
