/*
 * Exposes LiveData flags for showing the park-and-ride option, its hint balloon and its selected
 * state, and forwards taps to the listener. Enabling park-and-ride also shows the balloon, but
 * once the balloon has been hidden it stays hidden for the life of this view model.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics2.AnalyticsTracker

class RouteResultParkAndRideViewModel(
    private val listener: RouteResultParkAndRideListener
) : ViewModel() {

    private val _shouldShowParkAndRide = MutableLiveData(false)
    val shouldShowParkAndRide: LiveData<Boolean> = _shouldShowParkAndRide

    private val _shouldShowParkAndRideBalloon = MutableLiveData(false)
    val shouldShowParkAndRideBalloon: LiveData<Boolean> = _shouldShowParkAndRideBalloon

    fun onChangeEnableParkAndRide(enable: Boolean) {
        _shouldShowParkAndRide.value = enable
        onChangeVisibleParkAndRideBalloon(enable)
    }

    var isDismissed = false
    /**
     * isDismissed latches on the first false: the sequence true, false, true leaves the balloon
     * hidden.
     */
    fun onChangeVisibleParkAndRideBalloon(visible: Boolean) {
        if (isDismissed) return
        _shouldShowParkAndRideBalloon.value = visible
        if (visible == false) {
            isDismissed = true
        }
    }

    /**
     * Has no value until onChangeSelectedState first runs, so observers see nothing before a tap.
     */
    private val _isSelected = MutableLiveData<Boolean>()
    val isSelected: LiveData<Boolean> = _isSelected

    fun onClickBalloon() {
        onChangeVisibleParkAndRideBalloon(false)
        listener.onClickBalloon()
    }

    fun onClickConfirm() {
        onChangeSelectedState(true)
        listener.onClickConfirm()
        // Only the confirm tap sends an analytics event; the list tap does not.
        sendFirebaseEvent("パークアンドライドルートの「確認」押下")
    }

    fun onClickList() {
        onChangeSelectedState(true)
        listener.onClickList()
    }

    private fun sendFirebaseEvent(label: String) {
        AnalyticsTracker.send("ルート検索結果v7", label)
    }

    fun onChangeSelectedState(selected: Boolean) {
        _isSelected.value = selected
    }
}
