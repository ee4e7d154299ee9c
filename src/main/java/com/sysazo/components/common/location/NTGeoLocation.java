/*
 * Latitude/longitude point kept in android.graphics.Point's int fields as milliseconds of arc, y
 * for latitude and x for longitude. Degree setters round to whole milliseconds and degree getters
 * divide back, and every setter that takes both axes takes latitude first. Equality and hashing
 * use only the two ints.
 */
package com.sysazo.components.common.location;

import android.graphics.Point;

/**
 * 緯度経度座標.
 * 座標はミリ秒（1度 = 3,600,000ミリ秒）の整数で保持します。x が経度、y が緯度です。
 * ネイティブ側には Point として渡されます。
 */
public class NTGeoLocation extends Point {

    /** 1度あたりのミリ秒 */
    public static final double MILLISEC_PER_DEGREE = 3600000.0;

    public NTGeoLocation() {
        this.x = 0;
        this.y = 0;
    }

    /**
     * @param latitudeMillSec  緯度（ミリ秒）
     * @param longitudeMillSec 経度（ミリ秒）
     */
    public NTGeoLocation(int latitudeMillSec, int longitudeMillSec) {
        set(latitudeMillSec, longitudeMillSec);
    }

    /**
     * @param latitude  緯度（度）
     * @param longitude 経度（度）
     */
    public NTGeoLocation(double latitude, double longitude) {
        set(latitude, longitude);
    }

    /** コピーコンストラクタ. null のときは (0, 0) です。 */
    public NTGeoLocation(NTGeoLocation location) {
        set(location);
    }

    /**
     * A null source resets to (0, 0), which existValue then reports as having no value.
     */
    public void set(NTGeoLocation location) {
        if (location == null) {
            this.x = 0;
            this.y = 0;
            return;
        }
        this.x = location.x;
        this.y = location.y;
    }

    /** Point#set(x, y) と異なり、緯度・経度の順に受け取ります. */
    @Override
    public void set(int latitudeMillSec, int longitudeMillSec) {
        this.y = latitudeMillSec;
        this.x = longitudeMillSec;
    }

    public void set(double latitude, double longitude) {
        this.y = toMillSec(latitude);
        this.x = toMillSec(longitude);
    }

    public int getLatitudeMillSec() {
        return y;
    }

    public int getLongitudeMillSec() {
        return x;
    }

    public void setLatitudeMillSec(int latitudeMillSec) {
        this.y = latitudeMillSec;
    }

    public void setLongitudeMillSec(int longitudeMillSec) {
        this.x = longitudeMillSec;
    }

    /** @return 緯度（度） */
    public double getLatitude() {
        return y / MILLISEC_PER_DEGREE;
    }

    /** @return 経度（度） */
    public double getLongitude() {
        return x / MILLISEC_PER_DEGREE;
    }

    public void setLatitude(double latitude) {
        this.y = toMillSec(latitude);
    }

    public void setLongitude(double longitude) {
        this.x = toMillSec(longitude);
    }

    /**
     * 値を持つか判定します. 既定の (0, 0) と Integer.MIN_VALUE の無効値は値なしです。
     */
    public boolean existValue() {
        // Integer.MIN_VALUE in either axis marks an invalid point; NTGeoRect starts its max corner
        // at that value, so an empty rectangle's max corner has no value here.
        if (x == Integer.MIN_VALUE || y == Integer.MIN_VALUE) {
            return false;
        }
        return x != 0 || y != 0;
    }

    /** 度をミリ秒に変換します（四捨五入）. */
    public static int toMillSec(double degree) {
        // Math.round rounds half up to the nearest millisecond; for example 139.5 degrees times
        // 3,600,000 is 502,200,000.
        return (int) Math.round(degree * MILLISEC_PER_DEGREE);
    }

    /** ミリ秒を度に変換します. */
    public static double toDegree(int millSec) {
        // No rounding in this direction; 1,800,000 milliseconds is exactly 0.5 degrees.
        return millSec / MILLISEC_PER_DEGREE;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NTGeoLocation)) {
            return false;
        }
        NTGeoLocation other = (NTGeoLocation) o;
        return x == other.x && y == other.y;
    }

    @Override
    public int hashCode() {
        // Uses only x and y, like equals; int overflow in the sum just wraps.
        return 31 * x + y;
    }

    @Override
    public String toString() {
        return "NTGeoLocation{lat=" + y + ", lon=" + x + "}";
    }
}
