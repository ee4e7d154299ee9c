/*
 * Runnable that reports a communication failure to a CacheListener by calling onError when the
 * callback handler runs it.
 */
package com.sysazo.components.positioning2.mformat;

public final class ErrorNotifier implements Runnable {

    public final OnlineMFormatLoader.CacheListener listener;

    public ErrorNotifier(OnlineMFormatLoader.CacheListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.onError();
    }

}
