/*
 * Merges the device GPS and the fused provider into one location stream for the positioning
 * engine. enableProvider and disableProvider only set flags; start reads them once, records the
 * target callback and registers a listener with each enabled and available source, and stop
 * unregisters whatever start registered. Updates from both sources go through deliver, which keeps
 * the latest location and forwards it to the callback. The fields these methods share are read and
 * written under lock.
 */
package provider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.sysazo.components.positioning2.location.LocationCallback;
import com.sysazo.components.positioning2.location.NTSensorData;

import java.util.Collections;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 端末の位置の取得元(GPSとFused)をまとめる. 有効な取得元に位置の更新を要求し、得た位置を測位へ渡す.
 * 状態はlockで守る.
 */
public final class LocationProvider {

    /** 位置の取得元の種類. */
    public enum LocationUpdateListener {
        GPS,
        FUSED,
    }

    public final Context context;

    public final ReentrantLock lock = new ReentrantLock();

    public final GpsLocationSource gpsSource;

    /** 初めて使う時に作る. */
    public FusedLocationSource fusedSource;

    public boolean gpsEnabled = true;

    public boolean fusedEnabled = false;

    /** センサを使った測位をする. 取得元が動いていない時だけ変える. */
    public boolean sensorEnabled = false;

    /** 最後に得た位置. */
    public Location lastLocation;

    /** 位置の更新を受け取る測位. 更新を要求している間だけnullでない. */
    public LocationCallback callback;

    public LocationListener gpsListener;

    public com.google.android.gms.location.LocationCallback fusedListener;

    public LocationProvider(Context context) {
        this.context = context;
        gpsSource = new GpsLocationSource(context);
    }

    public void enableProvider(LocationUpdateListener kind) {
        setEnabled(kind, true);
    }

    public void disableProvider(LocationUpdateListener kind) {
        setEnabled(kind, false);
    }

    private void setEnabled(LocationUpdateListener kind, boolean enabled) {
        lock.lock();
        try {
            // Any kind other than GPS sets the fused flag; a change takes effect at the next
            // start, not on sources already running.
            if (kind == LocationUpdateListener.GPS) {
                gpsEnabled = enabled;
            } else {
                fusedEnabled = enabled;
            }
        } finally {
            lock.unlock();
        }
    }

    /** 位置の更新を要求している間はtrue. */
    public boolean isActive() {
        lock.lock();
        try {
            return callback != null;
        } finally {
            lock.unlock();
        }
    }

    /**
     * 有効な取得元に位置の更新を要求する. 位置はlooperのスレッドでcallbackへ渡る.
     * 位置を読む権限が無い取得元はGPSの異常として知らせる.
     */
    @SuppressLint("MissingPermission")
    public void start(LocationRequest request, Looper looper, LocationCallback target) {
        lock.lock();
        try {
            // A second start while running is ignored, even with another request, looper or
            // target; stop must come first.
            if (callback != null) {
                return;
            }
            // Recorded first; deliver cannot forward anything before start releases the lock.
            callback = target;
            if (gpsEnabled && gpsSource.isAvailable()) {
                gpsListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        deliver(location);
                    }
                };
                try {
                    // The GPS listener uses the request's interval with a minimum distance of 0,
                    // so its updates are paced by time only.
                    gpsSource.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                            request.getInterval(), 0.0F, gpsListener, looper);
                    target.notifyLocationProvider(LocationUpdateListener.GPS, true);
                } catch (SecurityException e) {
                    // Nulled so that stop does not try to remove a listener that was never
                    // registered.
                    gpsListener = null;
                    target.notifyGpsError();
                }
            }
            // The fused source is created lazily and only when the fused flag is set; when it is
            // not, the short-circuit below never touches a possibly null fusedSource.
            if (fusedEnabled && fusedSource == null) {
                fusedSource = new FusedLocationSource(context);
            }
            if (fusedEnabled && fusedSource.isAvailable()) {
                fusedListener = new com.google.android.gms.location.LocationCallback() {
                    @Override
                    public void onLocationResult(LocationResult result) {
                        // A result's last location may be null; deliver drops it.
                        deliver(result.getLastLocation());
                    }
                };
                try {
                    fusedSource.client.requestLocationUpdates(request, fusedListener, looper);
                    target.notifyLocationProvider(LocationUpdateListener.FUSED, true);
                } catch (SecurityException e) {
                    fusedListener = null;
                    target.notifyGpsError();
                }
            }
        } finally {
            lock.unlock();
        }
    }

    /** 位置の更新の要求を取り消す. */
    public void stop() {
        lock.lock();
        try {
            // The target is read before being cleared so each running source can still be reported
            // as stopped; callback is set whenever a listener is, since start sets it first.
            LocationCallback target = callback;
            callback = null;
            if (gpsListener != null) {
                gpsSource.locationManager.removeUpdates(gpsListener);
                gpsListener = null;
                target.notifyLocationProvider(LocationUpdateListener.GPS, false);
            }
            if (fusedListener != null) {
                fusedSource.client.removeLocationUpdates(fusedListener);
                fusedListener = null;
                target.notifyLocationProvider(LocationUpdateListener.FUSED, false);
            }
        } finally {
            lock.unlock();
        }
    }

    private void deliver(Location location) {
        LocationCallback target;
        lock.lock();
        try {
            // Updates already queued on the looper when stop ran arrive with callback null and are
            // dropped.
            if (location == null || callback == null) {
                return;
            }
            lastLocation = location;
            target = callback;
        } finally {
            lock.unlock();
        }
        // Called outside the lock so that positioning's handling of the location does not hold up
        // start, stop or the other source. Each call passes an empty list and sensor data built
        // from a fresh builder.
        target.updatePosition(location.getTime(), location, Collections.emptyList(),
                new NTSensorData(new NTSensorData.Builder(), null));
    }
}
