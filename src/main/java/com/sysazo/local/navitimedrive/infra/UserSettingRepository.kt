/*
 * Saves the delete-restore-route flag as a boolean under CONFIG_USER_SETTINGS_V7 through
 * PrefUtils; no getter is offered here.
 */
package com.sysazo.local.navitimedrive.infra

import app.pref.UserSettingPref
import util.PrefUtils

class UserSettingRepository(private val pref: UserSettingPref) {
    fun saveDeleteRestoreRoute(value: Boolean) {
        PrefUtils.putBoolean(pref.context, "CONFIG_USER_SETTINGS_V7", "PREF_KEY_DELETE_RESTORE_ROUTE_FLAG", value)
    }
}
