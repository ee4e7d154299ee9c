/*
 * Keeps two Long timestamps, one for the app open ad and one for the interstitial ad, in the
 * "google_ad" preference file. Each has a getter and a saver that share one key.
 */
package com.sysazo.local.navitimedrive.infra

import app.pref.GoogleAdPref
import app.util3.getLong
import app.util3.putLong

class GoogleAdRepository(
    private val googleAdPref: GoogleAdPref,
) {
    fun getShowedAppOpenAdLastTime(): Long {
        // Passes 0L as the default for when nothing has been saved.
        return googleAdPref.context.getLong(
            "google_ad",
            "app_open_ad_last_time",
            0L
        )
    }

    fun saveShowedAppOpenAdLastTime(time: Long) {
        googleAdPref.context.putLong(
            "google_ad",
            "app_open_ad_last_time",
            time
        )
    }

    fun getInterstitialAdTimeStamp(): Long {
        // The default here is 1L, unlike the 0L used for the app open ad time.
        return googleAdPref.context.getLong(
            "google_ad",
            "google_ad_interstitial",
            1L
        )
    }

    fun saveInterstitialAdTimeStamp(timeStamp: Long) {
        googleAdPref.context.putLong(
            "google_ad",
            "google_ad_interstitial",
            timeStamp
        )
    }
}
