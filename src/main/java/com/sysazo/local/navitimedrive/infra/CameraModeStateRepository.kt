/*
 * Persists the camera mode as an Int and broadcasts each change to subscribers. Saving writes the
 * preference first and then emits, so a subscriber that calls getCameraModeState on receipt reads
 * the new value.
 */
package com.sysazo.local.navitimedrive.infra

import app.pref.SharedPrefsHolder
import app.util3.putIntDirect
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable

class CameraModeStateRepository(private val pref: SharedPrefsHolder) {
    private val _cameraModeStatePublishSubject: PublishSubject<Int> = PublishSubject.create()
    /**
     * hide() exposes the subject only as an Observable. Only subscribers present at save time
     * receive a value; late subscribers get nothing until the next save.
     */
    val cameraModeStatePublishSubject: Observable<Int> = _cameraModeStatePublishSubject.hide()

    fun saveCameraModeState(cameraModeState: Int) {
        pref.sharedPref.putIntDirect("PREF_KEY_CAMERA_MODE_V7", cameraModeState)
        _cameraModeStatePublishSubject.onNext(cameraModeState)
    }

    /**
     * Returns 0 when no mode has been saved.
     */
    fun getCameraModeState(): Int = pref.sharedPref.getInt("PREF_KEY_CAMERA_MODE_V7", 0)
}
