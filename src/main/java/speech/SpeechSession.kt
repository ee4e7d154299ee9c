/*
 * Pairs an audio recorder with a speech recognizer and routes both to one SpeechCallback. Recorded
 * blocks feed the recognizer while it is active, and every block reports a level.
 * RecognizerListener turns recognizer events into callback calls. create turns any construction
 * failure into null.
 */
package speech

import android.content.Context
import com.peldato.speech.AmiAudioRecorder
import com.peldato.speech.AmiAudioRecorderListener
import com.peldato.speech.AmiSpeechRecognizer

class SpeechSession private constructor(context: Context, val recognizer: AmiSpeechRecognizer, val callback: SpeechCallback) {

    companion object {
        /**
         * Names for the reason codes passed to complete; the negative ones are errors, which
         * RecognizerListener reports as a failure.
         */
        val COMPLETE_RESON = mapOf(
            3 to "Cancel",
            2 to "Stop",
            1 to "Start",
            -1 to "ErrorOperation",
            -2 to "ErrorClient",
            -3 to "ErrorServer",
            -9 to "ErrorLicense"
        )

        // null when the session can't be set up
        fun create(context: Context, recognizer: AmiSpeechRecognizer, callback: SpeechCallback) : SpeechSession? {
            // An exception from creating the recorder or wiring the listeners makes create return
            // null instead of throwing.
            return runCatching { SpeechSession(context, recognizer, callback) }.getOrNull()
        }
    }

    interface SpeechCallback {
        fun inputTimeout()
        fun onResultMapReady(resultMap: Map<*, *>)
        fun onUtteranceEnded()
        fun onUtteranceStarted()
        fun resultCreated()
        fun onStatusChanged(status: Int, message: String)
        fun onLevelChanged(level: Float)
        fun onPartialResult(partial: Array<String>)
        fun onResultFinal(finals: Array<String>?)
        fun onRecognitionFailed()
    }

    /**
     * The sample rate follows the recognizer's samplesPerSec and falls back to 16000 when it is 0.
     */
    val recorder = AmiAudioRecorder.createAudioRecorder(
        context,
        6,
        recognizer.samplesPerSec.takeIf { it != 0 } ?: 16000,
        16,
        1
    )

    val lastResults: Array<String>

    init {
        lastResults = emptyArray()
        // Each recorded block goes to the recognizer while it is active; the level is reported
        // every time, as the block's peak over the largest 16-bit sample (32767 gives 1.0).
        recorder.listener = AmiAudioRecorderListener { sender, data, length ->
            if (recognizer.isActive) recognizer.write(data, length)
            callback.onLevelChanged(AmiAudioRecorder.getMaxLevel(data, length) / 32767.0f) }
        recognizer.listener = RecognizerListener(this)
    }

    fun stopRecognition() : Boolean {
        // The recorder is stopped first so no more blocks are written; the result is the
        // recognizer's.
        recorder.stop()
        return recognizer.stop()
    }

    fun startRecognition() : Boolean {
        // Short-circuits: if the recorder can't start, false comes back without touching the
        // recognizer, and an already active recognizer also gives false and is not restarted.
        return (recorder.isRecording || recorder.start()) && ! recognizer.isActive
                && recognizer.start()
    }

    fun cancelRecognition() {
        recognizer.cancel()
    }

    fun isRecognizing() : Boolean {
        return recognizer.isActive
    }

}
