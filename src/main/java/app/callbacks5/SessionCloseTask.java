/*
 * Runnable that calls showCurrentLocation on a VoiceControlFragment target. The switch has only a
 * default branch, so kind never changes the outcome.
 */
package app.callbacks5;

import com.sysazo.local.navitimedrive.presentation.voicecontrol.VoiceControlFragment;

public final class SessionCloseTask implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                ((VoiceControlFragment)this.target).showCurrentLocation();
            }
        }
    }

    public SessionCloseTask(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
