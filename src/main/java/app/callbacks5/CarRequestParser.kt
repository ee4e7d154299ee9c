package app.callbacks5

import app.voice.VoiceControlManager
import speech.SpeechRecognitionEngine
import voice.recorder.DialogueMode

/**
 * type に応じて target に argument を渡す Runnable
 */
class CarRequestParser(val target: Any, val argument: Any?, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            else -> {
                val engine = target as SpeechRecognitionEngine
                // The final results are joined into one text; a null array gives "". Throws
                // ClassCastException unless the listener is a DialogueMode whose eventListener is a
                // VoiceControlManager.
                val text = (argument as Array<*>?)?.joinToString("") ?: ""
                val manager = (engine.listener as DialogueMode).eventListener as VoiceControlManager
                manager.listener.onCompletedRecognition(text)
            }
        }
    }
}
