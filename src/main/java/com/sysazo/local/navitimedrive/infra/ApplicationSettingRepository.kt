/*
 * Wraps the app's settings storage behind typed getters and save methods, so callers never deal
 * with store names, keys or defaults. Most members read or write one key in one of three named
 * stores: config_v7 for device and display options, app_info_v7 for one-time flags and tutorial
 * state, and the weekly mileage store. The remaining members delegate to properties and setters on
 * AppPreferences. Nothing is cached here; every getter goes back to the store on each access. Only
 * clear() touches more than one key, and it resets config_v7 alone.
 */
package com.sysazo.local.navitimedrive.infra

import app.pref.AppPreferences
import app.util3.clearPreferences
import app.util3.getBoolean
import app.util3.getInt
import app.util3.getLong
import app.util3.getString
import app.util3.putBoolean
import app.util3.putInt
import app.util3.putLong
import app.util3.putString
import io.reactivex.Observable

/**
 * The same AppPreferences instance serves two ways: through its own typed properties, and through
 * its context for raw access by store name and key.
 */
class ApplicationSettingRepository(private val applicationSettingPref: AppPreferences) {

    /**
     * Resets the config_v7 settings but keeps the MAC address key. The order matters: the value is
     * read first, the store is wiped, then the value is written back. Stores app_info_v7 and
     * pref_name_mileage_of_week are not touched, so tutorial flags and mileage survive.
     */
    fun clear(): Observable<Unit> {
        // MACアドレスはクリアせずに残す
        val macAddress = applicationSettingPref.context.getString("config_v7", "pref_key_limit_mac_address", "")

        // 設定系のクリア
        applicationSettingPref.context.clearPreferences("config_v7")
        applicationSettingPref.context.clearPreferences("config_v7")
        // Writes the saved value back even if the key was never set, in which case the default
        // read above is stored.
        applicationSettingPref.context.putString("config_v7", "pref_key_limit_mac_address", macAddress)
        // All the clearing has already happened by the time this returns. The Observable only
        // reports completion with a single Unit, and subscribing to it does not repeat the work.
        return Observable.just(Unit)
    }

    /**
     * Writes through the AppPreferences setter, and isRemoteControl reads through its property, so
     * this class never sees the key.
     */
    fun saveRemoteControl(isRemoteControlUse: Boolean) {
        applicationSettingPref.setRemoteControlUse(isRemoteControlUse)
    }

    val isRemoteControl: Boolean get() = applicationSettingPref.isRemoteControlUsed

    /**
     * Returns 0 when nothing has been saved yet. The distance and its timestamp are separate keys
     * saved by separate calls, so a caller that updates one must save the other itself to keep
     * them in step.
     */
    val mileageDistance: Int get() =
        applicationSettingPref.context.getInt("pref_name_mileage_of_week", "PREF_KEY_MILEAGE", 0)

    /**
     * Returns 0L when never saved, the same default style as mileageDistance.
     */
    val mileageDistanceTimeStamp: Long get() =
        applicationSettingPref.context.getLong("pref_name_mileage_of_week", "PREF_KEY_LAST_TIME_STAMP", 0L)

    fun saveMileageDistance(mileage: Int) {
        applicationSettingPref.context.putInt("pref_name_mileage_of_week", "PREF_KEY_MILEAGE", mileage)
    }

    fun saveMileageDistanceTimeStamp(timeStamp: Long) {
        applicationSettingPref.context.putLong("pref_name_mileage_of_week", "PREF_KEY_LAST_TIME_STAMP", timeStamp)
    }

    /**
     * Stored in app_info_v7, so clear() does not reset it.
     */
    fun saveAppLicensePermissionVer(appliVer: String) {
        applicationSettingPref.context.putString("app_info_v7", "PREF_KEY_APP_LICENSE_PERMISSION_VER", appliVer)
    }

    /**
     * Lives in app_info_v7, so it survives clear(); the getter below returns false until it is
     * first saved.
     */
    fun saveSearchedSpot(isSearched: Boolean) {
        applicationSettingPref.context.putBoolean("app_info_v7", "pref_key_is_searched_spot", isSearched)
    }

    val isSearchedSpot: Boolean get() =
        applicationSettingPref.context.getBoolean("app_info_v7", "pref_key_is_searched_spot", false)

    //　起動回数
    val bootCount: Int get() = applicationSettingPref.bootCount

    /**
     * Writes the raw key in app_info_v7, while bootCount above reads through an AppPreferences
     * property.
     */
    fun saveBootCount(bootCount: Int) {
        applicationSettingPref.context.putInt("app_info_v7", "appli_boot_count", bootCount)
    }

