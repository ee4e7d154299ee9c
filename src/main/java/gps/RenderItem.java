package gps;

import com.sysazo.components.sensor.location.NTSensorLocation;

import satellite.SatelliteInfo;

import java.util.ArrayList;

/**
 * A listener of GpsLocationSensor: takes each fix, the satellites of each GNSS status, the fixes
 * that did not come in time, and changes of the location providers.
 */
public interface RenderItem {
    void onLocationChanged(NTSensorLocation location);

    void onSatellitesChanged(ArrayList<SatelliteInfo> satellites);

    void onLocationTimeout();

    void onLocationStatusChanged();

    void onLocationAvailabilityChanged(boolean available);
}
