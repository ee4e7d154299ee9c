/*
 * Wraps a native link handle: it reads the mesh ID once at construction and asks native code on
 * every other getter call, with the road category mapped through NTCarRoadCategory, which also
 * decides isHighway.
 */
package com.sysazo.components.routesearch.route;

import com.sysazo.components.common.location.NTGeoLocation;

/**
 * 経路のリンク（ネイティブ実装のラッパー）.
 */
public class NTNvRouteLink {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("TIAccess");
        System.loadLibrary("RS6");
    }

    private final long mInstance;

    /** リンクのメッシュID */
    public final long meshId;

    public NTNvRouteLink(long instance) {
        mInstance = instance;
        // meshId is final and fetched once here, unlike the link ID, which is fetched on every
        // call.
        meshId = ndkGetMeshId(instance);
    }

    public long getLinkId() {
        return ndkGetLinkId(mInstance);
    }

    public NTCarRoadCategory getRoadCategory() {
        // Unknown native codes become NONE here.
        return NTCarRoadCategory.getName(ndkGetRoadCategory(mInstance));
    }

    /** index の形状点. getCoord と同じです。 */
    public NTGeoLocation getPoint(int index) {
        return getCoord(index);
    }

    /** リンク長（m） */
    public int getLength() {
        return ndkGetLength(mInstance);
    }

    /** リンクの旅行時間（秒） */
    public int getTravelTime() {
        return ndkGetTravelTime(mInstance);
    }

    /** 有料道路・高速道路のリンクか */
    public boolean isHighway() {
        // True only for EXPRESS (code 1); every other category, including NONE from an unknown
        // code, gives false.
        return getRoadCategory() == NTCarRoadCategory.EXPRESS;
    }

    /** 形状点の数 */
    public int getCoordCount() {
        return ndkGetCoordCount(mInstance);
    }

    /** index の形状点 */
    public NTGeoLocation getCoord(int index) {
        // A new NTGeoLocation is filled on each call. index goes to native unchecked, so keep it
        // in the range 0 to getCoordCount() - 1.
        NTGeoLocation location = new NTGeoLocation();
        ndkGetCoord(mInstance, index, location);
        return location;
    }

    private static native long ndkGetMeshId(long instance);

    private static native long ndkGetLinkId(long instance);

    private static native int ndkGetRoadCategory(long instance);

    private static native int ndkGetCoordCount(long instance);

    private static native int ndkGetLength(long instance);

    private static native int ndkGetTravelTime(long instance);

    private static native void ndkGetCoord(long instance, int index, NTGeoLocation out);
}
