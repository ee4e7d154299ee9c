/*
 * Runs on a timer for the service and acts on the ordinal of its current state. Ordinal 0 stops
 * the off timer, ordinal 1 switches the state to ON_OFF_TIMER_ALART and plays the
 * BG_END_AFTER_5MIN voice, and ordinal 2 ends the session. Any other ordinal does nothing.
 */
package calsafen

import com.sysazo.navi.NaviApplication
import com.sysazo.navi.service.CalsaFenService
import app.positioning2.GuideEvent
import androidx.core.app.NotificationManagerCompat
import java.util.TimerTask

class OffTimerTask(val service: CalsaFenService) :
        TimerTask() {
    override fun run() {
        val myService = service

        // Branches on the position of the current state in CalsaFenState
        when (myService.state.ordinal) {
            0 ->
                myService.stopOffTimer()
            // Cancels the service notification, plays BG_END, stops the off timer and positioning,
            // then calls onSuccess on the config when the navi context exists; the libra calls are
            // skipped when libraManager or its service is null.
            2 -> {
                val context = myService
                NotificationManagerCompat.from(context.applicationContext)
                        .cancel(null, context.notificationId)

                val libra = myService.libraManager?.service
                libra?.playFixedGuidanceVoice(GuideEvent.BG_END)

                val context2 = myService
                context2.stopOffTimer()
                val libra2 = context2.libraManager?.service
                libra2?.stopPositioning()
                val application =
                        ((context2.application) as NaviApplication).naviContext
                if (application != null) {
                    application.config?.onSuccess()
                }
            }
            1 -> {
                // After this change, the next run branches on the ordinal of the new state.
                myService.state = CalsaFenState.ON_OFF_TIMER_ALART

                val libra3 = myService.libraManager?.service
                if (libra3 != null) {
                    libra3.playFixedGuidanceVoice(GuideEvent.BG_END_AFTER_5MIN)
                }
            }
        }
    }
}
