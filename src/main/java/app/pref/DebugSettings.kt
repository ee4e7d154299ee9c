/*
 * Reads and writes debug switches in the "CONFIG_DEBUG_SETTING" preference file through the
 * app.util3 helpers, each call going straight to storage with a fixed key and default.
 */
package app.pref

import android.content.Context
import app.util3.getBoolean
import app.util3.getString
import app.util3.putString
/**
 * デバッグ設定.
 *
 * @param context コンテキスト
 */
class DebugSettings(internal val context: Context) {

    fun isAndroidAutoDemoEnabled(): Boolean {
        return getBoolean(
            context,
            "CONFIG_DEBUG_SETTING",
            "PREF_KEY_ANDROID_AUTO_DEMO_FLAG",
            true
        )
    }

    /**
     * Falls back to "dev_stg" until setContentsUrlKey stores a value; both use the same file and
     * key.
     */
    fun getContentsUrlKey(): String {
        return getString(
            context,
            "CONFIG_DEBUG_SETTING",
            "PREF_KEY_CONTENTS_URL_KEY",
            "dev_stg"
        )
    }

    fun setContentsUrlKey(key: String) {
        putString(context, "CONFIG_DEBUG_SETTING", "PREF_KEY_CONTENTS_URL_KEY", key)
    }

    /**
     * Off unless a true value is stored.
     */
    fun isDeveloperAutoNavigationEnabled(): Boolean {
        return getBoolean(
            context,
            "CONFIG_DEBUG_SETTING",
            "PREF_KEY_DEVELOPER_AUTO_NAVIGATION_FLAG",
            false
        )
    }

    companion object
}
