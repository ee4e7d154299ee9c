/*
 * Callback contract for a location backend: start hands it a provider listener and a power mode,
 * onLocation delivers each fix with recent samples and sensor data, and stop ends delivery.
 */
package com.sysazo.components.positioning2.location;

import android.location.Location;

import app.gnss.LocationSample;
import provider.LocationProvider;

import java.util.List;

/**
 * SensorPositioningSourceが位置の取得を任せる先. startからstopまでの間、位置とセンサのデータをonLocationで受け取る.
 */
public interface SensorLocationListener {

    /** sourceから位置の取得を始める. highPowerModeなら高精度で取る. */
    void start(LocationProvider.LocationUpdateListener source, boolean highPowerMode);

    void stop();

    void onLocation(long time, Location location, List<LocationSample> lastKnown, NTSensorData data);
}
