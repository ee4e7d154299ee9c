/*
 * Wraps a native route handle, copying its route data into a byte array once at construction and
 * handing out sub-route wrappers by index.
 */
package com.sysazo.components.routesearch.route;

/**
 * 経路の形状（ネイティブ実装のラッパー）.
 */
public class NTNvRoute {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("TIAccess");
        System.loadLibrary("RS6");
    }

    private final long mInstance;

    /** 測位に渡す経路データ */
    public final byte[] routeData;

    public NTNvRoute(long instance) {
        mInstance = instance;
        // Read once here; the field is final, so it keeps this array for the object's whole life.
        routeData = ndkGetRouteData(instance);
    }

    public int getSubRouteCount() {
        return ndkGetSubRouteCount(mInstance);
    }

    /** index のサブルート. 範囲外は null です。 */
    public NTNvSubRoute getSubRoute(int index) {
        // The range is checked against a fresh native count, and a 0 sub-route handle also gives
        // null.
        if (index < 0 || index >= getSubRouteCount()) {
            return null;
        }
        long subRoute = ndkGetSubRoute(mInstance, index);
        return subRoute == 0L ? null : new NTNvSubRoute(subRoute);
    }

    private static native byte[] ndkGetRouteData(long instance);

    private static native int ndkGetSubRouteCount(long instance);

    private static native long ndkGetSubRoute(long instance, int index);
}
