/*
 * Converts one analyzed-sensor snapshot into a batch of log records for a PositioningLogger when
 * the engine callback runs. The timestamp and snapshot are fixed at construction, and accept reads
 * them to build thirteen ANALYZED_SENSOR records that all share that timestamp. The batch is
 * handed to saveEntries in a single call. When the logger reports no pending data, nothing is
 * built or saved.
 */
package com.sysazo.components.positioning2.location;

import app.log.PositioningConverter;
import app.log.PositioningLogger;
import app.positioning.PositioningSensorLogData;
import app.positioning.SensorType;

import java.util.ArrayList;
import java.util.List;

/**
 * アナライズデータ生センサーデータの保存を行うクラス。
 *
 */
public final class AnalyzedSensorPublisher implements PositioningHandler.EngineCallback {
    public final long timestamp;
    public final NTAnalyzedSensorData analyzedSensorData;

    public AnalyzedSensorPublisher(long timestamp, NTAnalyzedSensorData analyzedSensorData) {
        this.timestamp = timestamp;
        this.analyzedSensorData = analyzedSensorData;
    }

    @Override
    public void accept(PositioningLogger logger) {
        long ts = timestamp;
        NTAnalyzedSensorData data = analyzedSensorData;
        // The whole batch depends on this one check, so either all thirteen records are written or
        // none of them.
        if (logger.hasPendingData()) {
            List<PositioningSensorLogData> logs = new ArrayList<>();

            // Records 0 to 7 pass their index to toStatsArray together with the acceleration
            // values. The index keeps the eight axis variants apart even though they share one
            // sensor type.
            float[] v0 = PositioningConverter.toStatsArray(0, data.getAnalyzeAccelX());
            logs.add(new PositioningSensorLogData(ts, SensorType.ANALYZED_SENSOR, v0));

            float[] v1 = PositioningConverter.toStatsArray(1, data.getAnalyzeAccelY());
            logs.add(new PositioningSensorLogData(ts, SensorType.ANALYZED_SENSOR, v1));

            float[] v2 = PositioningConverter.toStatsArray(2, data.getAnalyzeAccelXY());
            logs.add(new PositioningSensorLogData(ts, SensorType.ANALYZED_SENSOR, v2));

            float[] v3 = PositioningConverter.toStatsArray(3, data.getAnalyzeAccelZ());
            logs.add(new PositioningSensorLogData(ts, SensorType.ANALYZED_SENSOR, v3));

            float[] v4 = PositioningConverter.toStatsArray(4, data.getAnalyzeAccelOrgX());
            logs.add(new PositioningSensorLogData(ts, SensorType.ANALYZED_SENSOR, v4));

            float[] v5 = PositioningConverter.toStatsArray(5, data.getAnalyzeAccelOrgY());
            logs.add(new PositioningSensorLogData(ts, SensorType.ANALYZED_SENSOR, v5));

            float[] v6 = PositioningConverter.toStatsArray(6, data.getAnalyzeAccelOrgXY());
            logs.add(new PositioningSensorLogData(ts, SensorType.ANALYZED_SENSOR, v6));

            float[] v7 = PositioningConverter.toStatsArray(7, data.getAnalyzeAccelOrgZ());
            logs.add(new PositioningSensorLogData(ts, SensorType.ANALYZED_SENSOR, v7));

            // Flags are stored as 1f or 0f after the index. For example, a stop detected from the
            // gyro with no shaking gives {8, 1, 0}.
            float val8 = (data.isStopFromGyro() ? 1f : 0f);
            float val9 = (data.isShakeGyro() ? 1f : 0f);
            logs.add(new PositioningSensorLogData(ts, SensorType.ANALYZED_SENSOR, new float[]{8f, val8, val9}));

            float val10 = (data.canEstimableVelocityFromAccel() ? 1f : 0f);
            logs.add(new PositioningSensorLogData(ts, SensorType.ANALYZED_SENSOR, new float[]{9f, val10}));

            // Records 10 to 12 carry one value after their index, so a reader tells the counts and
            // the angular velocity apart only by the leading 10, 11 or 12.
            logs.add(new PositioningSensorLogData(ts, SensorType.ANALYZED_SENSOR, new float[]{10f, data.getAccelSensorCount()}));
            logs.add(new PositioningSensorLogData(ts, SensorType.ANALYZED_SENSOR, new float[]{11f, data.getGyroAngleVelocity()}));
            logs.add(new PositioningSensorLogData(ts, SensorType.ANALYZED_SENSOR, new float[]{12f, data.getGyroSensorCount()}));

            logger.saveEntries(logs.toArray(new PositioningSensorLogData[0]));
        }
    }
}
