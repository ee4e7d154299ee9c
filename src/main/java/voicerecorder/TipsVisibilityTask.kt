package voicerecorder

import com.sysazo.voicecontrol.ui.voicecontrol.VoiceRecorderView

/**
 * Shows or hides the recorder panel's tips on the main thread; VoiceRecorderView posts it when
 * called from another thread.
 */
class TipsVisibilityTask(private val visible: Boolean, private val view: VoiceRecorderView) : Runnable {

    override fun run() {
        view.setTipsVisibility(visible)
    }
}
