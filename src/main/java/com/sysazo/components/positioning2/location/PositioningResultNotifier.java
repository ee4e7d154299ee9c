/*
 * Hands one stored positioning result to the owner's current status listener when run; nothing
 * happens if no listener is registered at that moment.
 */
package com.sysazo.components.positioning2.location;

/**
 * 測位結果を通知するタスク
 *
 */
public final class PositioningResultNotifier implements Runnable {
    public final PositioningHandler owner;
    public final NTPositioningResult result;

    public PositioningResultNotifier(PositioningHandler owner, NTPositioningResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        PositioningConfig.StatusListener listener = owner.mListener;
        if (listener != null) {
            listener.onPositioningResult(result);
        }
    }
}
