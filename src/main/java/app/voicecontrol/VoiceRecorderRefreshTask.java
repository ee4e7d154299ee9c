/*
 * A TimerTask that, on each timer tick, sends one empty message to the recorder view's
 * stateHandler. The view does not change here; the handler's thread does the work.
 */
package app.voicecontrol;

import com.sysazo.voicecontrol.ui.voicecontrol.VoiceRecorderView;

import java.util.TimerTask;

public final class VoiceRecorderRefreshTask extends TimerTask {
    public final VoiceRecorderView recorderView;

    public VoiceRecorderRefreshTask(VoiceRecorderView voiceRecorderView) {
        this.recorderView = voiceRecorderView;
    }

    @Override
    public final void run() {
        // TimerTask runs on the Timer's own thread, not the main thread. obtainMessage takes a
        // message already aimed at this handler, so the message is handled on that handler's
        // thread.
        this.recorderView.stateHandler.sendMessage(this.recorderView.stateHandler.obtainMessage());
    }
}
