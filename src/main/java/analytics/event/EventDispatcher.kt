/*
 * Saves stream events in the background and sends the saved records whenever an activity resumes:
 * initContext launches a save for each StreamEvent, and the listener from createResumeListener
 * launches a submit of all records.
 */
package analytics.event

import android.app.Activity
import android.app.Application
import android.content.Context
import analytics.stream.StreamEvent
import app.recording.SaveRecordTask
import app.recording.SubmitAllRecordsTask
import app.screen.TrackingEvent as AnalyticsEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import search.api.ResumeListener
import search.api.SearchSourceProvider

internal class EventDispatcher : AppInitializer, SearchSourceProvider {

    override fun attachApplication(application: Application) = Unit

    override fun initContext(context: Context, event: AnalyticsEvent) {
        (event as? StreamEvent)?.let {
            GlobalScope.launch { with(SaveRecordTask(context, it)) { execute() } }
        }
    }

    override fun createResumeListener() =
        object : ResumeListener() {
            override fun onActivityResumed(activity: Activity) {
                // Each resume launches a new coroutine on GlobalScope, which is not tied to the
                // activity's lifecycle.
                GlobalScope.launch { with(SubmitAllRecordsTask(activity)) { execute() } }
            }
        }
}
