package voice.recorder

import speech.SpeechRecognitionEngine
import speech.SpeechResultHandler

/**
 * Builds the dialogue mode's recognizers off the calling thread: the magic-word recognizer for
 * standby and the hybrid recognizer for the dialogue. The magic-word one becomes the client, which
 * marks the mode ready.
 */
class DialogueInitTask(private val mode: DialogueMode) : Runnable {
    override fun run() {
        val magicWord = SpeechResultHandler(mode.context, mode.recorderSetting, mode)
        val hybrid = SpeechRecognitionEngine(mode.context, mode.recorderSetting, mode)
        mode.recognizers[DialogueMode.DisplayType.MAGIC_WORD_HYBRID] = magicWord
        mode.recognizers[DialogueMode.DisplayType.HYBRID] = hybrid
        mode.client = magicWord
    }
}
