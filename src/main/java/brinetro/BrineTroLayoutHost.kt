package brinetro

/**
 * The screen of the highway navigation layout, as its [NaviGuidanceViewModel] sees it.
 */
interface BrineTroLayoutHost {
    /**
     * Called with true when the off-IC guidance shows and with false when its timer runs out; the
     * screen moves its sliding panel accordingly.
     */
    fun setDimmed(dimmed: Boolean)
}
