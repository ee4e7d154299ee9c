/*
 * Service that the manager binds and puts in the foreground; it holds the background state, the
 * off timer and the voice-pending flag, and hands itself out through an in-process binder.
 * Unbinding or destruction leaves the foreground, sets the state to OFF and cancels the timer.
 */
package com.sysazo.navi.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import calsafen.CalsaFenState
import com.sysazo.navi.NaviApplication
import java.util.Timer
import java.util.concurrent.TimeUnit
import app.navi.NaviController

/**
 * バックグラウンドナビを実行するサービスです。
 */
class CalsaFenService : Service() {
    /**
     * Stays -1 until the manager assigns the setting's id on connection.
     */
    var notificationId: Int = -1
    private val binder = CalsaFenBinder()

    // オフタイマーの周期[ms]
    val offTimeoutMillis = TimeUnit.MINUTES.toMillis(5)

    // オフタイマー
    var offTimer: Timer? = null

    // バックグラウンドナビ状態
    var state: CalsaFenState = CalsaFenState.OFF

    // 自車ライブラマネージャ
    var libraManager: NaviController? = null

    /** 誘導音声のペンディング状態か */
    var guidanceVoicePending = true

    override fun onCreate() {
        super.onCreate()
        libraManager = (application as NaviApplication).naviContext?.engine
    }

    override fun onBind(intent: Intent?): IBinder {
        // Reset on each onBind so the next reroute plays the continue voice once.
        guidanceVoicePending = true
        return binder
    }

    inner class CalsaFenBinder : Binder() {
        internal val service: CalsaFenService
            get() {
                return this@CalsaFenService
            }
    }

    override fun onDestroy() {
        stopForeground(true)
        stopCalsaFen()
        super.onDestroy()
    }

    override fun onUnbind(intent: Intent?): Boolean {
        stopForeground(true)
        stopCalsaFen()
        return super.onUnbind(intent)
    }

    internal fun stopCalsaFen() {
        state = CalsaFenState.OFF
        stopOffTimer()
    }

    /**
     * Uses the service as the lock, as the manager does when creating the timer.
     */
    internal fun stopOffTimer() {
        synchronized(this) {
            offTimer?.cancel()
            offTimer = null
        }
    }
}