    val isFirstBoot: Boolean get() = applicationSettingPref.isFirstBoot

    val appealedTopId: List<String> get() = applicationSettingPref.appealTopIds

    val appealedRouteId: List<String> get() = applicationSettingPref.appealRouteIds

    val appealedOtherId: List<String> get() = applicationSettingPref.appealOtherIds

    //開いたパネル
    val openedPanelId: List<String> get() = applicationSettingPref.openedPanelIds

    /**
     * Stored in config_v7, so clear() resets it and the getter falls back to its default.
     */
    fun saveInvalidDeviceSleep(isSleep: Boolean) {
        applicationSettingPref.context.putBoolean("config_v7", "pref_key_invalid_device_sleep", isSleep)
    }

    /**
     * Defaults to true, unlike most flags here, which default to false.
     */
    val isInvalidDeviceSleep: Boolean get() = applicationSettingPref.context.getBoolean("config_v7", "pref_key_invalid_device_sleep", true)

    /**
     * Only stores the flag; isCheckUseSatellite reads it back, defaulting to false.
     */
    fun checkUseSatellite(use: Boolean) {
        applicationSettingPref.context.putBoolean("config_v7", "pref_key_use_satellite", use)
    }

    val isCheckUseSatellite: Boolean get() =
        applicationSettingPref.context.getBoolean("config_v7", "pref_key_use_satellite", false)

    // 通知設定
    fun saveNotificationSetting(setting: Boolean) {
        applicationSettingPref.setNoticeNotificationEnabled(setting)
    }

    val isNotificationSetting: Boolean get() = applicationSettingPref.isNoticeNotificationEnabled

    // ボリューム制御
    fun saveMusicMute(mute: Boolean) {
        // Stored in config_v7, so clear() resets it to the getter's default of true.
        applicationSettingPref.context.putBoolean("config_v7", "pref_key_volume_control", mute)
    }

    val isMusicMute: Boolean get() =
        applicationSettingPref.context.getBoolean("config_v7", "pref_key_volume_control", true)

    // エコモード
    fun saveEcoMode(ecoMode: Boolean) {
        // Cleared by clear(); isEcoMode then reads false.
        applicationSettingPref.context.putBoolean("config_v7", "pref_key_eco_mode", ecoMode)
    }

    val isEcoMode: Boolean get() =
        applicationSettingPref.context.getBoolean("config_v7", "pref_key_eco_mode", false)

    // 音声コントロール
    fun saveVoiceControlVoiceStand(use: Boolean) {
        applicationSettingPref.context.putBoolean("config_v7", "pref_key_voice_control_use", use)
    }

    /**
     * When this key has never been saved, or after clear(), the result follows isEyesFreeEnabled
     * instead of a fixed default. It only becomes independent of it once a value is saved.
     */
    val isVoiceControlVoiceStand: Boolean get() =
        applicationSettingPref.context.getBoolean("config_v7", "pref_key_voice_control_use", applicationSettingPref.isEyesFreeEnabled)

    fun saveVoiceControlProximitySensor(use: Boolean) {
        applicationSettingPref.context.putBoolean("config_v7", "pref_key_proximity_sensor", use)
    }

    /**
     * Has the same fallback as isVoiceControlVoiceStand, so both options follow the eyes-free
     * setting until each is saved.
     */
    val isVoiceControlProximitySensor: Boolean get() =
        applicationSettingPref.context.getBoolean("config_v7", "pref_key_proximity_sensor", applicationSettingPref.isEyesFreeEnabled)

    fun saveShowedNaviMapMenuBalloonTutorial(show: Boolean) {
        applicationSettingPref.setNaviMapMenuTutorialShown(show)
    }

    val isShowedNaviMapMenuBalloonTutorial: Boolean get() = applicationSettingPref.hasShownNaviMapMenuTutorial

    fun setAppealCarRegisterDone(done: Boolean) {
        // Kept in app_info_v7, so the flag survives clear() and false means it has never been set.
        applicationSettingPref.context.putBoolean("app_info_v7", "pref_key_car_register_dialog_done", done)
    }

    val isAppealCarRegisterDone: Boolean get() =
        applicationSettingPref.context.getBoolean("app_info_v7", "pref_key_car_register_dialog_done", false)

    fun savePosLogRequestShowed(show: Boolean) {
        // Also in app_info_v7 with a default of false, so it is not reset by clear().
        applicationSettingPref.context.putBoolean("app_info_v7", "pref_key_pos_log_request_showed", show)
    }

    val isPosLogRequestShowed: Boolean get() =
        applicationSettingPref.context.getBoolean("app_info_v7", "pref_key_pos_log_request_showed", false)

