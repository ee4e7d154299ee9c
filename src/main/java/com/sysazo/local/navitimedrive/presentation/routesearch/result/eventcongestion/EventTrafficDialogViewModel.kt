/*
 * Holds the observable fields a data-binding layout reads for one event traffic spot, filled by
 * setEventSpot. It also turns close and park-and-ride clicks into emissions on two shared flows,
 * launched in viewModelScope. The flows keep no replay, so only collectors active at emission time
 * see an event.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.eventcongestion

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysazo.local.navitimedrive.data.eventtraffic.EventTraffic
import com.sysazo.local.navitimedrive.data.eventtraffic.EventTrafficSpot
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class EventTrafficDialogViewModel : ViewModel() {

    private val _closeDialog = MutableSharedFlow<Unit>()
    val closeDialog: SharedFlow<Unit> = _closeDialog

    private val _showParkAndRideRoute = MutableSharedFlow<Unit>()
    val showParkAndRideRoute: SharedFlow<Unit> = _showParkAndRideRoute

    val title = ObservableField<String>()
    val numberOfFireworks = ObservableField<String>()
    val dateText = ObservableField<String>()
    val introduction = ObservableField<String>()
    val eventTrafficInfo = ObservableField<EventTraffic>()
    val imageUrl = ObservableField("")
    val hasParkAndRide = ObservableBoolean(false)

    fun setEventSpot(event: EventTrafficSpot) {
        eventTrafficInfo.set(event.traffic)
        title.set(event.traffic.eventName ?: "")
        // Only the first detail entry and its first image are used; a missing spot, detail or
        // image leaves imageUrl empty and the three text fields null.
        val detail = event.spot?.details?.firstOrNull()
        this.imageUrl.set(
            detail?.images?.firstOrNull()?.path ?: ""
        )
        // Each text is found by exact label match; the date text has every full-width backslash
        // replaced by a space.
        dateText.set(detail?.texts?.find { it.label == "開催期間" }?.value?.replace("＼", " "))
        numberOfFireworks.set(detail?.texts?.find { it.label == "打ち上げ数" }?.value)
        introduction.set(detail?.texts?.find { it.label == "紹介文" }?.value)
    }

    fun onClickClose() {
        viewModelScope.launch {
            _closeDialog.emit(Unit)
        }
    }

    fun onClickParkAndRideButton() {
        viewModelScope.launch {
            _showParkAndRideRoute.emit(Unit)
        }
    }
}
