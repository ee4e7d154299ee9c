/*
 * Plain value holder for a sensor position with time, location, horizontal accuracy, altitude and
 * vertical accuracy, which can be copied or sent through an Android Parcel. writeToParcel and the
 * Parcel constructor must keep the same field order, and NTGPSData appends its own fields after
 * these.
 */
package com.sysazo.components.sensor.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.components.common.location.NTGeoLocation;

/**
 * センサから得た位置. 値の無い項目は無効値(精度と高度は(float) Integer.MAX_VALUE、
 * 垂直精度はInteger.MAX_VALUE、時刻は-1)を持つ. 測位スレッドへはParcelで渡す.
 */
public class NTSensorLocation implements Parcelable {

    /** 精度と高度の無効値. */
    public static final float INVALID_FLOAT = (float) Integer.MAX_VALUE;
    /** 垂直精度の無効値. */
    public static final double INVALID_DOUBLE = Integer.MAX_VALUE;

    /** 取得した時刻(ミリ秒). 無い場合は-1. */
    public long time = -1L;
    /** 位置. 位置が無い場合は値を持たない位置. */
    public NTGeoLocation location = new NTGeoLocation();
    /** 水平精度(m). */
    public float accuracy = INVALID_FLOAT;
    /** 高度(m). */
    public float altitude = INVALID_FLOAT;
    /** 垂直精度(m). */
    public double verticalAccuracy = INVALID_DOUBLE;

    public NTSensorLocation() {
    }

    /** 複製を作る. */
    public NTSensorLocation(NTSensorLocation source) {
        this.time = source.time;
        // The location is copied, so the copy does not share it with the source.
        this.location = new NTGeoLocation(source.location);
        this.accuracy = source.accuracy;
        this.altitude = source.altitude;
        this.verticalAccuracy = source.verticalAccuracy;
    }

    protected NTSensorLocation(Parcel in) {
        this.time = in.readLong();
        // The location crosses the parcel as two ints from getLatitudeMillSec and
        // getLongitudeMillSec, read back in the same order.
        this.location = new NTGeoLocation(in.readInt(), in.readInt());
        this.accuracy = in.readFloat();
        this.altitude = in.readFloat();
        this.verticalAccuracy = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(time);
        dest.writeInt(location.getLatitudeMillSec());
        dest.writeInt(location.getLongitudeMillSec());
        dest.writeFloat(accuracy);
        dest.writeFloat(altitude);
        dest.writeDouble(verticalAccuracy);
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<NTSensorLocation> CREATOR = new Creator<NTSensorLocation>() {
        @Override
        public NTSensorLocation createFromParcel(Parcel in) {
            return new NTSensorLocation(in);
        }

        @Override
        public NTSensorLocation[] newArray(int size) {
            return new NTSensorLocation[size];
        }
    };
}
