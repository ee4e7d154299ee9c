package app.recording

import androidx.annotation.StringRes
import com.sysazo.local.navitimedrive.R

/**
 * Recording quality of the drive recorder. [value] is the number stored in the preferences and
 * handed to the recorders as their camera quality (5 = 480p, 6 = 720p, 7 = 1080p);
 * [sizePerMinute] is the storage one minute of video takes, in MB, and [manualRecordSize] the
 * storage a manual recording of the longest manual time takes, in MB.
 * The sizes are estimates chosen here, not measured values.
 */
enum class RecordQualityInput(
    val value: Int,
    val sizePerMinute: Int,
    val manualRecordSize: Int,
    @StringRes val labelRes: Int
) {
    LOW(5, 100, 100, R.string.setting_drive_recorder_quality_low),
    MIDDLE(6, 200, 200, R.string.setting_drive_recorder_quality_middle),
    HIGH(7, 400, 400, R.string.setting_drive_recorder_quality_high);

    /** The text shown as the setting's subtitle, the same as the list label. */
    @JvmField
    @StringRes
    val textResId: Int = labelRes

    companion object {
        /** Finds the quality stored as [value]; an unknown number reads as [LOW]. */
        fun fromValue(value: Int): RecordQualityInput =
            values().firstOrNull { it.value == value } ?: LOW

        /** The same lookup, reached as RecordQualityInput.lookup.fromValue. */
        val lookup = this
    }
}
