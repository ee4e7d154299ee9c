package app.evvoto

/**
 * What EvvoToViewModel asks of its screen: messages, sounds, confirmations and warnings about
 * recording.
 */
interface EvvoToView {

    /** Shows the message [messageId] in a snackbar. */
    fun showSnackbar(messageId: Int)

    /** Plays the sound resource [soundId]. */
    fun playSound(soundId: Int)

    /** Asks the user to confirm starting a recording; [action] gets the answer. */
    fun showConfirm(action: (RecordState) -> Unit)

    /** Asks the user to confirm changing the recording type while recording; [action] runs on yes. */
    fun confirmChange(action: () -> Unit)

    /** Shows the length limit of a manual recording, [duration] seconds. */
    fun showManualLimit(duration: Int)

    /** Tells that a recording needs [requiredMb] megabytes of free storage. */
    fun showRequiredStorage(requiredMb: Int)

    /** Warns that the storage is too full to record. */
    fun showStorageWarning()

    /** Warns that the device is too hot to record. */
    fun showTemperatureWarning()

    /** Warns that no camera can be used. */
    fun showNoCameraWarning()

    /** Whether the screen is ready for a recording to start. */
    fun isReady(): Boolean
}
