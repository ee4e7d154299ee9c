/*
 * A Runnable that makes one voice control view visible again each time it runs; it is the
 * counterpart of HideVoiceViewTask.
 */
package app.voicecontrol;

import android.view.View;

import com.sysazo.voicecontrol.ui.voicecontrol.VoiceControlView;

public final class ShowVoiceViewTask implements Runnable {
    public final VoiceControlView voiceControlView;

    public ShowVoiceViewTask(VoiceControlView voiceControlView) {
        this.voiceControlView = voiceControlView;
    }

    @Override
    public final void run() {
        // Like any View change, this must run on the main thread; post the task instead of calling
        // run() from a worker thread.
        this.voiceControlView.setVisibility(View.VISIBLE);
    }
}
