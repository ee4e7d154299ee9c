package app.callbacks5

import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Timer
import app.navigation.model.GuidanceMode as DisplayMode
import brinetro.NaviGuidanceViewModel as GuidanceModeController
import listener.ListenerHolder
import app.ble.BleScanner as ScheduledTask

/**
 * type picks the job. target must be of the class that branch casts to, or run throws
 * ClassCastException.
 */
class TaskRunnable(@JvmField val target: Any?, @JvmField val type: Int) : Runnable {

    override fun run() {
        when (type) {
            3 -> {
                val trace = target as AppStartTrace
                // Runs once: a later call finds u set and does nothing. The recorded value is u.h
                // minus c().h, e.g. 5,000 − 1,200 = 3,800.
                if (trace.u == null) {
                    trace.u = Timer()
                    val builder = trace.k
                    builder.j(trace.c().c)
                    val startTime = trace.c()
                    val timer = trace.u
                    builder.k(timer.h - startTime.h)
                    trace.e(trace.k)
                }
            }

            5 -> {
                val scheduledTask = target as ScheduledTask
                // Cleared before restart(), so the schedule check made during restart() sees it as
                // false.
                scheduledTask.stopPending = false
                scheduledTask.restart()
            }

            6 -> {
                val controller = target as GuidanceModeController
                // With the highway guide list on, MAP mode switches to GUIDE and marks the switch as
                // automatic (mapActive). Every other case clears it.
                if (controller.naviSettingPref.isHighwayGuideListShown()) {
                    val displayMode = controller.mapState
                    if (displayMode.get() == DisplayMode.MAP) {
                        displayMode.set(DisplayMode.GUIDE)
                        controller.mapActive = true
                        return
                    }
                }
                controller.mapActive = false
            }

            else -> {
                val holder = target as ListenerHolder
                // Nothing happens when no listener is set.
                holder.listener?.onEvent()
            }
        }
    }
}
