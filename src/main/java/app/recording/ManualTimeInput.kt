package app.recording

import androidx.annotation.StringRes
import com.sysazo.local.navitimedrive.R

/**
 * Length of a manual drive recording. [value] is the number stored in the preferences and handed
 * to the manual recorder, in milliseconds; [duration] is the same length in seconds, shown as the
 * limit of a running manual recording.
 */
enum class ManualTimeInput(
    val value: Int,
    val duration: Int,
    @StringRes val labelRes: Int
) {
    FIFTEEN(15_000, 15, R.string.setting_drive_recorder_manual_time_15),
    THIRTY(30_000, 30, R.string.setting_drive_recorder_manual_time_30),
    SIXTY(60_000, 60, R.string.setting_drive_recorder_manual_time_60);

    /** The text shown as the setting's subtitle, the same as the list label. */
    @JvmField
    @StringRes
    val textResId: Int = labelRes

    companion object {
        /** Finds the time stored as [value]; an unknown number reads as [FIFTEEN]. */
        fun fromValue(value: Int): ManualTimeInput =
            values().firstOrNull { it.value == value } ?: FIFTEEN

        /** The same lookup, reached as ManualTimeInput.lookup.fromValue. */
        val lookup = this
    }
}
