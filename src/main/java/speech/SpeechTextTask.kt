package speech

import com.sysazo.voicecontrol.ui.voicecontrol.VoiceRecorderView

/**
 * Sets a text of the recorder panel on the main thread; VoiceControlView posts it when called
 * from another thread. [kind] 4 is the recognised speech text.
 */
class SpeechTextTask(
    private val view: VoiceRecorderView,
    private val text: String,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            4 -> view.mVoiceTextView.text = text
        }
    }
}
