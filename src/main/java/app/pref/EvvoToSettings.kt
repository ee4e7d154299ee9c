package app.pref

import android.content.Context
import io.reactivex.Flowable
import app.util3.getBoolean
import app.util3.observeBoolean
import app.util3.putBoolean

/**
 * ドライブレコーダー設定.
 *
 * @param context コンテキスト
 */
class EvvoToSettings(
    private val context: Context
) {

    /** The context the drive recorder's app settings are read and written through. */
    val preferences: Context
        get() = context

    fun isEvvoToVisible(): Boolean {
        return getBoolean(
            context,
            "drive_recorder_app_config_v7",
            "pref_key_visible_app_drive_recorder",
            true
        )
    }

    /**
     * The same stored setting as isEvvoToVisible, writable: whether the drive recorder is on.
     */
    var isEvvoToEnabled: Boolean
        get() = isEvvoToVisible()
        set(value) = putBoolean(context, "drive_recorder_app_config_v7", "pref_key_visible_app_drive_recorder", value)

    /**
     * Each emitted value is replaced by a fresh read through isEvvoToVisible. That call's
     * file, key and default must stay matched with the ones observed here.
     */
    fun observeEvvoToVisible(): Flowable<Boolean> {
        return observeBoolean(
            context,
            "drive_recorder_app_config_v7",
            "pref_key_visible_app_drive_recorder",
            true
        ).map { isEvvoToVisible() }
    }

    companion object {
        internal const val DEFAULT_VALUE = 0
    }
}
