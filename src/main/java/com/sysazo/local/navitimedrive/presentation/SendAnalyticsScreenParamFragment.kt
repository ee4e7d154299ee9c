/*
 * Base fragment that logs a Firebase Analytics screen-view event each time it resumes. The event
 * carries the subclass's screen name and the current time in milliseconds. Subclasses opt in by
 * returning a string resource ID from the overridable getter.
 */
package com.sysazo.local.navitimedrive.presentation

import android.os.Bundle
import android.util.Log
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import analytics2.AnalyticsTracker
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Fragment の画面名情報を Firebase Analytics に送信する親クラスです。
 * 対象の Fragment はこのクラスを継承し、[getScreenNameResId] をオーバーライドしてください。
 *
 * @param layoutId layout resource ID.
 */
abstract class SendAnalyticsScreenParamFragment(
    @LayoutRes
    layoutId: Int
) : Fragment(layoutId) {

    @StringRes
    open fun getScreenNameResId(): Int? = null

    override fun onResume() {
        super.onResume()
        // The default null return skips logging entirely for that fragment.
        val screenNameResId = getScreenNameResId() ?: return
        val screenName = getString(screenNameResId)
        // An exception while building or sending the event is only written to the debug log, so it
        // does not propagate out of onResume.
        try {
            val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                putLong("timestamp", System.currentTimeMillis())
            }
            AnalyticsTracker.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        } catch (exception: Exception) {
            Log.d("FirebaseAnalyticsUtils", exception.stackTraceToString())
        }
    }
}
