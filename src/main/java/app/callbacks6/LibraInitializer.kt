package app.callbacks6

import android.content.SharedPreferences

/**
 * Whether this device receives test campaigns: it becomes a test device once a fetched campaign
 * is marked as a test, and counts as a fresh install for its first five fetches. Both flags are
 * read from and written to [prefs] (keys "test_device" and "fresh_install"); the fetch count
 * lives only in memory.
 */
class LibraInitializer(val prefs: Prefs) {

    /** The two persisted flags over the app's shared preferences. */
    class Prefs(private val preferences: SharedPreferences) {
        fun getBoolean(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)

        fun setBoolean(key: String, value: Boolean) {
            preferences.edit().putBoolean(key, value).apply()
        }
    }

    var isTestDevice: Boolean = prefs.getBoolean("test_device", false)
    var isFreshInstall: Boolean = prefs.getBoolean("fresh_install", true)
    var freshInstallCount: Int = 0
}
