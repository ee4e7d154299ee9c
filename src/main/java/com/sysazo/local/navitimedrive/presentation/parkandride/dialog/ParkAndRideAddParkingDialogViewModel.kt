/*
 * Turns the dialog's two button clicks into one-off events on shared flows that the dialog
 * collects.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ParkAndRideAddParkingDialogViewModel : ViewModel() {

    /**
     * These flows have no replay and no buffer. An event emitted while nothing collects is lost,
     * and a late collector never sees earlier clicks.
     */
    private val _startNavigation = MutableSharedFlow<Unit>()
    val startNavigation = _startNavigation.asSharedFlow()

    private val _addParking = MutableSharedFlow<Unit>()
    val addParking = _addParking.asSharedFlow()

    fun onClickStartNavigation() {
        // Emitting inside viewModelScope keeps the click handler non-suspending while emit waits
        // for collectors.
        viewModelScope.launch {
            _startNavigation.emit(Unit)
        }
    }

    fun onClickSelectParking() {
        viewModelScope.launch {
            _addParking.emit(Unit)
        }
    }
}
