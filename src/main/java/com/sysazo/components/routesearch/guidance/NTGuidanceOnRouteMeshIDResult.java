/*
 * Result holder for a representative mesh position ahead on the guided route. latitude and
 * longitude stay 0.0 until set, so read them only when isValid is true.
 */
package com.sysazo.components.routesearch.guidance;

/**
 * 案内中の経路の先にあるメッシュの代表位置.
 * 値はルートマッチ（ネイティブ）が設定します。位置は度です。
 */
public class NTGuidanceOnRouteMeshIDResult {

    /** 値が設定されていれば true */
    public boolean valid;
    public double latitude;
    public double longitude;

    public NTGuidanceOnRouteMeshIDResult() {
    }

    public boolean isValid() {
        return valid;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