    //画面向き
    fun saveScreenOrientationKey(key: Int) {
        // Kept in config_v7, so clear() reverts it to the getter's default.
        applicationSettingPref.context.putInt("config_v7", "pref_key_screen_orientation_key", key)
    }

    val screenOrientationKey: Int get() {
        // Falls back to AppPreferences.AUTO_ORIENTATION_KEY when nothing is stored, including
        // after clear().
        return applicationSettingPref.context.getInt("config_v7", "pref_key_screen_orientation_key", AppPreferences.AUTO_ORIENTATION_KEY)
    }


    fun saveShowNaviFinishedQuestionnaire(isVisible: Boolean) {
        applicationSettingPref.context.putBoolean("app_info_v7", "pref_key_showed_navi_finish_questionnaire", isVisible)
    }

    /**
     * Defaults to true until a value is saved, and it lives in app_info_v7, so clear() leaves a
     * saved value in place.
     */
    val isShowNaviFinishedQuestionnaire: Boolean get() =
        applicationSettingPref.context.getBoolean("app_info_v7", "pref_key_showed_navi_finish_questionnaire", true)





    val isWalkRouteSearchParkingTutorialVisible: Boolean get() {
        // Defaults to true until a value is saved, and it is not reset by clear().
        return applicationSettingPref.context.getBoolean("app_info_v7", "pref_key_walk_route_search_parking_tutorial_visible", true)
    }

    fun saveWalkRouteSearchParkingTutorialVisible(isVisible: Boolean) {
        applicationSettingPref.context.putBoolean("app_info_v7", "pref_key_walk_route_search_parking_tutorial_visible", isVisible)
    }

    val isWalkRouteSelectParkingGuideVisible: Boolean get() {
        // Defaults to true, the same as the parking tutorial flag above.
        return applicationSettingPref.context.getBoolean("app_info_v7", "pref_key_walk_route_select_parking_guide_visible", true)
    }

    fun saveWalkRouteSelectParkingGuideVisible(isVisible: Boolean) {
        applicationSettingPref.context.putBoolean("app_info_v7", "pref_key_walk_route_select_parking_guide_visible", isVisible)
    }

    // App License Permission Version
    val appLicensePermissionVer: String get() = applicationSettingPref.licensePermissionVersion

    // Tutorial balloon "Park & Ride Parking"
    fun saveShowedParkAndRideBalloonTutorial(isVisible: Boolean) {
        // All four balloon tutorial flags sit in app_info_v7, default to false and survive
        // clear().
        applicationSettingPref.context.putBoolean("app_info_v7", "key_showed_park_and_ride_tutorial_visible", isVisible)
    }

    val isShowedParkAndRideBalloonTutorial: Boolean get() =
        applicationSettingPref.context.getBoolean("app_info_v7", "key_showed_park_and_ride_tutorial_visible", false)

    // Tutorial balloon "Discount Parking Search"
    fun saveShowedDiscountParkingSearchBalloonTutorial(isVisible: Boolean) {
        applicationSettingPref.context.putBoolean("app_info_v7", "key_showed_discount_parking_search_tutorial_visible", isVisible)
    }

    val isShowedDiscountParkingSearchBalloonTutorial: Boolean get() =
        applicationSettingPref.context.getBoolean("app_info_v7", "key_showed_discount_parking_search_tutorial_visible", false)

    // Tutorial balloon "Route Simulation"
    fun saveShowedRouteSimulationBalloonTutorial(isVisible: Boolean) {
        applicationSettingPref.context.putBoolean("app_info_v7", "pref_key_showed_route_simulation_tutorial_visible", isVisible)
    }

    val isShowedRouteSimulationBalloonTutorial: Boolean get() =
        applicationSettingPref.context.getBoolean("app_info_v7", "pref_key_showed_route_simulation_tutorial_visible", false)

    // Tutorial balloon "Traffic Road"
    fun saveShowedTrafficRoadBalloonTutorial(isVisible: Boolean) {
        applicationSettingPref.context.putBoolean("app_info_v7", "pref_key_showed_traffic_road_tutorial_visible", isVisible)
    }

    val isShowedTrafficRoadBalloonTutorial: Boolean get() =
        applicationSettingPref.context.getBoolean("app_info_v7", "pref_key_showed_traffic_road_tutorial_visible", false)

    /**
     * Reads through AppPreferences, while saveVoiceControl writes a raw config_v7 key. This value
     * is also the fallback for the two voice control getters above.
     */
    val isVoiceControl: Boolean get() = applicationSettingPref.isEyesFreeEnabled

    fun saveVoiceControl(isVoiceControl: Boolean) {
        applicationSettingPref.context.putBoolean("config_v7", "pref_key_eyes_free", isVoiceControl)
    }
}
