/*
 * Reads the route-search performance trace id from "CONFIG_COMMON_LOG" again on each access.
 */
package app.pref

import android.content.Context
import app.util3.getString

class LogPrefs(val context: Context) {
    companion object Defaults

    val performanceLogTraceId: String
        get() = getString(context, "CONFIG_COMMON_LOG", "PREF_KEY_ROUTE_SEARCH_PERFORMANCE_LOG_AMAZON_TRACE_ID", "")
}
