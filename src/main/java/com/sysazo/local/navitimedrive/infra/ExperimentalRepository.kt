/*
 * Stores and reads an Okazaki notification message, title and URL, plus a sent flag, in the
 * "experimental" preference file through ExperimentalContextHolder's context. Each string value
 * has a get, a save and a clear method that all use the same key constant, so a saved value is
 * read back by the matching getter and removed by the matching clear method. The sent flag has
 * only get and save methods, so it is reset by saving false.
 */
package com.sysazo.local.navitimedrive.infra

import app.pref.ExperimentalContextHolder as ExperimentalPref
import app.util3.getBoolean
import app.util3.getString
import app.util3.putBoolean
import app.util3.putString
import app.util3.removePreference

class ExperimentalRepository(
    private val experimentalPref: ExperimentalPref,
) {

    /**
     * Reads the key written by saveOkazakiNotificationMessage, with an empty string given as the
     * default argument.
     */
    fun getOkazakiNotificationMessage(): String {
        return experimentalPref.context.getString(
            "experimental",
            "OKAZAKI_NOTIFICATION_MESSAGE",
            ""
        )
    }

    fun getOkazakiNotificationTitle(): String {
        return experimentalPref.context.getString(
            "experimental",
            "OKAZAKI_NOTIFICATION_TITLE",
            ""
        )
    }

    fun getOkazakiNotificationUrl(): String {
        return experimentalPref.context.getString(
            "experimental",
            "OKAZAKI_NOTIFICATION_URL",
            ""
        )
    }

    /**
     * 岡崎通知を送信しているか
     *
     * @return true=送信済み, false=未送信
     */
    fun isSentOkazakiNotification(): Boolean {
        // Passes false as the default, so before any save the notification counts as not sent.
        return experimentalPref.context.getBoolean(
            "experimental",
            "OKAZAKI_NOTIFICATION_SENT",
            false
        )
    }

    fun saveOkazakiNotificationMessage(message: String) {
        experimentalPref.context.putString(
            "experimental",
            "OKAZAKI_NOTIFICATION_MESSAGE",
            message
        )
    }

    fun saveOkazakiNotificationTitle(title: String) {
        experimentalPref.context.putString(
            "experimental",
            "OKAZAKI_NOTIFICATION_TITLE",
            title
        )
    }

    fun saveOkazakiNotificationUrl(url: String) {
        experimentalPref.context.putString(
            "experimental",
            "OKAZAKI_NOTIFICATION_URL",
            url
        )
    }

    fun saveSentOkazakiNotification(isSent: Boolean) {
        experimentalPref.context.putBoolean(
            "experimental",
            "OKAZAKI_NOTIFICATION_SENT",
            isSent
        )
    }

    /**
     * Removes the key instead of writing an empty value, so later reads get the getter's default
     * argument.
     */
    fun clearOkazakiNotificationMessage() {
        experimentalPref.context.removePreference(
            "experimental",
            "OKAZAKI_NOTIFICATION_MESSAGE"
        )
    }

    fun clearOkazakiNotificationTitle() {
        experimentalPref.context.removePreference(
            "experimental",
            "OKAZAKI_NOTIFICATION_TITLE"
        )
    }

    fun clearOkazakiNotificationUrl() {
        experimentalPref.context.removePreference(
            "experimental",
            "OKAZAKI_NOTIFICATION_URL"
        )
    }
}
