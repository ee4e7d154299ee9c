package analytics

import android.content.Context
import app.screen.TrackingEvent

/**
 * Hands tracking events to the reporters that DriveApplication registered in [ReporterRegistry].
 */
object AnalyticsPlugin {

    /**
     * Each event goes to every registered reporter, in the order the events are given.
     */
    fun sendEvent(context: Context, vararg events: TrackingEvent) {
        for (event in events) {
            ReporterRegistry.reporters.forEach { it.initContext(context, event) }
        }
    }
}
