package com.sysazo.local.navitimedrive.infra

import app.pref.AccountPrefs
import app.util3.getBoolean
import app.util3.getString
import app.util3.putBoolean
import app.util3.putString
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.startupinfo.InAppPromotionInfo
import java.util.Date

class ApplicationInformationRepository(private val pref: AccountPrefs) {

    /**
     * The date is kept as a string formatted with DATETIME_UNIT_SECOND_SPLIT_SLASH, so
     * getLastRouteSearchDate must parse it with the same format.
     */
    fun saveLastRouteSearchDate(date: Date) {
        putString(pref.context, PREF_NAME, PREF_KEY_LAST_ROUTE_SEARCH_TIME, DateFormat.DATETIME_UNIT_SECOND_SPLIT_SLASH.toString(date))
    }

    /**
     * When nothing has been saved, the empty default string goes to toDate, and its nullable
     * result is returned as it is.
     */
    fun getLastRouteSearchDate(): Date? {
        val text = getString(pref.context, PREF_NAME, PREF_KEY_LAST_ROUTE_SEARCH_TIME, "")
        return DateFormat.DATETIME_UNIT_SECOND_SPLIT_SLASH.toDate(text)
    }

    fun saveLastRouteSearchUrl(url: String) {
        putString(pref.context, PREF_NAME, PREF_KEY_LAST_ROUTE_SEARCH_URL, url)
    }

    fun getLastRouteSearchUrl(): String {
        return getString(pref.context, PREF_NAME, PREF_KEY_LAST_ROUTE_SEARCH_URL, "")
    }

    /**
     * This dialog flag and the attention, ETC dialog and navigation terms flags below all default
     * to true. Each one counts as visible until its save method stores false.
     */
    fun isCarSpecInputPromoteDialogVisible(): Boolean {
        return getBoolean(pref.context, PREF_NAME, PREF_KEY_CAR_SPEC_INPUT_PROMOTE_DIALOG_VISIBLE, true)
    }

    fun saveCarSpecInputPromoteDialogVisible(value: Boolean) {
        putBoolean(pref.context, PREF_NAME, PREF_KEY_CAR_SPEC_INPUT_PROMOTE_DIALOG_VISIBLE, value)
    }

    fun isSatelliteAttentionVisible(): Boolean {
        return getBoolean(pref.context, PREF_NAME, PREF_KEY_SATELLITE_ATTENTION_VISIBLE, true)
    }

    fun saveSatelliteAttentionVisible(value: Boolean) {
        putBoolean(pref.context, PREF_NAME, PREF_KEY_SATELLITE_ATTENTION_VISIBLE, value)
    }

    fun isLargeCarAttentionVisible(): Boolean {
        return getBoolean(pref.context, PREF_NAME, PREF_KEY_LARGE_CAR_ATTENTION_VISIBLE, true)
    }

    fun saveLargeCarAttentionVisible(value: Boolean) {
        putBoolean(pref.context, PREF_NAME, PREF_KEY_LARGE_CAR_ATTENTION_VISIBLE, value)
    }

    fun isUnavailableEtcDialogVisible(): Boolean {
        return getBoolean(pref.context, PREF_NAME, PREF_KEY_UNAVAILABLE_ETC_DIALOG_VISIBLE, true)
    }

    fun saveUnavailableEtcDialogVisible(value: Boolean) {
        putBoolean(pref.context, PREF_NAME, PREF_KEY_UNAVAILABLE_ETC_DIALOG_VISIBLE, value)
    }

    fun isNavigationTermsVisible(): Boolean {
        return getBoolean(pref.context, PREF_NAME, PREF_KEY_NAVIGATION_TERMS_VISIBLE, true)
    }

    fun saveNavigationTermsVisible(value: Boolean) {
        putBoolean(pref.context, PREF_NAME, PREF_KEY_NAVIGATION_TERMS_VISIBLE, value)
    }

    fun saveCanUseVoiceControl(value: Boolean) {
        putBoolean(pref.context, PREF_NAME, PREF_KEY_CAN_USE_VOICE_CONTROL, value)
    }

    /**
     * Defaults to true, so voice control is allowed until false has been saved.
     */
    fun canUseVoiceControl(): Boolean {
        return getBoolean(pref.context, PREF_NAME, PREF_KEY_CAN_USE_VOICE_CONTROL, true)
    }

    fun getUserNickName(): String {
        return getString(pref.context, PREF_NAME, PREF_KEY_USER_NICKNAME, "")
    }

    fun saveUserNickName(nickName: String) {
        putString(pref.context, PREF_NAME, PREF_KEY_USER_NICKNAME, nickName)
    }

    fun saveCopyrightInfo(copyRight: String) {
        putString(pref.context, PREF_NAME, PREF_KEY_COPY_RIGHT_INFO, copyRight)
    }

