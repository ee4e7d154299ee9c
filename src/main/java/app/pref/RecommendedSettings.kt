/*
 * Holds a context and the default sort key, "recommended".
 */
package app.pref

import android.content.Context

class RecommendedSettings(
    internal val context: Context
) {

    companion object {
        internal const val DEFAULT_SORT_KEY = "recommended"
    }
}
