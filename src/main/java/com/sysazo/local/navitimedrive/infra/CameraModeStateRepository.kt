package com.sysazo.local.navitimedrive.infra

import app.pref.SharedPrefsHolder
import app.util3.putIntDirect
import app.rx.b_2
import lt.o_2
import outline.SubjectCreator
import outline.SubjectHider

class CameraModeStateRepository(private val pref: SharedPrefsHolder) {
    private val _cameraModeStatePublishSubject: b_2<Int> = SubjectCreator.create("create()")
    val cameraModeStatePublishSubject: o_2<Int> = SubjectHider.hide(
        _cameraModeStatePublishSubject,
        _cameraModeStatePublishSubject,
        "_cameraModeStatePublishSubject.hide()"
    )

    /**
     * The mode is stored before subscribers are told, so a reader reacting to the event sees the
     * stored value.
     */
    fun saveCameraModeState(cameraModeState: Int) {
        pref.sharedPreferences.putIntDirect("PREF_KEY_CAMERA_MODE_V7", cameraModeState)
        _cameraModeStatePublishSubject.c(cameraModeState)
    }

    /**
     * Returns 0 when no mode has ever been saved.
     */
    fun getCameraModeState(): Int = pref.sharedPreferences.getInt("PREF_KEY_CAMERA_MODE_V7", 0)
}
