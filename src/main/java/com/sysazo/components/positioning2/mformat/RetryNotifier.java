/*
 * Runnable that tells a CacheListener a backoff was scheduled, by calling onRetryScheduled when
 * the callback handler runs it.
 */
package com.sysazo.components.positioning2.mformat;

public final class RetryNotifier implements Runnable {

    public final OnlineMFormatLoader.CacheListener listener;

    public RetryNotifier(OnlineMFormatLoader.CacheListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.onRetryScheduled();
    }

}
