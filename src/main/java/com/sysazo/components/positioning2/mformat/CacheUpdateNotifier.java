/*
 * Runnable that OnlineMFormatLoader posts to tell a CacheListener that new mesh data was cached.
 * It stores the key and size but does not pass them to the listener.
 */
package com.sysazo.components.positioning2.mformat;

public final class CacheUpdateNotifier implements Runnable {

    public final OnlineMFormatLoader.CacheListener listener;
    public final String key;
    public final long size;

    public CacheUpdateNotifier(OnlineMFormatLoader.CacheListener listener, String key, long size) {
        this.listener = listener;
        this.key = key;
        this.size = size;
    }

    @Override
    public final void run() {
        listener.onCacheUpdated();
    }

}
