package drive.recorder

/**
 * The kinds of markers that the drive recorder puts on the map.
 */
enum class DriveMarkerType {
    /** A marker of a drive recorder recording. */
    DRIVE_RECORDER
}
