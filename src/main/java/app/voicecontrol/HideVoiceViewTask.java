/*
 * A Runnable that hides one voice control view; the view is captured at construction and hidden
 * each time the task runs.
 */
package app.voicecontrol;

import android.view.View;

import com.sysazo.voicecontrol.ui.voicecontrol.VoiceControlView;

public final class HideVoiceViewTask implements Runnable {
    public final VoiceControlView voiceControlView;

    public HideVoiceViewTask(VoiceControlView voiceControlView) {
        this.voiceControlView = voiceControlView;
    }

    @Override
    public final void run() {
        // GONE takes the view out of layout as well as hiding it. Like any View change, run this
        // on the main thread, for example by posting it.
        this.voiceControlView.setVisibility(View.GONE);
    }
}
