package analytics2

import analyticsevent.AnalyticsEvent
import analyticsevent.AnalyticsEventType
import android.content.res.Resources
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the app's analytics to Firebase Analytics. DriveApplication sets [firebaseAnalytics] at
 * startup; anything tracked before that is dropped.
 *
 * A screen event is a category (the screen, for example "ルート検索結果v7") with an action or label
 * (what the user did there). The many names below ([track], [send], [sendEvent], [trackEvent], ...)
 * all send such a pair.
 */
object AnalyticsTracker {

    /** The event name under which every category/action pair is logged. */
    private const val EVENT_SCREEN_ACTION = "screen_action"
    private const val PARAM_CATEGORY = "category"
    private const val PARAM_ACTION = "action"

    lateinit var firebaseAnalytics: FirebaseAnalytics

    var resources: Resources? = null

    /** The tracker itself, for callers that ask for it. */
    val tracker: AnalyticsTracker
        get() = this

    val instance: AnalyticsTracker
        get() = this

    /** Logs an event that carries only its name. */
    @JvmStatic
    fun logEvent(name: String) {
        log(name, Bundle())
    }

    /** Logs an event with its parameters. */
    @JvmStatic
    fun logEvent(name: String, event: AnalyticsEvent) {
        log(name, event.toBundle())
    }

    @JvmStatic
    fun sendEvent(name: String, event: AnalyticsEvent) {
        logEvent(name, event)
    }

    /** Sends one category/action pair. */
    @JvmStatic
    fun sendEvent(category: String, action: String?) {
        if (action == null) return
        log(
            EVENT_SCREEN_ACTION,
            Bundle().apply {
                putString(PARAM_CATEGORY, category)
                putString(PARAM_ACTION, action)
            }
        )
    }

    @JvmStatic
    fun trackEvent(category: String, action: String?) = sendEvent(category, action)

    @JvmStatic
    fun track(category: String, action: String?) = sendEvent(category, action)

    @JvmStatic
    fun send(category: String, action: String?) = sendEvent(category, action)

    @JvmStatic
    fun trackerEvent(category: String, action: String?) = sendEvent(category, action)

    @JvmStatic
    fun trackLog(category: String, action: String?) = sendEvent(category, action)

    @JvmStatic
    fun log(category: String, action: String?) = sendEvent(category, action)

    @JvmStatic
    fun logFirebaseEvent(category: String, action: String?) = sendEvent(category, action)

    @JvmStatic
    fun sendAmplitude(category: String, action: String?) = sendEvent(category, action)

    @JvmStatic
    fun sendCustomMap(category: String, action: String?) = sendEvent(category, action)

    /** Counts one more occurrence of [value] for the custom dimension [name]. */
    @JvmStatic
    fun incrementParameterCustomDimension(name: String, value: String?) = sendEvent(name, value)

    /** Logs that [screenName] of [category] was shown. */
    @JvmStatic
    fun trackScreen(category: String, screenName: String?) {
        if (screenName == null) return
        log(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, category)
                putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            }
        )
    }

    @JvmStatic
    fun setUserProperty(name: String, value: String?) {
        if (!::firebaseAnalytics.isInitialized) return
        firebaseAnalytics.setUserProperty(name, value)
    }

    @JvmStatic
    fun setUserProperty(type: AnalyticsEventType, value: String?) {
        setUserProperty(type.key, value)
    }

    private fun log(name: String, params: Bundle) {
        if (!::firebaseAnalytics.isInitialized) return
        firebaseAnalytics.logEvent(name, params)
    }
}
