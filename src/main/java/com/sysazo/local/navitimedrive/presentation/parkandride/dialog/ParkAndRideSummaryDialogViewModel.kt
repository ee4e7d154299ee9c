/*
 * Holds the state of a park-and-ride summary dialog and reports its one-shot UI events through
 * shared flows. A tap on the adapter's banner or a call to close() emits Unit from viewModelScope,
 * and the UI collects toTotalApp and close to react. setup() fills routeDetailAdapter with a
 * summary.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysazo.local.navitimedrive.presentation.parkandride.data.TotalRouteSummary
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailContentsAdapter
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailContentsAdapterCallback
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ParkAndRideSummaryDialogViewModel(isTrainAndWalk: Boolean) : ViewModel() {

    /**
     * With no replay, an event emitted while nothing collects is dropped, so the UI must be
     * collecting before taps occur.
     */
    private val _toTotalApp = MutableSharedFlow<Unit>()
    val toTotalApp = _toTotalApp.asSharedFlow()

    val routeDetailAdapter = RouteDetailContentsAdapter(
        object : RouteDetailContentsAdapterCallback {
            override fun onClickTotalAppBanner() {
                viewModelScope.launch { _toTotalApp.emit(Unit) }
            }

        },
        isTrainAndWalk,
        isShowIcDetailButton = false,
    )
    private val _close = MutableSharedFlow<Unit>()
    val close = _close.asSharedFlow()

    /**
     * The true flag is passed unchanged to the adapter's setup call.
     */
    fun setup(summary: TotalRouteSummary) {
        routeDetailAdapter.setupTrainAndWalkRouteContent(summary, true)
    }

    fun close() {
        viewModelScope.launch { _close.emit(Unit) }
    }
}
