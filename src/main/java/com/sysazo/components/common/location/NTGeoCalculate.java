/*
 * Static helper giving the distance in metres between two locations as a double through
 * NTLocationUtil.getDistanceDegree, with 0.0 when either argument is null.
 */
package com.sysazo.components.common.location;

/**
 * 座標間の計算.
 */
public final class NTGeoCalculate {

    private NTGeoCalculate() {
    }

    /**
     * 2地点間の距離（メートル）.
     */
    public static double getDistance(NTGeoLocation from, NTGeoLocation to) {
        if (from == null || to == null) {
            return 0.0;
        }
        return NTLocationUtil.getDistanceDegree(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude());
    }
}
