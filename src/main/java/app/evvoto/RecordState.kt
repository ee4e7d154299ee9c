package app.evvoto

/**
 * What the drive recorder reports to the screen: the events of a recording, and the answer of
 * the check before a recording starts. Both go through the same confirm callback of the view.
 */
enum class RecordState {
    /** A recording started. */
    START,
    /** A recording finished and was saved. */
    COMPLETE,
    /** A recording stopped at its time limit. */
    TIME_LIMIT,
    /** A recording stopped because the storage is full. */
    STORAGE_FULL,

    /** The recording may start. */
    POSITIVE,
    /** There is not enough storage. */
    NEGATIVE,
    /** The device is too hot. */
    NEUTRAL,
    /** No camera can be used. */
    CAMERA_ERROR
}
