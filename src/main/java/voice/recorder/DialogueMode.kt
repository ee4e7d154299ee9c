package voice.recorder

import android.content.Context
import app.voice.VoiceControlManager
import speech.PollListener
import speech.SpeechBase
import voicecontrol.VoiceControlRecordParams
import voicecontrol.setting.VoiceControlRecorderSetting
import java.util.EnumMap

/**
 * Switches recognition between the magic-word recognizer (standby) and the hybrid recognizer
 * (dialogue), and passes their events on to [eventListener].
 */
class DialogueMode(
    val context: Context,
    val recorderSetting: VoiceControlRecorderSetting,
    val eventListener: DialogueEventListener
) : PollListener {

    /** Which recognizer listens. */
    enum class DisplayType {
        HYBRID,
        MAGIC_WORD_HYBRID
    }

    /** One recognizer a display type, filled by [DialogueInitTask]. */
    val recognizers: MutableMap<DisplayType, SpeechBase> =
        java.util.Collections.synchronizedMap(EnumMap(DisplayType::class.java))

    /** The recognizer in use. Null until [DialogueInitTask] has built the recognizers. */
    @Volatile
    var client: SpeechBase? = null

    private val started = HashSet<SpeechBase>()

    /**
     * Stops the other recognizer and listens with the one of [type]. Does nothing before the
     * recognizers are built. The recognizers take their configuration from the recorder settings,
     * so [params] only marks the request.
     */
    @Synchronized
    fun startRecognition(type: DisplayType, params: VoiceControlRecordParams?) {
        if (client == null) return
        val recognizer = recognizers[type] ?: return
        recognizers.values.filter { it !== recognizer && it.isRecognizing }.forEach { it.pause() }
        client = recognizer
        if (started.add(recognizer)) {
            recognizer.startRecognition()
        } else if (!recognizer.isRecognizing) {
            recognizer.resume()
        }
    }

    /** Stops the recognizer in use. */
    @Synchronized
    fun exit() {
        client?.takeIf { it.isRecognizing }?.pause()
    }

    /** The user's utterance has ended: the recording ends without a retry. */
    fun onSpeechEnded() {
        eventListener.onRecordEnd(false)
    }

    /** Recognition failed: the recording ends and listens again. */
    fun onSpeechFailed() {
        eventListener.onRecordEnd(true)
    }

    /** The input level changed; the voice control listener shows it. */
    fun onVolumeChanged(level: Float) {
        (eventListener as? VoiceControlManager)?.listener?.onVolumeChanged(level)
    }
}
