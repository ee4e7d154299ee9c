/*
 * Cancels or restarts work on target by type. Types 0 and 1 both cancel a ListenableFuture with
 * interruption allowed. Any other type recreates the voice recognizer and tells the current voice
 * handler that talk has started.
 */
package app.callbacks

import app.voice.VoiceControlManager
import speech.SpeechRecognitionEngine as VoiceInputController
import voice.recorder.DialogueMode as VoiceControlBridge

/**
 * type に応じて処理の取り消しや再開を行う Runnable
 */
class CancelRunnable(val target: Any, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                (target as com.google.common.util.concurrent.ListenableFuture<*>).cancel(true)
            }
            1 -> {
                (target as com.google.common.util.concurrent.ListenableFuture<*>).cancel(true)
            }
            else -> {
                val controller = target as VoiceInputController
                controller.createRecognizer()
                val manager = (controller.listener as VoiceControlBridge).eventListener as VoiceControlManager
                // Throws if no handler is registered for the current state.
                manager.handlerMap[manager.currentHandler]!!.onTalkStart()
            }
        }
    }
}
