package app.evvoto

/**
 * Result of the camera and storage permission request of the drive recorder.
 */
enum class CameraPermissionResult {
    /** Both permissions are granted. */
    GRANTED,
    /** The camera permission is denied. */
    CAMERA_DENIED,
    /** The storage permission is denied. */
    STORAGE_DENIED,
    /** Both permissions are denied. */
    ALL_DENIED
}
