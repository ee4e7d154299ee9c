/*
 * Runnable that reports a cache save failure to a CacheListener. It reads the error reason and
 * last error code from the owner's cache when it runs, not when it is created.
 */
package com.sysazo.components.positioning2.mformat;

public final class StatusNotifier implements Runnable {

    public final OnlineMFormatLoader owner;
    public final OnlineMFormatLoader.CacheListener listener;

    public StatusNotifier(OnlineMFormatLoader owner, OnlineMFormatLoader.CacheListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.onStatusChanged(owner.cache.getErrorReason(), owner.cache.getLastErrorCode());
    }

}
