/*
 * Turns menu clicks into one-shot events on a shared flow that the route menu dialog collects.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.menudialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class MyRouteMenuDialogViewModel : ViewModel() {

    /**
     * Has no replay or buffer: emit waits for active collectors, and a value emitted while none is
     * collecting is dropped rather than kept for a later one.
     */
    private val _menuSelectedEvent = MutableSharedFlow<MyRouteMenuSelectedType>()
    val showEditPageEvent = _menuSelectedEvent.asSharedFlow()

    fun onClickClose() {
        // Launching in viewModelScope keeps the click handler non-suspending.
        viewModelScope.launch {
            _menuSelectedEvent.emit(MyRouteMenuSelectedType.CLOSE)
        }
    }

    fun onClickEdit() {
        viewModelScope.launch {
            _menuSelectedEvent.emit(MyRouteMenuSelectedType.EDIT)
        }
    }

    fun onClickDelete() {
        viewModelScope.launch {
            _menuSelectedEvent.emit(MyRouteMenuSelectedType.DELETE)
        }
    }
}
