package app.callbacks5;

import com.sysazo.local.navitimedrive.presentation.voicecontrol.VoiceControlFragment;

import java.util.Collections;
import java.util.LinkedHashSet;

import app.syvinex.ListenerHolder;
import listeners.ListenerRegistry;

/**
 * Runs one of several actions, chosen by kind, on a single target.
 */
public final class SessionCloseTask implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Sessions are notified in the set's insertion order. Each session reports closure
                // through its own callback.
                for (final CaptureSession captureSession : (LinkedHashSet<CaptureSession>)this.target) {
                    captureSession.getCallback().onClosed(captureSession);
                }
                break;
            }
            case 1: {
                final ListenerRegistry.Listener listener = ((ListenerHolder)this.target).listener;
                Collections.emptyList();
                listener.onChanged();
                break;
            }
            // Every kind other than 0 and 1 lands here.
            default: {
                VoiceControlFragment.postShowCurrentLocation((VoiceControlFragment)this.target);
            }
        }
    }

    public SessionCloseTask(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
