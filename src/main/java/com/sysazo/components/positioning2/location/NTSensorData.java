/*
 * Immutable snapshot of sensor readings for one positioning cycle, built by filling a mutable
 * Builder and passing it to the constructor. Scalar readings start at sentinel values (NaN, 32767
 * or -1), so a missing sensor can be told apart from a real zero. The constructor copies the
 * accelerometer and gyroscope lists into unmodifiable lists and clones the magnetic array, so
 * later changes to the builder do not reach the snapshot. The AxisDataSet elements are shared, and
 * they have only final primitive fields.
 */
package com.sysazo.components.positioning2.location;

import com.google.gson.annotations.Expose;

import sensors.SensorHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 測位に使う端末センサのデータ. 1回の測位周期に集めた値を持つ.
 */
public final class NTSensorData {

    /**
     * 3軸センサの1サンプル.
     */
    public static final class AxisDataSet {
        @Expose
        private final long timeStamp;
        @Expose
        private final float x;
        @Expose
        private final float y;
        @Expose
        private final float z;

        /** 軸が3つに満たないサンプルは、無い軸を0とする. */
        public AxisDataSet(SensorHistory.SensorSample sample) {
            final float[] values = sample.values;
            this.timeStamp = sample.timestamp;
            // Each axis is read only when the array is long enough; for example, values {1.5, 2.0}
            // give x 1.5, y 2.0 and z 0, and a null array gives all zeros. sample itself must not
            // be null.
            this.x = values != null && values.length > 0 ? values[0] : 0.0F;
            this.y = values != null && values.length > 1 ? values[1] : 0.0F;
            this.z = values != null && values.length > 2 ? values[2] : 0.0F;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public float getZ() {
            return z;
        }
    }

    /**
     * センサデータを組み立てる. 値の無い項目は既定の無効値のまま.
     */
    public static final class Builder {
        /**
         * The NaN defaults here mean no reading; test them with Float.isNaN, since NaN never
         * equals itself.
         */
        public float lightLevel = Float.NaN;
        /** 方位(度). 32767は無効値. */
        public float angle = 32767.0F;
        public float pressure = Float.NaN;
        /** OBD2の車速. 負の値は無し. */
        public int obd2Speed = -1;
        public float carHardwareRawSpeedMps = Float.NaN;
        public float carHardwareDisplaySpeedMps = Float.NaN;
        /**
         * The lists are final, so callers add samples instead of replacing the lists; the
         * constructor copies them.
         */
        public final List<AxisDataSet> accelerometerDataSet = new ArrayList<AxisDataSet>();
        public final List<AxisDataSet> gyroscopeDataSet = new ArrayList<AxisDataSet>();
        /**
         * Left null when there is no magnetic reading; the constructor keeps the null.
         */
        public float[] magneticValues;
        /** 方位の精度. 負の値は無し、Integer.MAX_VALUEは古い値. */
        public int compassAccuracy = -1;

        public Builder() {
        }
    }

    @Expose
    private final float lightLevel;
    @Expose
    private final float angle;
    @Expose
    private final float pressure;
    @Expose
    private final int obd2Speed;
    @Expose
    private final float carHardwareRawSpeedMps;
    @Expose
    private final float carHardwareDisplaySpeedMps;
    @Expose
    private final List<AxisDataSet> acceles;
    @Expose
    private final List<AxisDataSet> gyros;
    @Expose
    private final float[] magneticField;
    @Expose
    private final int compassAccuracy;

    /**
     * @param builder 組み立てた値
     * @param unused 使わない(常にnull)
     */
    public NTSensorData(Builder builder, Void unused) {
        this.lightLevel = builder.lightLevel;
        this.angle = builder.angle;
        this.pressure = builder.pressure;
        this.obd2Speed = builder.obd2Speed;
        this.carHardwareRawSpeedMps = builder.carHardwareRawSpeedMps;
        this.carHardwareDisplaySpeedMps = builder.carHardwareDisplaySpeedMps;
        // Copying before wrapping matters: wrapping alone would still reflect later additions to
        // the builder's list.
        this.acceles = Collections.unmodifiableList(new ArrayList<AxisDataSet>(builder.accelerometerDataSet));
        this.gyros = Collections.unmodifiableList(new ArrayList<AxisDataSet>(builder.gyroscopeDataSet));
        // センサ側の配列は更新され続けるので複製して持つ
        this.magneticField = builder.magneticValues != null ? builder.magneticValues.clone() : null;
        this.compassAccuracy = builder.compassAccuracy;
    }

    public float getAngle() {
        return angle;
    }

    public float getPressure() {
        return pressure;
    }

    public int getObd2Speed() {
        return obd2Speed;
    }

    public float getCarHardwareRawSpeedMps() {
        return carHardwareRawSpeedMps;
    }

    public float getCarHardwareDisplaySpeedMps() {
        return carHardwareDisplaySpeedMps;
    }

    public List<AxisDataSet> getAcceles() {
        return acceles;
    }

    public List<AxisDataSet> getGyros() {
        return gyros;
    }

    /** 磁気センサの値. 無い場合はnull. */
    public float[] getMagneticField() {
        // The stored array is returned directly, so writes by a caller would change this snapshot.
        return magneticField;
    }
}
