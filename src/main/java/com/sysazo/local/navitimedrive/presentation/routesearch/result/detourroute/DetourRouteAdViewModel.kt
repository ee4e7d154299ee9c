/*
 * Exposes banner visibility as read-only LiveData and passes banner clicks straight to the
 * listener.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.detourroute

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DetourRouteAdViewModel(val listener: DetourRouteAdListener) : ViewModel() {
    private val _shouldShowDetourRouteAdBanner = MutableLiveData(false)
    val shouldShowDetourRouteAdBanner: LiveData<Boolean> = _shouldShowDetourRouteAdBanner

    fun onClickDetourAdBanner() {
        listener.onClickDetourAdBanner()
    }

    fun switchBannerVisible(visible: Boolean) {
        // setValue must run on the main thread, and the banner starts hidden because the initial
        // value is false.
        _shouldShowDetourRouteAdBanner.setValue(visible)
    }
}
