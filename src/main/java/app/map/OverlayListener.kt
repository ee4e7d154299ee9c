package app.map

/**
 * The screen of the tracking layout, as its [MapViewModel] sees it.
 */
interface OverlayListener {
    /** Loads the screen's advertisement again, as when the layout is entered. */
    fun reloadAd()
}
