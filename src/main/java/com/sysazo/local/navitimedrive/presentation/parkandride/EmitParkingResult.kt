/*
 * Emits Unit on the model's _showParkingResult and can only be called from a coroutine.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

/**
 * 処理概要: 駐車場結果を表示するイベントを発行する
 */
internal suspend fun ParkAndRideViewModel.emitParkingResult() {
    _showParkingResult.emit(Unit)
}
