package am;

import android.content.Context;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import location.LocationManagerBase;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Listens to the device's GNSS through LocationManager: fixes of the GPS provider (and of the
 * network provider when providerMode is 2) and the GNSS status. A subclass takes the events
 * through onLocation, onSatellites, onGnssStatusChanged and onProviderChanged. LocationManagerBase
 * starts the listening on its timeout thread and removes it in removeUpdate.
 */
public abstract class GnssLocationManager extends LocationManagerBase {

    /** Milliseconds between two fixes asked of a provider. */
    private static final long MIN_TIME = 1000L;

    public final LocationManager locationManager;
    /** Guards locationListener and gnssStatusCallback. */
    public final ReentrantReadWriteLock listenerLock = new ReentrantReadWriteLock();
    public LocationListener locationListener;
    public GnssStatusListener gnssStatusCallback;
    /** 1: the GPS provider only; 2: the network provider too. */
    public int providerMode = 1;

    public final class GnssStatusListener extends GnssStatus.Callback {
        @Override
        public void onSatelliteStatusChanged(GnssStatus status) {
            onSatellites(status);
        }

        @Override
        public void onStarted() {
            onGnssStatusChanged();
        }

        @Override
        public void onStopped() {
            onGnssStatusChanged();
        }
    }

    protected GnssLocationManager(Context context) {
        super();
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public boolean isListening() {
        listenerLock.readLock().lock();
        try {
            return locationListener != null;
        } finally {
            listenerLock.readLock().unlock();
        }
    }

    /** False when there is no location service or the app may not read the location. */
    @Override
    public boolean startListening(Looper looper) {
        if (locationManager == null) {
            return false;
        }
        listenerLock.writeLock().lock();
        try {
            if (locationListener != null) {
                return true;
            }
            final LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    onLocation(location);
                }

                @Override
                public void onProviderEnabled(String provider) {
                    onProviderChanged(provider, true);
                }

                @Override
                public void onProviderDisabled(String provider) {
                    onProviderChanged(provider, false);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }
            };
            final GnssStatusListener callback = new GnssStatusListener();
            try {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME, 0.0F, listener, looper);
                if (providerMode == 2 && locationManager.getProvider(LocationManager.NETWORK_PROVIDER) != null) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME, 0.0F, listener, looper);
                }
                if (locationManager.registerGnssStatusCallback(callback, new Handler(looper))) {
                    gnssStatusCallback = callback;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                locationManager.removeUpdates(listener);
                return false;
            }
            locationListener = listener;
            return true;
        } finally {
            listenerLock.writeLock().unlock();
        }
    }

    /** Called under listenerLock before the updates are removed: stop handing events on. */
    public void detachListeners() {
    }

    /** Called under listenerLock before the updates are removed: forget what the updates told. */
    public void clearLocationState() {
    }

    protected void onLocation(Location location) {
    }

    protected void onSatellites(GnssStatus status) {
    }

    protected void onGnssStatusChanged() {
    }

    protected void onProviderChanged(String provider, boolean enabled) {
    }
}
