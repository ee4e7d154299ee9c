/*
 * Keeps route-search options in the preference store named by PREF_NAME, each under its own key
 * from the companion object, and reads them back through the app.util3 helpers with a default
 * given at each call. Setters write at call time, so those returning Observable.just(Unit) have
 * already written before anyone subscribes, and the Observable only signals that the call
 * finished. Jam avoidance is read from the JamAvoidancePrefs property but saved here as a key
 * string. The charge division is derived from the stored car type until one is saved explicitly.
 */
package com.sysazo.local.navitimedrive.infra

import app.pref.JamAvoidancePrefs
import app.util3.clearPreferences
import app.util3.containsKey
import app.util3.getLong
import app.util3.getString
import app.util3.putBoolean
import app.util3.putLong
import app.util3.putString
import com.sysazo.local.navitimedrive.data.route.RoutePriority
import com.sysazo.local.navitimedrive.data.route.RouteTimeBasis
import com.sysazo.local.navitimedrive.data.setting.CarType
import com.sysazo.local.navitimedrive.data.setting.ChargeDivision
import com.sysazo.local.navitimedrive.data.setting.JamAvoidanceSetting
import io.reactivex.Observable
import java.util.Date
import app.util3.getBoolean

class RouteSettingRepository(private val routeSettingPref: JamAvoidancePrefs) {

    /**
     * Priorities are stored as comma-separated ids, and the ids of
     * JamAvoidancePrefs.defaultPriorities, joined the same way, are the default when nothing is
     * stored. Parsing drops any piece that is not an integer, so "3,x,1" gives ids 3 and 1, and an
     * empty string splits to [""] and yields an empty list.
     */
    fun getRouteVariationSetting(): List<RoutePriority> {
        val saveKeys = JamAvoidancePrefs
            .defaultPriorities
            .map { it.id }
        return getString(
            routeSettingPref.context,
            PREF_NAME,
            PREF_KEY_SEARCH_PRIORITY,
            saveKeys.joinToString(separator = ",")
        )
            .split(",")
            .mapNotNull { it.toIntOrNull() }
            .map { RoutePriority.findById(it) }
    }

    /**
     * Writes the ids in the same comma-separated order that getRouteVariationSetting parses, and
     * an empty list is stored as an empty string.
     */
    fun saveRouteVariationSettings(list: List<RoutePriority>): Observable<Unit> {
        putString(
            routeSettingPref.context,
            PREF_NAME,
            PREF_KEY_SEARCH_PRIORITY,
            list.map { it.id }.joinToString(separator = ",")
        )
        return Observable.just(Unit)
    }

    fun getUseJamAvoidance(): JamAvoidanceSetting {
        return routeSettingPref.jamAvoidanceSetting
    }

    /**
     * Only NORMAL counts as on, and every other JamAvoidanceSetting gives false.
     */
    fun isUseJamAvoidance(): Boolean {
        return getUseJamAvoidance() == JamAvoidanceSetting.NORMAL
    }

    /**
     * true stores NORMAL's key and false stores OFF's key, so no other setting can be written
     * through this method.
     */
    fun saveUseJamAvoidance(value: Boolean): Observable<Unit> {
        putString(
            routeSettingPref.context,
            PREF_NAME,
            PREF_KEY_USE_TRAFFIC_INFO,
            if (value) JamAvoidanceSetting.NORMAL.key else JamAvoidanceSetting.OFF.key
        )
        return Observable.just(Unit)
    }

    fun isUseEtc(): Boolean {
        return getBoolean(routeSettingPref.context, PREF_NAME, PREF_KEY_USE_ETC, true)
    }

    fun saveUseEtc(value: Boolean): Observable<Unit> {
        putBoolean(routeSettingPref.context, PREF_NAME, PREF_KEY_USE_ETC, value)
        return Observable.just(Unit)
    }

    /**
     * An explicitly saved division wins; otherwise the division is derived from the saved car
     * category, which is read with "NORMAL" as its default.
     */
    fun getChargeDivision(): ChargeDivision {
        return if (containsKey(routeSettingPref.context, PREF_NAME, PREF_KEY_CHARGE_DIVISION)) {
            val value =
                getString(routeSettingPref.context, PREF_NAME, PREF_KEY_CHARGE_DIVISION, "NORMAL")
            ChargeDivision.get(value)
        } else {
            val value = getString(routeSettingPref.context, PREF_NAME, PREF_KEY_SELECT_CAR_CATEGORY, "NORMAL")
            // Both middle car types share MIDDLE, LARGE_TRUCK maps to XLARGE, and any car type not
            // listed falls back to NORMAL; for example, a stored SPECIAL_MIDDLE with no saved
            // division yields MIDDLE.
            return when (CarType.get(value)) {
                CarType.REGISTER -> ChargeDivision.REGISTERED
                CarType.NORMAL -> ChargeDivision.NORMAL
                CarType.MINI -> ChargeDivision.MINI
                CarType.BIKE -> ChargeDivision.BIKE
                CarType.MIDDLE, CarType.SPECIAL_MIDDLE -> ChargeDivision.MIDDLE
                CarType.LARGE -> ChargeDivision.LARGE
                CarType.LARGE_TRUCK -> ChargeDivision.XLARGE
                else -> ChargeDivision.NORMAL
            }
        }
    }

    /**
     * True only once saveChargeDivision has written the key, although getChargeDivision always
     * returns a value.
     */
    fun hasChargeDivision(): Boolean {
        return containsKey(routeSettingPref.context, PREF_NAME, PREF_KEY_CHARGE_DIVISION)
    }

