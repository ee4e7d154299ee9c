package app.pref

import android.content.Context
import app.stream.ValueStream
import app.util3.getBoolean2 as getBoolean
import app.util3.observeBoolean

/**
 * ドライブレコーダー設定.
 *
 * @param context コンテキスト
 */
internal class EvvoToSettings(
    private val context: Context
) {

    fun isEvvoToVisible(): Boolean {
        return getBoolean(
            context,
            "drive_recorder_app_config_v7",
            "pref_key_visible_app_drive_recorder",
            true
        )
    }

    /**
     * Each emitted value is replaced by a fresh read through isEvvoToVisible. That call's
     * file, key and default must stay matched with the ones observed here.
     */
    fun observeEvvoToVisible(): ValueStream<Boolean> {
        return observeBoolean(
            context,
            "drive_recorder_app_config_v7",
            "pref_key_visible_app_drive_recorder",
            true
        ).map { isEvvoToVisible() }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
