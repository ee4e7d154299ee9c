/*
 * Keeps guidance running in the background by binding a foreground service in response to
 * navigation callbacks. onRouteSelected must run first, because it fills the lateinit controller
 * and setting that the other callbacks and the notification read. onNavigationEnd binds when
 * enabled; the connection then starts the foreground notification with a stop action, and
 * onNavigationStart, onReset or disabling unbinds. While bound, reroute changes drive the
 * service's state and off timer, with bindRequested tracking the request and binder the live
 * connection.
 */
package com.sysazo.navi.manager

import android.app.Notification
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import calsafen.CalsaFenState
import com.sysazo.navi.NaviContext
import com.sysazo.navi.service.CalsaFenActionService
import com.sysazo.navi.service.CalsaFenService
import java.util.concurrent.TimeUnit
import kotlin.concurrent.timer
import androidx.core.app.NotificationCompat
import app.navi.init.NaviInitializer
import naviinit.R
import app.navi.NaviContextSession
import app.navi.NaviController
import app.positioning2.GuideEvent
import app.navigation.control.NavigationStateListener
import naviconfig.CalsaFenSetting as BackgroundNaviSetting
import naviutil.displayName

/**
 * バックグラウンドナビの管理を担うクラスです。
 */
class CalsaFenManager(
    naviContext: NaviContext
) : NaviContextSession(naviContext), NavigationStateListener {
    private lateinit var libraManager: NaviController
    private lateinit var setting: BackgroundNaviSetting
    /**
     * Set only when the connection arrives, so it stays null after bindService until
     * onServiceConnected runs.
     */
    private var binder: CalsaFenService.CalsaFenBinder? = null

    /** bindServiceを呼び出し、まだunbindServiceしていないかどうか */
    private var bindRequested = false

    /** タイマーOFFまでの残り時間[ms] */
    private var offTimeoutMillis = FIRST_OFF_TIMEOUT_MILLIS

    /** バックグラウンドで経路が案内継続状態かどうか */
    var enabled: Boolean = false
        private set

    /**
     * Replaces the one-hour default of offTimeoutMillis with the setting's elapsed time.
     */
    override fun onRouteSelected(naviInitializer: NaviInitializer) {
        libraManager = context.engine
        setting = naviInitializer.initialSettingInitializer.calsaFenStarterSetting
        enabled = setting.isEnabled
        offTimeoutMillis = setting.elapsedMillis
    }

    override fun onElapsedTime(elapsedMillis: Long) {
        offTimeoutMillis = elapsedMillis
    }

    private val calsaFenConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The cast only succeeds for the in-process CalsaFenBinder. Any other binder
            // throws ClassCastException.
            binder = service as CalsaFenService.CalsaFenBinder
            binder?.service?.apply {
                // Assigned before startForeground so the notification is posted under the id from
                // the setting.
                notificationId = setting.backgroundNotificationId

                val notification = createNotification()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // APIレベルQ以降の場合はフォアグラウンドサービスタイプ(位置情報)を追加
                    startForeground(
                        notificationId,
                        notification,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                    )
                } else {
                    startForeground(notificationId, notification)
                }
            }
        }

        // Clearing binder makes reroute callbacks return early; bindRequested stays true, so no
        // new bind happens until an unbind path resets it.
        override fun onServiceDisconnected(name: ComponentName?) {
            binder?.service?.stopCalsaFen()
            binder = null
        }
    }

    /**
     * 通知を作成します。
     */
    private fun createNotification(): Notification =
        NotificationCompat.Builder(context, setting.backgroundNotificationChannelId).apply {
            setSubText(setting.backgroundNotificationMessage)
            setSmallIcon(setting.backgroundNotificationIconRes)
            setPriority(Notification.PRIORITY_MAX)
            // Falls back to a generic string when the service, route, section or spot is null.
            setContentTitle(
                libraManager.service?.guidanceRoute?.section?.destinationSpot?.displayName
                    ?: context.getString(R.string.destination_spot)
            )
            setContentText(context.getString(R.string.background_navigation_notification_description))
            setContentIntent(setting.backgroundNotificationContentIntent)
            // The stop button starts CalsaFenActionService. FLAG_IMMUTABLE keeps holders of
            // the PendingIntent from filling in or changing the intent.
            mActions.add(
                NotificationCompat.Action(
                    R.drawable.mapmenu_routedelete_normal,
                    context.getString(R.string.background_navigation_notification_button_text),
                    PendingIntent.getService(
                        context,
                        BACKGROUND_NOTIFICATION_INTENT_REQUEST_CODE,
                        Intent(CalsaFenActionService.ACTION_STOP_NAVIGATION,
                            null, context, CalsaFenActionService::class.java),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                )
            )
        }.build()

    /**
     * The unbind path, shared by onGuidanceToggled(false) and onReset; the flag check avoids
     * calling unbindService on a connection that is not bound, which Android rejects with an
     * exception.
     */
    override fun onNavigationStart() {
        // フォアグラウンドサービスを解除します。
        if (bindRequested) {
            context.unbindService(calsaFenConnection)
            bindRequested = false
            // Cleared here because a normal unbind does not call onServiceDisconnected.
            binder = null
        }
    }

    /**
     * 経路案内継続の有効・無効を切り替えます。
     *
     * 有効時は案内中かつ一時停止中でない場合にサービスとバインドします。
     * @param isActive 経路案内を行う状態か
     */
    override fun onGuidanceToggled(isActive: Boolean) {
        enabled = isActive
        if (isActive) {
            // 案内中かつ一時停止中でないか
            if (libraManager.service?.isDuringNavigation != true
                || libraManager.service?.isPauseNavigation != false
            ) {
                // enabled is already true, so a later onNavigationEnd can still bind once
                // navigation runs unpaused.
                return
            }

            // バインドを開始
            onNavigationEnd()
        } else {
            // バインドの解除
            onNavigationStart()
        }
    }

    /**
     * Binds only when enabled and no request is outstanding, so repeated calls bind once.
     */
    override fun onNavigationEnd() {
        // サービスと接続します。
        if (!bindRequested && enabled) {
            bindRequested = true
            context.bindService(
                Intent(context, CalsaFenService::class.java), calsaFenConnection,
                Context.BIND_AUTO_CREATE
            )
        }
    }

    private val isBound
        get() = binder != null

    /**
     * 有効時はオフタイマーを開始し、無効時は停止します。
     */
    override fun onRerouteChanged(isRerouting: Boolean) {
        // Reroute changes that arrive before the connection, or while disabled, are dropped.
        if (!isBound || !enabled) {
            return
        }

        if (isRerouting) {
            binder?.service?.apply {
                // Inside apply, the bare offTimeoutMillis below is the service's five-minute
                // period, while this line takes the manager's remaining time.
                val oldTimeoutMillis = this@CalsaFenManager.offTimeoutMillis
                state = CalsaFenState.ON_NORMAL
                if (guidanceVoicePending) {
                    // 音声案内
                    libraManager?.service?.playFixedGuidanceVoice(GuideEvent.BG_CONTINUE)
                    guidanceVoicePending = false
                }
                synchronized(this) {
                    // With the one-hour default, 3,600,000 − 300,000 = 3,300,000 ms pass before
                    // the first run; five minutes or less remaining gives 0.
                    val initialDelay =
                        (oldTimeoutMillis - offTimeoutMillis).takeIf { it > 0L }
                            ?: 0L
                    val delay = offTimeoutMillis
                    offTimer = timer(initialDelay = initialDelay, period = delay) {
                        // The task cancels and clears offTimer, so it runs once and the period
                        // never repeats it.
                        stopOffTimer()
                    }
                }
            }
        } else {
            // Sets the state to OFF and cancels any off timer but keeps the binding.
            binder?.service?.stopCalsaFen()
        }
    }

    override fun onReset() {
        onNavigationStart()
    }

    companion object {
        private val FIRST_OFF_TIMEOUT_MILLIS = TimeUnit.HOURS.toMillis(1L)

        private const val BACKGROUND_NOTIFICATION_INTENT_REQUEST_CODE = 100001
    }
}
