/*
 * Shared base for location sources that delegate to a LocationProvider. start and stop forward to
 * the provider and track a running flag. getLastLocation reads the provider's last location while
 * holding the provider's lock. destroy stops the provider only if it is still running.
 */
package com.sysazo.components.positioning2.location;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import provider.LocationProvider;

/**
 * 端末の位置の取得元(provider)を使う位置の取得元の共通部分.
 */
public abstract class AbstractLocationEngine implements LocationEngine {

    public final LocationProvider provider;

    public boolean running;

    /** 方位センサの値を使える. */
    public boolean headingAvailable;

    protected AbstractLocationEngine(LocationProvider provider) {
        this.provider = provider;
    }

    @Override
    public Location getLastLocation() {
        // Takes the provider's lock so this read is ordered with writes made under the same lock.
        provider.lock.lock();
        try {
            return provider.lastLocation;
        } finally {
            provider.lock.unlock();
        }
    }

    @Override
    public void start(LocationRequest request, Looper looper, LocationCallback callback) {
        provider.start(request, looper, callback);
        // Set only after provider.start returns, so a start that throws leaves running false.
        running = true;
    }

    @Override
    public void stop() {
        provider.stop();
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void destroy() {
        if (running) {
            stop();
        }
    }
}
