/*
 * Holds a native polyline of locations whose address NTNvMultiSegment takes through getNative to
 * draw and hit-test it. Points go to native code as parallel latitude and longitude arrays in
 * milliseconds. The tolerance, reduction zoom level and Manhattan distance set how the native side
 * thins the shape. Methods are synchronized with destroy, which frees the native object once and
 * sets the address to 0.
 */
package com.sysazo.components.map3.render.ndk.gl.route;

import com.sysazo.components.common.location.NTGeoLocation;

import java.util.List;

import app.geo.MillisecondBounds;

/**
 * 地点の並びからなる線分（ネイティブ実装のラッパー）.
 * 縮尺に応じて形状を間引いて描きます。
 */
public class NTNvLocationSegment {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    /** ネイティブのインスタンス. 破棄後は0です。 */
    private long mInstance;

    /** 間引きの許容距離（ミリ秒） */
    private int mTolerance = 0;

    public NTNvLocationSegment() {
        mInstance = ndkCreate();
    }

    public long getNative() {
        return mInstance;
    }

    public synchronized void destroy() {
        if (mInstance != 0L) {
            ndkDestroy(mInstance);
            mInstance = 0L;
        }
    }

    /** 線分の地点の並びを設定します. */
    public synchronized void setLocationList(List<NTGeoLocation> locationList) {
        // A null list becomes size 0, so empty arrays are still sent and the native side is called
        // with zero points.
        int size = locationList == null ? 0 : locationList.size();
        int[] latitudes = new int[size];
        int[] longitudes = new int[size];
        for (int i = 0; i < size; i++) {
            NTGeoLocation location = locationList.get(i);
            latitudes[i] = location.getLatitudeMillSec();
            longitudes[i] = location.getLongitudeMillSec();
        }
        ndkSetLocations(mInstance, latitudes, longitudes);
    }

    /** 線分の地点の並びを、経度・緯度（ミリ秒）の組の並びで設定します. */
    public synchronized void setLocationIntegerList(List<List<Integer>> locationList) {
        int size = locationList == null ? 0 : locationList.size();
        int[] latitudes = new int[size];
        int[] longitudes = new int[size];
        // Each inner list is longitude then latitude: [500, 120] gives latitude 120 and longitude
        // 500.
        for (int i = 0; i < size; i++) {
            List<Integer> location = locationList.get(i);
            latitudes[i] = location.get(1);
            longitudes[i] = location.get(0);
        }
        ndkSetLocations(mInstance, latitudes, longitudes);
    }

    public synchronized int getTolerance() {
        return mTolerance;
    }

    /** 間引きの許容距離（ミリ秒）を設定します. */
    public synchronized void setTolerance(int tolerance) {
        // Stored before the native call so getTolerance reports the value last passed in.
        mTolerance = tolerance;
        ndkSetTolerance(mInstance, tolerance);
    }

    /** このズームレベル以下で形状を間引きます. */
    public synchronized void setReductZoomLevel(float zoomLevel) {
        ndkSetReductZoomLevel(mInstance, zoomLevel);
    }

    /** 画面上で間引く距離（ピクセル、マンハッタン距離） */
    public synchronized void setManhattanReduction(float distance) {
        ndkSetManhattanReduction(mInstance, distance);
    }

    /** 線分が範囲（ミリ秒の矩形）に掛かるか. */
    public synchronized boolean intersects(MillisecondBounds region) {
        // After destroy or for a null region this answers false without a native call.
        if (mInstance == 0L || region == null) {
            return false;
        }
        // Bounds go in as latMin, lonMin, latMax, lonMax, matching the native parameter order.
        return ndkIntersects(mInstance, region.latMin, region.lonMin, region.latMax, region.lonMax);
    }

    private static native long ndkCreate();

    private static native void ndkDestroy(long instance);

    private static native void ndkSetLocations(long instance, int[] latitudes, int[] longitudes);

    private static native void ndkSetTolerance(long instance, int tolerance);

    private static native void ndkSetReductZoomLevel(long instance, float zoomLevel);

    private static native void ndkSetManhattanReduction(long instance, float distance);

    private static native boolean ndkIntersects(long instance, int minLatitude, int minLongitude, int maxLatitude, int maxLongitude);
}
