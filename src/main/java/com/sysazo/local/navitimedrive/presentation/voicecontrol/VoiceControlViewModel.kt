/*
 * Holds the voice-control navigator and sends visited spots to the server history through
 * MyDataUseCase, keeping the latest upload subscription so it can be disposed.
 */
package com.sysazo.local.navitimedrive.presentation.voicecontrol

import androidx.lifecycle.ViewModel

import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase

import app.util3.DisposableUtil

import io.reactivex.disposables.Disposable

class VoiceControlViewModel(
        private var navigator: VoiceControlNavigator?,
        private val myDataUseCase: MyDataUseCase
) : ViewModel() {
    companion object {
        @JvmStatic
        fun <T> invokeResultHandler(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    private var historyDisposable: Disposable? = null

    fun insertHistory(spot: Spot) {
        // Intersection spots are skipped and leave any earlier upload untouched.
        if (spot.isIntersection()) return
        DisposableUtil.dispose(historyDisposable)
        // The upload result and any error are ignored.
        historyDisposable = myDataUseCase.addSpotHistoryToServer(spot.toSpotHistory())
                .subscribe({ }, { })
    }

    override fun onCleared() {
        super.onCleared()
        DisposableUtil.dispose(historyDisposable)
        // Dropping the navigator lets the fragment be freed, since a ViewModel can outlive the
        // fragment that created it.
        navigator = null
    }
}