    fun getCopyrightInfo(): String {
        return getString(pref.context, PREF_NAME, PREF_KEY_COPY_RIGHT_INFO, "")
    }

    /**
     * The three URLs are written as separate entries. A null URL is stored as an empty string, so
     * after a round trip getInAppPromotionInfo returns "" wherever null was saved.
     */
    fun saveInAppPromotionInfo(info: InAppPromotionInfo) {
        putString(pref.context, PREF_NAME, PREF_KEY_IN_APP_PROMOTION_INFO_URL_GOAL, info.goalUrl.orEmpty())
        putString(pref.context, PREF_NAME, PREF_KEY_IN_APP_PROMOTION_INFO_URL_ROUTE, info.routeUrl.orEmpty())
        putString(pref.context, PREF_NAME, PREF_KEY_IN_APP_PROMOTION_INFO_URL_DRAWER, info.drawerUrl.orEmpty())
    }

    /**
     * Each field falls back to an empty string, so the object read before any save holds three
     * empty URLs rather than nulls.
     */
    fun getInAppPromotionInfo(): InAppPromotionInfo {
        return InAppPromotionInfo(
            goalUrl = getString(pref.context, PREF_NAME, PREF_KEY_IN_APP_PROMOTION_INFO_URL_GOAL, ""),
            routeUrl = getString(pref.context, PREF_NAME, PREF_KEY_IN_APP_PROMOTION_INFO_URL_ROUTE, ""),
            drawerUrl = getString(pref.context, PREF_NAME, PREF_KEY_IN_APP_PROMOTION_INFO_URL_DRAWER, "")
        )
    }

    /**
     * Stored under PREF_KEY_READED_NOTICE, which isUnreadNotice reads with a default of false. No
     * unread notice is assumed until true is saved.
     */
    fun saveIsUnreadNotice(value: Boolean) {
        putBoolean(pref.context, PREF_NAME, PREF_KEY_READED_NOTICE, value)
    }

    fun isUnreadNotice(): Boolean {
        return getBoolean(pref.context, PREF_NAME, PREF_KEY_READED_NOTICE, false)
    }

    fun saveNotificationVersion(version: String) {
        putString(pref.context, PREF_NAME, PREF_KEY_NOTICE_VERSION, version)
    }

    fun getNotificationVersion(): String {
        return getString(pref.context, PREF_NAME, PREF_KEY_NOTICE_VERSION, "")
    }

    /**
     * Saved values are found only through these exact store and key strings. Changing any of them
     * leaves earlier values unreachable, and the getters then return their defaults.
     */
    companion object {
        private const val PREF_NAME = "app_info_v7"
        private const val PREF_KEY_LAST_ROUTE_SEARCH_TIME = "appli_last_route_search_date"
        private const val PREF_KEY_LAST_ROUTE_SEARCH_URL = "PREF_KEY_LAST_ROUTE_SEARCH_URL"
        private const val PREF_KEY_CAR_SPEC_INPUT_PROMOTE_DIALOG_VISIBLE = "PREF_KEY_CAR_SPEC_INPUT_PROMOTE_DIALOG_VISIBLE"
        private const val PREF_KEY_SATELLITE_ATTENTION_VISIBLE = "PREF_KEY_SATELLITE_ATTENTION_VISIBLE"
        private const val PREF_KEY_LARGE_CAR_ATTENTION_VISIBLE = "PREF_KEY_LARGE_CAR_ATTENTION_VISIBLE"
        private const val PREF_KEY_UNAVAILABLE_ETC_DIALOG_VISIBLE = "PREF_KEY_UNAVAILABLE_ETC_DIALOG_VISIBLE"
        private const val PREF_KEY_NAVIGATION_TERMS_VISIBLE = "PREF_KEY_NAVIGATION_TERMS_VISIBLE"
        private const val PREF_KEY_CAN_USE_VOICE_CONTROL = "PREF_KEY_CAN_USE_VOICE_CONTROL"
        private const val PREF_KEY_USER_NICKNAME = "PREF_KEY_USER_NICKNAME"

        private const val PREF_KEY_COPY_RIGHT_INFO = "PREF_KEY_COPY_RIGHT_INFO"
        private const val PREF_KEY_IN_APP_PROMOTION_INFO_URL_GOAL = "PREF_KEY_IN_APP_PROMOTION_INFO_URL_GOAL"
        private const val PREF_KEY_IN_APP_PROMOTION_INFO_URL_ROUTE = "PREF_KEY_IN_APP_PROMOTION_INFO_URL_ROUTE"
        private const val PREF_KEY_IN_APP_PROMOTION_INFO_URL_DRAWER = "PREF_KEY_IN_APP_PROMOTION_INFO_URL_DRAWER"
        private const val PREF_KEY_READED_NOTICE = "PREF_KEY_READED_NOTICE"
        private const val PREF_KEY_NOTICE_VERSION = "PREF_KEY_NOTICE_VERSION"
    }
}
