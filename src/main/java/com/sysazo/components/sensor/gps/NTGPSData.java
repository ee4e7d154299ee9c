/*
 * Adds GPS fields to the sensor location: a sequence id, the provider name, speed and three
 * accuracies. Constructors build it empty, from a bare location, from a sensor location, as a
 * copy, from an Android Location, or from a Parcel. Parcel data holds the base fields first and
 * then the GPS fields in a fixed order, which the Parcel constructor and writeToParcel must keep
 * in step.
 */
package com.sysazo.components.sensor.gps;

import android.location.Location;
import android.os.Parcel;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.sensor.location.NTSensorLocation;

import java.util.concurrent.atomic.AtomicLong;

/**
 * GPS(またはネットワーク)から得た位置. センサの位置に、取得元と速度、各精度を加える.
 * 値の無い速度と精度は-1.
 */
public class NTGPSData extends NTSensorLocation {

    /**
     * AtomicLong hands out ids without collisions across threads, starting at 1; the field
     * initialiser runs on every construction, so copies and parcel reads use up a number before
     * overwriting id.
     */
    private static final AtomicLong NEXT_ID = new AtomicLong(1L);

    /** データの識別子. 新しいデータごとに別の値を持ち、複製は元と同じ値を持つ. */
    public long id = NEXT_ID.getAndIncrement();

    /** 取得元("gps"、"network"など). 無い場合はnull. */
    public String provider;
    /** 速度(m/s). */
    public float speed = -1.0F;
    /** 垂直精度(m). */
    public float altitudeAccuracy = -1.0F;
    /** 方位の精度(度). */
    public float bearingAccuracy = -1.0F;
    /** 速度の精度(m/s). */
    public float speedAccuracy = -1.0F;

    public NTGPSData() {
    }

    /** 位置だけを持つデータを作る. 時刻は現在時刻. */
    public NTGPSData(NTGeoLocation location) {
        this.time = System.currentTimeMillis();
        // The location is copied, so later changes to the caller's object do not show here.
        this.location = new NTGeoLocation(location);
    }

    /** センサの位置を複製する. GPS固有の値は無しとする. */
    public NTGPSData(NTSensorLocation source) {
        // GPS fields keep their defaults (-1 and a null provider), and a new id is taken.
        super(source);
    }

    /** 複製を作る. */
    public NTGPSData(NTGPSData source) {
        super(source);
        this.id = source.id;
        this.provider = source.provider;
        this.speed = source.speed;
        this.altitudeAccuracy = source.altitudeAccuracy;
        this.bearingAccuracy = source.bearingAccuracy;
        this.speedAccuracy = source.speedAccuracy;
    }

    /** Androidの位置から作る. 値を持たない項目は無効値のまま. */
    public NTGPSData(Location source) {
        this.time = source.getTime();
        this.location = new NTGeoLocation(source.getLatitude(), source.getLongitude());
        this.provider = source.getProvider();
        if (source.hasAccuracy()) {
            this.accuracy = source.getAccuracy();
        }
        if (source.hasAltitude()) {
            // Android gives altitude as a double; it is narrowed to float here.
            this.altitude = (float) source.getAltitude();
        }
        // Vertical accuracy goes both to the base double field and to altitudeAccuracy as a float.
        if (source.hasVerticalAccuracy()) {
            this.verticalAccuracy = source.getVerticalAccuracyMeters();
            this.altitudeAccuracy = source.getVerticalAccuracyMeters();
        }
        if (source.hasSpeed()) {
            this.speed = source.getSpeed();
        }
        if (source.hasBearingAccuracy()) {
            this.bearingAccuracy = source.getBearingAccuracyDegrees();
        }
        if (source.hasSpeedAccuracy()) {
            this.speedAccuracy = source.getSpeedAccuracyMetersPerSecond();
        }
    }

    protected NTGPSData(Parcel in) {
        super(in);
        this.id = in.readLong();
        this.provider = in.readString();
        this.speed = in.readFloat();
        this.altitudeAccuracy = in.readFloat();
        this.bearingAccuracy = in.readFloat();
        this.speedAccuracy = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(id);
        dest.writeString(provider);
        dest.writeFloat(speed);
        dest.writeFloat(altitudeAccuracy);
        dest.writeFloat(bearingAccuracy);
        dest.writeFloat(speedAccuracy);
    }

    /**
     * Parcel unmarshalling looks up the CREATOR of the concrete class, so this one, not the base
     * one, rebuilds NTGPSData.
     */
    public static final Creator<NTGPSData> CREATOR = new Creator<NTGPSData>() {
        @Override
        public NTGPSData createFromParcel(Parcel in) {
            return new NTGPSData(in);
        }

        @Override
        public NTGPSData[] newArray(int size) {
            return new NTGPSData[size];
        }
    };
}
