/*
 * Writes one positioning fix and its matching sensor readings to a PositioningLogger when the
 * engine callback runs. The location becomes a single record with its satellite list and is saved
 * on its own. The sensor data then becomes a batch of typed records sharing the constructor's
 * timestamp. Each write is checked separately with hasPendingData, and raw motion sensors are
 * included only when the owner's settings allow raw sensor logging.
 */
package com.sysazo.components.positioning2.location;

import app.gnss.LocationSample;
import app.log.PositioningLogger;
import app.positioning.NTPositioningLocationLogData;
import app.positioning.PositioningSensorLogData;
import app.positioning.PositioningSource;
import app.positioning.SatelliteInfo;
import app.positioning.SensorType;
import app.positioning.Timestamped;

import java.util.ArrayList;
import java.util.List;

/**
 * 測位データの保存を行うクラス。
 *
 */
public final class LocationSensorPublisher implements PositioningHandler.EngineCallback {
    public final PositioningHandler owner;
    public final NTLocationData locationData;
    public final long timestamp;
    public final NTSensorData sensorData;

    public LocationSensorPublisher(PositioningHandler owner, NTLocationData locationData, long timestamp, NTSensorData sensorData) {
        this.owner = owner;
        this.locationData = locationData;
        this.timestamp = timestamp;
        this.sensorData = sensorData;
    }

    @Override
    public void accept(PositioningLogger logger) {
        NTLocationData loc = locationData;
        if (logger.hasPendingData()) {
            List<SatelliteInfo> satelliteInfoList = new ArrayList<>();
            // Each satellite sample is copied field by field into a SatelliteInfo, keeping the
            // order given by getSatellites.
            for (LocationSample sample : loc.getSatellites()) {
                satelliteInfoList.add(new SatelliteInfo(sample.svid, sample.constellation, sample.snr, sample.elevation, sample.azimuth, sample.usedInFix));
            }

            // The location record uses the fix's own timestamp, not the constructor's, and two of
            // its float slots are filled with NaN because no value is passed for them.
            Timestamped locR = new NTPositioningLocationLogData(
                    loc.getTimeStamp(),
                    PositioningSource.fromProvider(loc.getProvider()),
                    loc.getLocation(),
                    loc.getDirection(),
                    loc.getVelocity(),
                    loc.getAltitude(),
                    Float.NaN,
                    loc.getAccuracy(),
                    Float.NaN,
                    satelliteInfoList
            );
            logger.saveEntries(new Timestamped[]{locR});
        }
        long ts = timestamp;
        NTSensorData sens = sensorData;

        // The setting is read on every call, so a change in settings takes effect from the next
        // callback.
        boolean accelEnabled = !owner.mSettings.rawSensorLogDisabled;
        // This is checked again rather than reused, so the sensor batch depends on the logger's
        // state after the location write.
        if (logger.hasPendingData()) {
            List<PositioningSensorLogData> result = new ArrayList<>();

            PositioningSensorLogData[] logs;
            // Pressure and orientation are always logged in this batch; every other type depends
            // on the checks below.
            result.add(new PositioningSensorLogData(ts, SensorType.PRESSURE, new float[]{sens.getPressure()}));
            result.add(new PositioningSensorLogData(ts, SensorType.ORIENTATION, new float[]{sens.getAngle()}));

            int obd2Speed = sens.getObd2Speed();
            // A negative OBD2 speed is skipped. Integer.MAX_VALUE maps to Float.MAX_VALUE, and any
            // other value is widened, so 60 becomes 60f.
            if (obd2Speed >= 0) {
                float converted = ((obd2Speed == Integer.MAX_VALUE) ? Float.MAX_VALUE : obd2Speed);
                result.add(new PositioningSensorLogData(ts, SensorType.OBD2, new float[]{converted}));
            }

            float speedRaw = sens.getCarHardwareRawSpeedMps();
            // NaN marks a missing car-hardware speed, and such values are left out.
            if (!Float.isNaN(speedRaw)) {
                result.add(new PositioningSensorLogData(ts, SensorType.ANDROID_AUTO_RAW_SPEED, new float[]{speedRaw}));
            }

            float speedDisp = sens.getCarHardwareDisplaySpeedMps();
            if (!Float.isNaN(speedDisp)) {
                result.add(new PositioningSensorLogData(ts, SensorType.ANDROID_AUTO_DISPLAY_SPEED, new float[]{speedDisp}));
            }

            if (accelEnabled) {
                // Each accelerometer or gyroscope sample becomes its own {x, y, z} record, all
                // under the same timestamp.
                for (NTSensorData.AxisDataSet ds : sens.getAcceles()) {
                    result.add(new PositioningSensorLogData(ts, SensorType.ACCELEROMETER, new float[]{ds.getX(), ds.getY(), ds.getZ()}));
                }
                for (NTSensorData.AxisDataSet ds : sens.getGyros()) {
                    result.add(new PositioningSensorLogData(ts, SensorType.GYROSCOPE, new float[]{ds.getX(), ds.getY(), ds.getZ()}));
                }
                float[] mag = sens.getMagneticField();
                // A null magnetic-field array is skipped; otherwise the array itself is logged.
                if (mag != null) {
                    result.add(new PositioningSensorLogData(ts, SensorType.MAGNETIC_FIELD, mag));
                }
            }

            logs = result.toArray(new PositioningSensorLogData[0]);
            logger.saveEntries(logs);
        }
    }

}
