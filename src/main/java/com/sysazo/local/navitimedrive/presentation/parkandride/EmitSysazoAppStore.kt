/*
 * Emits Unit on the model's _showSysazoAppStore and can only be called from a coroutine.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

/**
 * 処理概要: アプリのストア画面を表示するイベントを発行する
 */
internal suspend fun ParkAndRideViewModel.emitSysazoAppStore() {
    _showSysazoAppStore.emit(Unit)
}
