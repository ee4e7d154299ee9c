package app.pref

import app.polling.ManualTimeInput
import app.polling.RecordQualityInput
import android.content.SharedPreferences

/**
 * ポーリング設定.
 *
 * @param sharedPreferences SharedPreferences
 */
internal class PollingSettings(
    private val sharedPreferences: SharedPreferences
) {

    /**
     * UPDATE_INTERVAL_MILLIS is 1,000 × 60 × 15 = 900,000 ms, which fits in an Int.
     */
    companion object {

        val DEFAULT_MANUAL_TIME = ManualTimeInput.FIFTEEN

        private val DEFAULT_RECORD_QUALITY = RecordQualityInput.LOW

        private const val DEFAULT_MAX_RETRY_COUNT = 5

        private const val DEFAULT_SPEED_THRESHOLD = 10.0

        // 15分毎
        const val UPDATE_INTERVAL_MILLIS = 1_000 * 60 * 15
    }
}
