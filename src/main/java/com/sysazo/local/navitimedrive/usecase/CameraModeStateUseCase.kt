/*
 * Converts the camera mode between the enum and the integer the repository stores.
 */
package com.sysazo.local.navitimedrive.usecase

import app.recording.EvvoToCameraState
import com.sysazo.local.navitimedrive.infra.CameraModeStateRepository
import io.reactivex.Observable

class CameraModeStateUseCase(private val repository: CameraModeStateRepository) {

    @Synchronized
    fun getCameraModeState(): EvvoToCameraState {
        val state = repository.getCameraModeState()
        // Unmatched stored values fall back to NONE. Both methods are synchronized on this
        // instance, so a read and a save through it never overlap.
        return EvvoToCameraState.values().firstOrNull { stateItem -> stateItem.value == state } ?: EvvoToCameraState.NONE
    }

    @Synchronized
    fun saveCameraModeState(mode: EvvoToCameraState) {
        repository.saveCameraModeState(mode.value)
    }

    fun observeCameraModeState(): Observable<Int> {
        return repository.cameraModeStatePublishSubject
    }
}
