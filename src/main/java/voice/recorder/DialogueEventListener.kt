package voice.recorder

/**
 * Receives the end of each recording from the dialogue mode.
 */
interface DialogueEventListener {
    /**
     * The recording has ended. [enableRetry] is true when recognition failed and should listen
     * again.
     */
    fun onRecordEnd(enableRetry: Boolean)
}
