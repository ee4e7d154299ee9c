/*
 * Runnable that casts its stored callback to RerouteGuideCallback and reports guidance failure
 * when speech cannot be played.
 */
package com.sysazo.components.navi.navigation;

public final class CallbackRunnable implements Runnable {

    public final TtsManager.Callback callback;

    public CallbackRunnable(final TtsManager.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        ((RerouteGuideCallback) callback).onGuidanceFailed();
    }
}
