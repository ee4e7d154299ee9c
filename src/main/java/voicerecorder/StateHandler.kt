package voicerecorder

import android.os.Handler
import android.os.Looper
import com.sysazo.voicecontrol.ui.voicecontrol.VoiceRecorderView

/**
 * The voice recorder panel's handler on the main thread.
 */
class StateHandler(val view: VoiceRecorderView) : Handler(Looper.getMainLooper())
