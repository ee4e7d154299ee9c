package drive

/**
 * The screen of the follow (highway) layout, as its [DriveMapViewModel] sees it.
 */
interface HighwayLayoutCallback {
    /** Clears the highway guide shown on the screen. */
    fun clearHighwayView()
}
