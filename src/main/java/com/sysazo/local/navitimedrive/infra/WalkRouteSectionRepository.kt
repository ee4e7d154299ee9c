/*
 * Keeps one walk route section, a start parking coordinate and a goal entrance coordinate and
 * name, in a single preference file, with one getter and one save call per value. Integer
 * coordinates read back as -1, and the name as an empty string, when nothing was saved. Each
 * getter must use the same key as its save call, so changing a key in one place loses the stored
 * value.
 */
package com.sysazo.local.navitimedrive.infra

import app.pref.ContextHolder
import app.util3.clearPreferences
import app.util3.getInt
import app.util3.getString
import app.util3.putInt
import app.util3.putString
import app.util3.removePreference

/**
 * ウォークルート区間に関するRepository
 *
 * @property pref Preference Holder
 */
class WalkRouteSectionRepository(
    private val pref: ContextHolder
) {
    /**
     * [ロケーション]足着ウォークルート情報を初期化する
     */
    fun clear() {
        // Wipes the whole file, goal coordinates included, so every getter afterwards returns its
        // default.
        pref.context.clearPreferences("CONFIG_WALK_ROUTE_SECTION_V7")
    }

    /**
     * [ロケーション]足着ウォークルート情報を初期化する
     * 目的地緯度、経度は保持する
     */
    fun clearExceptGoalCoord() {
        // Removes the start parking longitude, the start parking latitude and the goal name. The
        // goal latitude and longitude keys are left, so getGoalEntranceLat and getGoalEntranceLon
        // keep their values while the other getters fall back to -1 and an empty string.
        val prefFile = "CONFIG_WALK_ROUTE_SECTION_V7"
        pref.context.removePreference(prefFile, "PREF_KEY_START_PARKING_LONGITUDE")
        pref.context.removePreference(prefFile, "START_PARKING_LATITUDE")
        pref.context.removePreference(prefFile, "GOAL_ENTRANCE_NAME")
    }

    /**
     * ウォークルート区間の目的地の緯度を取得する
     *
     * @return 目的地緯度
     */
    fun getGoalEntranceLat(): Int =
        pref.context.getInt("CONFIG_WALK_ROUTE_SECTION_V7", "GOAL_ENTRANCE_LATITUDE", -1)

    /**
     * ウォークルート区間の目的地の経度を取得する
     *
     * @return 目的地経度
     */
    fun getGoalEntranceLon(): Int =
        pref.context.getInt("CONFIG_WALK_ROUTE_SECTION_V7", "GOAL_ENTRANCE_LONGITUDE", -1)

    /**
     * ウォークルート区間の目的地の目的地1名前（出口名）を取得する
     *
     * @return 目的地の目的地1名前（出口名）
     */
    fun getGoalEntranceName(): String =
        pref.context.getString("CONFIG_WALK_ROUTE_SECTION_V7", "GOAL_ENTRANCE_NAME", "")

    /**
     * ウォークルート区間の出発(駐車場)の緯度を取得する
     *
     * @return 出発(駐車場)の緯度
     */
    fun getStartParkingLat(): Int =
        pref.context.getInt("CONFIG_WALK_ROUTE_SECTION_V7", "START_PARKING_LATITUDE", -1)

    /**
     * ウォークルート区間の出発(駐車場)の経度を取得する
     *
     * @return 出発(駐車場)の経度
     */
    fun getStartParkingLon(): Int =
        pref.context.getInt("CONFIG_WALK_ROUTE_SECTION_V7", "PREF_KEY_START_PARKING_LONGITUDE", -1)


    /**
     * ウォークルート区間の目的地の目的地1名前（出口名）を保存する
     *
     * @param entranceName 目的地の目的地1名前（出口名）
     */
    fun saveGoalEntranceName(entranceName: String) {
        pref.context.putString("CONFIG_WALK_ROUTE_SECTION_V7", "GOAL_ENTRANCE_NAME", entranceName)
    }

    /**
     * ウォークルート区間の目的地の緯度を保存する
     *
     * @param lat 目的地緯度
     */
    fun saveGoalEntranceLat(lat: Int) {
        pref.context.putInt("CONFIG_WALK_ROUTE_SECTION_V7", "GOAL_ENTRANCE_LATITUDE", lat)
    }

    /**
     * ウォークルート区間の目的地の経度を保存する
     *
     * @param lon 目的地経度
     */
    fun saveGoalEntranceLon(lon: Int) {
        pref.context.putInt("CONFIG_WALK_ROUTE_SECTION_V7", "GOAL_ENTRANCE_LONGITUDE", lon)
    }

    /**
     * ウォークルート区間の出発(駐車場)の緯度を保存する
     *
     * @param lat 出発(駐車場)の緯度
     */
    fun saveStartParkingLat(lat: Int) {
        pref.context.putInt("CONFIG_WALK_ROUTE_SECTION_V7", "START_PARKING_LATITUDE", lat)
    }

    /**
     * ウォークルート区間の出発(駐車場)の経度を保存する
     *
     * @param lon 出発(駐車場)の経度
     */
    fun saveStartParkingLon(lon: Int) {
        // This key carries the PREF_KEY_ prefix, unlike its latitude pair; getStartParkingLon and
        // clearExceptGoalCoord read and remove this exact string.
        pref.context.putInt("CONFIG_WALK_ROUTE_SECTION_V7", "PREF_KEY_START_PARKING_LONGITUDE", lon)
    }
}
