package app.pref

import app.recording.ManualTimeInput
import app.recording.RecordQualityInput
import android.content.SharedPreferences

/**
 * ポーリング設定.
 *
 * @param sharedPreferences SharedPreferences
 */
class PollingSettings(
    private val sharedPreferences: SharedPreferences
) {

    /** The drive recorder's preferences, read and written by EvvoToRepository. */
    val preferences: SharedPreferences
        get() = sharedPreferences

    /**
     * UPDATE_INTERVAL_MILLIS is 1,000 × 60 × 15 = 900,000 ms, which fits in an Int.
     */
    companion object {

        val DEFAULT_MANUAL_TIME = ManualTimeInput.FIFTEEN

        val DEFAULT_RECORD_QUALITY = RecordQualityInput.LOW

        /** Impact detection threshold used until the user sets one; a value chosen here. */
        const val DEFAULT_IMPACT_DETECTION_LEVEL = 1.0

        private const val DEFAULT_MAX_RETRY_COUNT = 5

        private const val DEFAULT_SPEED_THRESHOLD = 10.0

        // 15分毎
        const val UPDATE_INTERVAL_MILLIS = 1_000 * 60 * 15
    }
}
