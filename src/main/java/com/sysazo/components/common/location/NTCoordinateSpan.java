/*
 * Mutable pair of coordinate extents in milliseconds of arc, x along longitude and y along
 * latitude, converted to degrees by dividing by NTGeoLocation.MILLISEC_PER_DEGREE.
 */
package com.sysazo.components.common.location;

/**
 * 座標の幅（ミリ秒）. x が経度方向、y が緯度方向です。
 */
public class NTCoordinateSpan {

    public int x;
    public int y;

    public NTCoordinateSpan() {
    }

    public NTCoordinateSpan(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /** 緯度方向・経度方向の順に幅を設定します. */
    public void set(int latitudeSpan, int longitudeSpan) {
        // Latitude comes first here, the reverse of the (x, y) constructor.
        this.y = latitudeSpan;
        this.x = longitudeSpan;
    }

    /** 範囲なし（0, 0）にします. */
    public void a() {
        this.x = 0;
        this.y = 0;
    }

    /** @return 緯度方向の幅（度） */
    public double getLatitudeSpan() {
        // Example: y = 1,800,000 gives exactly 0.5 degrees.
        return y / NTGeoLocation.MILLISEC_PER_DEGREE;
    }

    /** @return 経度方向の幅（度） */
    public double getLongitudeSpan() {
        return x / NTGeoLocation.MILLISEC_PER_DEGREE;
    }
}
