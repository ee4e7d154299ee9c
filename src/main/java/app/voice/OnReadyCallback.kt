package app.voice

/**
 * Called when a sound effect has finished playing and the next step may go on.
 */
interface OnReadyCallback {
    fun onReady()
}
