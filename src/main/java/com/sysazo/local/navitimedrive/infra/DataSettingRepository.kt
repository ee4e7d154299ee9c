/*
 * Holds the drive-log (ナビログ) settings and the drive-log user calls. The local flags sit in the
 * "config_v7" preference file, some reached through DriveLogSettings helpers and some by key
 * directly. Server state is fetched, registered and updated through DriveLogApi, whose Singles are
 * returned without added scheduling. clear wipes the whole file, but first reads the drive log and
 * positioning log flags and writes them back, so only those two keep their values.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.drivelog.DriveLogUserInfo
import com.sysazo.local.navitimedrive.data.drivelog.DriveLogUserInfoRegisterResult
import com.sysazo.local.navitimedrive.data.drivelog.DriveLogUserInfoUpdateResult
import com.sysazo.local.navitimedrive.infra.net.api.DriveLogApi
import io.reactivex.Observable
import io.reactivex.Single
import app.pref.DriveLogSettings
import app.util3.clearPreferences
import app.util3.getBoolean
import app.util3.putBoolean

/**
 * ナビログ設定用のRepository
 */
class DataSettingRepository(
    private val dataSettingPref: DriveLogSettings,
    private val driveLogApi: DriveLogApi
) {

    /**
     * Read through DriveLogSettings, while the save below writes "navi_jaltator" in "config_v7"
     * directly; both must stay on the same key.
     */
    val isLocationInformationEnabled: Boolean
        get() = dataSettingPref.isJaltaTorEnabled()

    fun saveLocationInformationEnabled(locationInformationEnabled: Boolean) {
        dataSettingPref.context.putBoolean("config_v7", "navi_jaltator", locationInformationEnabled)
    }

    val isDriveLogEnabled: Boolean
        get() = dataSettingPref.isDriveLogEnabled()

    fun saveDriveLogEnabled(driveLogEnabled: Boolean) {
        // Skips the write when the stored value already matches, so setDriveLogEnabled runs only
        // on a real change; saving true over true does nothing.
        if (driveLogEnabled == isDriveLogEnabled) {
            return
        }
        dataSettingPref.setDriveLogEnabled(driveLogEnabled)
    }

    val isPositioningLogEnabled: Boolean
        get() = dataSettingPref.context.getBoolean("config_v7", "positioning_log", false)

    fun savePositioningLogEnabled(positioningLogEnabled: Boolean) {
        dataSettingPref.context.putBoolean("config_v7", "positioning_log", positioningLogEnabled)
    }

    val isSweptReservedEnabled: Boolean
        get() = dataSettingPref.context.getBoolean("config_v7", "swept_reserved", true)

    fun saveSweptReservedEnabled(sweptReservedEnabled: Boolean) {
        dataSettingPref.context.putBoolean("config_v7", "swept_reserved", sweptReservedEnabled)
    }

    val driveLogUserInfo: Single<DriveLogUserInfo>
        get() = driveLogApi.getDriveLogUserInfo()

    /**
     * The accept date string goes to the API unchanged, with no format check here.
     */
    fun registerDriveLogAcceptDate(acceptDate: String): Single<DriveLogUserInfoRegisterResult> {
        return driveLogApi.registerAcceptDate(acceptDate)
    }

    val isDriveLogPermissionRequired: Boolean
        get() = dataSettingPref.context.getBoolean("config_v7", "driveLogPermissionRequired", false)

    fun saveDriveLogPermissionRequired(required: Boolean) {
        dataSettingPref.context.putBoolean("config_v7", "driveLogPermissionRequired", required)
    }

    fun updateDriveLogUserInfo(pilotModeEnabled: Boolean): Single<DriveLogUserInfoUpdateResult> {
        // The API takes pilot mode as text: true is sent as "1", false as "0".
        return driveLogApi.updateDriveLogUserInfo(if (pilotModeEnabled) "1" else "0")
    }

    fun clearDriveLog() {
        // Turns the drive log off and resets permission-required to false, which is also its read
        // default.
        dataSettingPref.setDriveLogEnabled(false)
        dataSettingPref.context.putBoolean("config_v7", "driveLogPermissionRequired", false)
    }

    fun clear(): Observable<Unit> {
        // The drive log and positioning log settings survive the clear
        val driveLogEnabled = dataSettingPref.isDriveLogEnabled()
        val positioningLogEnabled = dataSettingPref.context.getBoolean("config_v7", "positioning_log", false)
        // Removes every key in "config_v7", so location, swept reserved and permission-required
        // fall back to their read defaults, e.g. swept_reserved then reads true and
        // driveLogPermissionRequired false.
        dataSettingPref.context.clearPreferences("config_v7")
        dataSettingPref.setDriveLogEnabled(driveLogEnabled)
        dataSettingPref.context.putBoolean("config_v7", "positioning_log", positioningLogEnabled)
        // The work above has already run on the caller's thread when clear is called; the
        // Observable only emits Unit afterwards.
        return Observable.just(Unit)
    }
}
