package com.sysazo.components.positioning.location;

import com.sysazo.components.sensor.location.NTSensorLocation;

import java.util.Collections;

import app.positioning.NTPositioningLocationLogData;
import app.positioning.PositioningSource;
import app.positioning.Timestamped;
import app.positioning2.PositioningCallback;
import callback.FollowMode;
import valrorio.PositioningLogController;

/**
 * One raw location that LocationHandler received, handed to the positioning callback before any
 * positioning data is made from it: deliver writes it to the callback's positioning log as a
 * location record, the way handlePositioningData writes each positioning result (only while a
 * log target is set and active). Unset sensor values (NTSensorLocation.INVALID_*) are logged as
 * empty columns.
 */
public final class LocationTask {

    public final NTPositioningManager.PositioningHandler handler;
    public final NTSensorLocation location;
    public final String deviceInfo;

    public LocationTask(NTPositioningManager.PositioningHandler handler, NTSensorLocation location, String deviceInfo) {
        this.handler = handler;
        this.location = location;
        this.deviceInfo = deviceInfo;
    }

    public void deliver(PositioningCallback callback) {
        FollowMode logTarget = callback.positioning.contextHolder.logTarget;
        if (logTarget == null || !logTarget.isActive()) {
            return;
        }
        PositioningLogController logger = (PositioningLogController) logTarget.value;
        logger.writeRecords(new Timestamped[]{new NTPositioningLocationLogData(
                location.time,
                PositioningSource.GPS,
                location.location,
                Float.NaN,
                Float.NaN,
                valueOrNaN(location.altitude),
                Float.NaN,
                valueOrNaN(location.accuracy),
                location.verticalAccuracy == NTSensorLocation.INVALID_DOUBLE ? Float.NaN : (float) location.verticalAccuracy,
                Collections.emptyList())});
    }

    private static float valueOrNaN(float value) {
        return value == NTSensorLocation.INVALID_FLOAT ? Float.NaN : value;
    }
}
