package app.voicecontrol;

import com.sysazo.voicecontrol.ui.voicecontrol.VoiceRecorderView;

/**
 * Stateless, so the single shared instance can be reused anywhere a Runnable is needed.
 */
public final class VoiceRecorderNoOpTask implements Runnable {
    public static final VoiceRecorderNoOpTask instance = new VoiceRecorderNoOpTask();

    @Override
    public final void run() {
        // Reads the static state; the value is not used.
        int state = VoiceRecorderView.NO_ACTION;
    }
}
