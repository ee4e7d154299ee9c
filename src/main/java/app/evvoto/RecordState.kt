package app.evvoto

/**
 * The answer of the check before a recording starts, which the view hands to its confirm
 * callback.
 */
enum class RecordState {
    /** The recording may start. */
    POSITIVE,
    /** There is not enough storage. */
    NEGATIVE,
    /** The device is too hot. */
    NEUTRAL,
    /** No camera can be used. */
    CAMERA_ERROR
}