    /**
     * Once this key exists, getChargeDivision stops deriving the division from the car type.
     */
    fun saveChargeDivision(value: ChargeDivision) {
        putString(routeSettingPref.context, PREF_NAME, PREF_KEY_CHARGE_DIVISION, value.key)
    }

    fun getCarType(): CarType {
        val key = getString(routeSettingPref.context, PREF_NAME, PREF_KEY_SELECT_CAR_CATEGORY, "NORMAL")
        return CarType.get(key)
    }

    fun hasCarType(): Boolean {
        return containsKey(routeSettingPref.context, PREF_NAME, PREF_KEY_SELECT_CAR_CATEGORY)
    }

    fun saveCarType(value: CarType) {
        putString(routeSettingPref.context, PREF_NAME, PREF_KEY_SELECT_CAR_CATEGORY, value.key)
    }

    /**
     * Ferry, beginner and along-side search default to false, while ETC, smart IC and back-road
     * avoidance default to true.
     */
    fun isUseFerry(): Boolean {
        return getBoolean(routeSettingPref.context, PREF_NAME, PREF_KEY_USE_FERRY, false)
    }

    fun saveUseFerry(value: Boolean): Observable<Unit> {
        putBoolean(routeSettingPref.context, PREF_NAME, PREF_KEY_USE_FERRY, value)
        return Observable.just(Unit)
    }

    fun isUseBeginner(): Boolean {
        return getBoolean(routeSettingPref.context, PREF_NAME, PREF_KEY_USE_BEGINNER, false)
    }

    fun saveUseBeginner(value: Boolean): Observable<Unit> {
        putBoolean(routeSettingPref.context, PREF_NAME, PREF_KEY_USE_BEGINNER, value)
        return Observable.just(Unit)
    }

    fun isUseSmartIc(): Boolean {
        return getBoolean(routeSettingPref.context, PREF_NAME, PREF_KEY_USE_SMART_IC, true)
    }

    fun saveUseSmartIc(value: Boolean): Observable<Unit> {
        putBoolean(routeSettingPref.context, PREF_NAME, PREF_KEY_USE_SMART_IC, value)
        return Observable.just(Unit)
    }

    fun isSearchAlongSide(): Boolean {
        return getBoolean(routeSettingPref.context, PREF_NAME, PREF_KEY_ALONG_SIDE, false)
    }

    fun saveSearchAlongSide(value: Boolean): Observable<Unit> {
        putBoolean(routeSettingPref.context, PREF_NAME, PREF_KEY_ALONG_SIDE, value)
        return Observable.just(Unit)
    }

    fun isUseBackRoadAvoidance(): Boolean {
        return getBoolean(routeSettingPref.context, PREF_NAME, PREF_KEY_AVOID_UNWARRANTED_ROAD, true)
    }

    fun saveUseBackRoadAvoidance(value: Boolean) {
        putBoolean(routeSettingPref.context, PREF_NAME, PREF_KEY_AVOID_UNWARRANTED_ROAD, value)
    }

    /**
     * The date is stored as epoch milliseconds, and JamAvoidancePrefs.startTime is the default
     * millisecond value when nothing is saved.
     */
    fun getRouteDate(): Date {
        return Date(getLong(routeSettingPref.context, PREF_NAME, PREF_KEY_ROUTE_DATE, JamAvoidancePrefs.startTime))
    }

    fun saveRouteDate(date: Date): Observable<Unit> {
        putLong(routeSettingPref.context, PREF_NAME, PREF_KEY_ROUTE_DATE, date.time)
        return Observable.just(Unit)
    }

    /**
     * The basis is stored as its string, with "start" as the default, and is mapped back with
     * findByBasis, so saveRouteTimeBasis must write basis.basis for the value to round-trip.
     */
    fun getRouteTimeBasis(): RouteTimeBasis {
        return RouteTimeBasis.findByBasis(
            getString(routeSettingPref.context, PREF_NAME, PREF_KEY_ROUTE_TIME_BASIS, "start")
        )
    }

    fun saveRouteTimeBasis(basis: RouteTimeBasis): Observable<Unit> {
        putString(routeSettingPref.context, PREF_NAME, PREF_KEY_ROUTE_TIME_BASIS, basis.basis)
        return Observable.just(Unit)
    }

    fun clear(): Observable<Unit> {
        // Acts on the whole PREF_NAME store rather than on single keys, so it covers every setting
        // this class saves.
        clearPreferences(routeSettingPref.context, PREF_NAME)
        return Observable.just(Unit)
    }

    /**
     * Renaming PREF_NAME or any key leaves values saved under the old string unread.
     */
    companion object {
        const val PREF_NAME = "config_v7"
        const val PREF_KEY_SEARCH_PRIORITY = "pref_key_search_priority"
        const val PREF_KEY_USE_TRAFFIC_INFO = "pref_key_use_traffic_info"
        const val PREF_KEY_USE_ETC = "pref_key_use_etc"
        const val PREF_KEY_USE_FERRY = "pref_key_use_ferry"
        const val PREF_KEY_USE_BEGINNER = "pref_key_use_beginner"
        const val PREF_KEY_USE_SMART_IC = "pref_key_use_smart_ic"
        const val PREF_KEY_ALONG_SIDE = "pref_key_along_side"
        const val PREF_KEY_SELECT_CAR_CATEGORY = "pref_key_select_car_category"
        const val PREF_KEY_CHARGE_DIVISION = "pref_key_charge_division"
        const val PREF_KEY_AVOID_UNWARRANTED_ROAD = "pref_key_avoid_unwarranted_road"
        const val PREF_KEY_ROUTE_DATE = "pref_key_route_date"
        const val PREF_KEY_ROUTE_TIME_BASIS = "pref_key_route_time_basis"
    }
}
