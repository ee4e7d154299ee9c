/*
 * Turns both the close button and outside taps into a single close event on a shared flow that the
 * dialog collects.
 */
package com.sysazo.local.navitimedrive.presentation.webview.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class FixedSizeWebViewDialogViewModel : ViewModel() {

    /** イベント flow */
    private val _closeDialogEvent = MutableSharedFlow<Unit>()

    /** 閉じるイベント */
    val closeDialogEvent: SharedFlow<Unit> = _closeDialogEvent.asSharedFlow()

    private fun doCloseEvent() {
        viewModelScope.launch {
            // With no replay or buffer, an event emitted while nobody collects is dropped;
            // launching in viewModelScope lets the non-suspending click handlers call emit.
            _closeDialogEvent.emit(Unit)
        }
    }
    /** 閉じる */
    fun onClickClose() {
        doCloseEvent()
    }

    /** 外をタップ */
    fun onClickDialogOutSide() {
        doCloseEvent()
    }
}
