/*
 * Turns back and help clicks into one-shot events, each emitted as Unit on a shared flow from a
 * coroutine in viewModelScope for the screen to collect.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride.routecomparetable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ParkAndRideCompareViewModel : ViewModel() {

    /**
     * No replay or buffer: a click made while nothing collects is lost.
     */
    private val _close = MutableSharedFlow<Unit>()
    val close: SharedFlow<Unit> = _close.asSharedFlow()

    private val _showHelpPage = MutableSharedFlow<Unit>()
    val showHelpPage: SharedFlow<Unit> = _showHelpPage.asSharedFlow()

    fun onClickBack() {
        viewModelScope.launch {
            _close.emit(Unit)
        }
    }
    fun onClickHelp() {
        viewModelScope.launch {
            _showHelpPage.emit(Unit)
        }
    }
}
