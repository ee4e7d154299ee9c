package strategy

import com.sysazo.voicecontrol.ui.voicecontrol.VoiceRecorderView

/**
 * Sets a text of the recorder panel on the main thread; VoiceRecorderView posts it when called
 * from another thread. [kind] 3 is the tips text.
 */
class StrategyContext(
    private val view: VoiceRecorderView,
    private val text: String,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            3 -> view.setTipsText(text)
        }
    }
}
