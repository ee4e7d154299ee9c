package gps;

import android.content.Context;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;

import am.GnssLocationManager;

import com.sysazo.components.sensor.gps.NTGPSData;

import satellite.SatelliteInfo;

import java.util.ArrayList;

/**
 * The device's GPS for the positioning manager: start(listener) starts the updates and hands the
 * listener each fix, the satellites of each GNSS status, a timeout when no fix came within 1.1 s,
 * and the changes of the providers. lastLocation keeps the last fix, also after stop().
 */
public final class GpsLocationSensor extends GnssLocationManager {

    public Location lastLocation;
    public RenderItem listener;

    /** What LocationManagerBase tells of the running request goes on to the listener. */
    private final am.RenderItem locationRequest = new am.RenderItem() {
        @Override
        public void onRequestFailed() {
            RenderItem l = listener;
            if (l != null) {
                l.onLocationAvailabilityChanged(false);
            }
        }

        @Override
        public void onUpdateTimeout() {
            RenderItem l = listener;
            if (l != null) {
                l.onLocationTimeout();
            }
        }

        @Override
        public void onRestart(boolean passive) {
            RenderItem l = listener;
            if (l != null) {
                l.onLocationStatusChanged();
            }
        }
    };

    public GpsLocationSensor(Context context) {
        super(context);
    }

    public boolean isProviderEnabled(String provider) {
        return locationManager != null && locationManager.getProvider(provider) != null
                && locationManager.isProviderEnabled(provider);
    }

    /** False when the updates cannot start; the listener is then told the location is unavailable. */
    public boolean start(RenderItem listener) {
        this.listener = listener;
        return requestUpdate(locationRequest);
    }

    @Override
    public boolean stop() {
        boolean stopped = removeUpdate();
        listener = null;
        return stopped;
    }

    @Override
    protected void onLocation(Location location) {
        lastLocation = location;
        // A fix restarts the timeout, so onLocationTimeout comes only while no fix comes.
        startTimeoutTimer();
        RenderItem l = listener;
        if (l != null) {
            l.onLocationChanged(new NTGPSData(location));
        }
    }

    @Override
    protected void onSatellites(GnssStatus status) {
        RenderItem l = listener;
        if (l == null) {
            return;
        }
        ArrayList<SatelliteInfo> satellites = new ArrayList<>(status.getSatelliteCount());
        for (int i = 0; i < status.getSatelliteCount(); i++) {
            satellites.add(new SatelliteInfo(status.getSvid(i), status.usedInFix(i),
                    status.getElevationDegrees(i), status.getAzimuthDegrees(i), status.getCn0DbHz(i)));
        }
        l.onSatellitesChanged(satellites);
    }

    @Override
    protected void onGnssStatusChanged() {
        RenderItem l = listener;
        if (l != null) {
            l.onLocationStatusChanged();
        }
    }

    @Override
    protected void onProviderChanged(String provider, boolean enabled) {
        RenderItem l = listener;
        if (l != null) {
            l.onLocationAvailabilityChanged(isProviderEnabled(LocationManager.GPS_PROVIDER));
        }
    }
}
