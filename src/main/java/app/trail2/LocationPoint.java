/*
 * Pairs a location, stored as a new NTGeoLocation built from the argument, with its distance in
 * metres to the previous point.
 */
package app.trail2;

import com.sysazo.components.common.location.NTGeoLocation;

/**
 * ポジインントを表すモデルオブジェクトです.
 */
public final class LocationPoint {
    /** 地点の位置情報 */
    public NTGeoLocation location;
    /** 前の地点との距離 (m) */
    public int distance;

    public LocationPoint(NTGeoLocation location, int distance) {
        this.location = new NTGeoLocation(location);
        this.distance = distance;
    }
}
