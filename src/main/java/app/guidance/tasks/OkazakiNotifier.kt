/*
 * Posts a drive notification once when the current position falls inside a stored rectangular
 * geofence, then records that it was sent and logs the event. setGeofence must be called first;
 * until then, or while navigating, notifyIfInBounds does nothing. The sent flag kept by
 * experimentalUseCase makes the notification one-shot across calls.
 */
package app.guidance.tasks

import android.content.Context
import com.sysazo.local.navitimedrive.data.experimental.GeofenceResponse
import com.sysazo.local.navitimedrive.data.notification.DriveNotificationChannel
import com.sysazo.local.navitimedrive.data.notification.NotificationPriorities
import com.sysazo.local.navitimedrive.presentation.address.lower.TextFormatter
import com.sysazo.local.navitimedrive.usecase.ExperimentalUseCase
import com.sysazo.local.navitimedrive.usecase.LogUseCase
import app.map2.MapStateController
import app.notification.DriveNotification
import io.reactivex.internal.observers.CallbackCompletableObserver
import app.util3.DisposableUtil

/**
 * 一定エリアに入った場合、通知を発行します。
 */
class OkazakiNotifier(
    private val mapStateController: MapStateController,
    private val experimentalUseCase: ExperimentalUseCase,
    private val logUseCase: LogUseCase
) {

    private var geofence: GeofenceResponse? = null

    /**
     * Holds the latest log subscription so the next log call disposes the previous one first.
     */
    private var logResult: CallbackCompletableObserver? = null

    fun setGeofence(geofence: GeofenceResponse?) {
        this.geofence = geofence
    }

    private fun logEvent(event: String) {
        DisposableUtil.dispose(logResult)
        logResult = logUseCase.sendEmptyLog("tag" to "okazaki2022", "event" to event)
            .subscribe({}, {}) as CallbackCompletableObserver
    }

    /**
     * Each guard returns early: navigation active, no or invalid geofence, highway use allowed
     * while the geofence disallows pushes on highways, or a notification already sent.
     */
    fun notifyIfInBounds(context: Context?, lat: Int, lon: Int, canGoHighway: Boolean) {
        if (mapStateController.isNavigating()) return
        val geofence = this.geofence ?: return
        if (geofence.isInvalidData()) return
        if (!geofence.pushOnHighway && canGoHighway) return
        if (experimentalUseCase.isSentOkazakiNotification()) return

        // Bounds are inclusive on every side: lat is checked against bottom..top and lon against
        // left..right, so a lat equal to geofence.top still counts as inside.
        val isInLocation = lat in geofence.bottom..geofence.top &&
            lon in geofence.left..geofence.right
        if (!isInLocation) return

        // Without a URL nothing is posted; the URL is opened through a device:openbrowser link
        // built by TextFormatter.
        val eventUrl = geofence.url ?: return
        val title = experimentalUseCase.getOkazakiNotificationTitle()
        val message = experimentalUseCase.getOkazakiNotificationMessage()

        context ?: return
        DriveNotification(
            DriveNotificationChannel.EXPERIMENTAL,
            7000,
            title,
            message,
            TextFormatter.buildUrl("device:openbrowser?url=", eventUrl),
            NotificationPriorities.MAX
        ).apply {
            buildNotification(context)
            postNotification()
        }

        // The flag is saved only after posting, so calls that returned early leave later calls
        // free to notify.
        experimentalUseCase.saveSentOkazakiNotification(true)
        logEvent("send")
    }

    private companion object {
        private const val ZERO_FLAG = 0
    }
}
