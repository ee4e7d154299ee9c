package app.recording

/**
 * Recording mode of the drive recorder camera; [value] is the number stored in the preferences,
 * where a missing or unknown number reads as [NONE].
 */
enum class EvvoToCameraState(val value: Int) {
    /** The camera does not record. */
    NONE(0),
    /** A manual recording is running. */
    DRIVE_REC_MANUAL(1),
    /** The camera records all the time and keeps impact recordings. */
    DRIVE_REC_CONSTANT(2),
    /** The camera records in a loop, overwriting the oldest recording. */
    DRIVE_REC_LOOP(3)
}
