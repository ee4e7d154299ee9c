package navi.guidance

/**
 * The screen of a navigation layout, as its [GuidanceViewModel] sees it.
 */
interface GuidanceView {
    /**
     * Tells the screen whether the next target point is near (within 500 m), so that it shows or
     * hides the panel of the guide after next.
     */
    fun syncPanelState(isPanelVisible: Boolean)
}
