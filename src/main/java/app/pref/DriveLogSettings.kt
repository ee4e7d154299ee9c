/*
 * Reads and writes drive-log flags in the "config_v7" preference file, each call going directly to
 * storage.
 */
package app.pref

import android.content.Context
import app.util3.getBoolean
import app.util3.putBoolean

/**
 * 走行ログ設定.
 *
 * @param context コンテキスト
 */
class DriveLogSettings(
    internal val context: Context
) {

    /**
     * Off until setDriveLogEnabled stores a value under the same key.
     */
    fun isDriveLogEnabled(): Boolean {
        return getBoolean(context, "config_v7", "pref_key_drive_log_setting", false)
    }

    /**
     * Defaults to true, and this class has no setter for it.
     */
    fun isJaltaTorEnabled(): Boolean {
        return getBoolean(context, "config_v7", "navi_jaltator", true)
    }

    fun setDriveLogEnabled(enable: Boolean) {
        putBoolean(context, "config_v7", "pref_key_drive_log_setting", enable)
    }

    companion object
}
