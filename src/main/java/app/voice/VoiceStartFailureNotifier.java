/*
 * A Runnable that, when run, passes the voice_control_failed_to_start string to the owning
 * VoiceControlManager's navigator.snack.
 */
package app.voice;

import com.sysazo.local.navitimedrive.R;

public final class VoiceStartFailureNotifier implements Runnable {
    public final VoiceControlManager owner;

    public VoiceStartFailureNotifier(VoiceControlManager voiceControlManger) {
        this.owner = voiceControlManger;
    }

    public final void run() {
        this.owner.navigator.snack(R.string.voice_control_failed_to_start);
    }
}
