/*
 * Reads and stores the last-shown times for the app-open ad and the interstitial ad by delegating
 * each call to GoogleAdRepository; no conversion or check happens here.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.infra.GoogleAdRepository

class GoogleAdUseCase(
    private val repository: GoogleAdRepository
) {

    fun getShowedAppOpenAdLastTime(): Long =
        repository.getShowedAppOpenAdLastTime()

    fun saveShowedAppOpenAdLastTime(timeStamp: Long) =
        repository.saveShowedAppOpenAdLastTime(timeStamp)

    fun getInterstitialAdTimeStamp(): Long =
        repository.getInterstitialAdTimeStamp()

    fun saveInterstitialAdTimeStamp(timeStamp: Long) =
        repository.saveInterstitialAdTimeStamp(timeStamp)
}
