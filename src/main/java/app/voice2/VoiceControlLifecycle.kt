package app.voice2

import app.dialog.DialogButton
import app.dialog.DialogState
import voice.recorder.DialogueEventListener
import voicecontrol.VoiceControlRecordParams

/**
 * What the voice control screen drives: the listening lifecycle, the dialogue's buttons and the
 * recording it starts and stops.
 */
interface VoiceControlLifecycle : DialogueEventListener {
    /** Starts the recommendation timer and the proximity sensor. */
    fun startListening()

    /** Stops the recommendation timer and the proximity sensor. */
    fun stopIdleTimer()

    /** Releases the recognizers and the players. */
    fun destroy()

    /** Starts voice control from a button or the sensor. */
    fun startVoiceControl()

    /** A dialogue button was pressed. */
    fun onResult(state: DialogButton)

    /** The dialogue state shown now, or null. */
    fun getPendingResult(): DialogState?

    /** Starts a session with the given recording parameters, entering standby. */
    fun updateSession(params: VoiceControlRecordParams)

    /** Switches to the chat guide; false when not in standby. */
    fun startChatGuide(): Boolean

    /** Resets the dialogue and stops the recognizers. */
    fun stop()

    /** Starts the go-home dialogue. */
    fun goHome()

    /** Stops recognition. */
    fun stopRecognition()
}
