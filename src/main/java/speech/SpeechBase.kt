package speech

import android.content.Context
import dialogue.ShutdownCallback
import voicecontrol.setting.VoiceControlRecorderSetting as RecorderSetting

/**
 * Base of the speech recognizers that the dialogue mode switches between. A recognizer is built
 * with the recorder settings and reports its recognition events to [listener].
 */
abstract class SpeechBase(
    context: Context?,
    setting: RecorderSetting?,
    val listener: PollListener?
) {
    /** Throws at construction when no context is given. */
    val context: Context = requireNotNull(context)

    /** Throws at construction when no recorder setting is given. */
    val setting: RecorderSetting = requireNotNull(setting)

    /** Creates the recognizer and its session, and starts listening. */
    abstract fun startRecognition()

    /** Stops listening; the session is kept, so [resume] listens again. */
    abstract fun pause()

    /** Listens again with the session kept by [pause]. */
    abstract fun resume()

    /** True while the session is listening. */
    abstract val isRecognizing: Boolean

    /** Stops listening and releases the recognizer, then tells [callback] on another thread. */
    abstract fun shutdown(callback: ShutdownCallback?)

    /** Releases the recorder and the recognizer of the session. */
    abstract fun release()
}
