package app.pref

import android.content.Context

/**
 * Public class, unlike the internal settings classes in this package.
 */
class RecommendedSettings(
    private val context: Context
) {

    companion object {
        private const val DEFAULT_SORT_KEY = "recommended"
    }
}
