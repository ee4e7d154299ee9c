/*
 * Polygon builder whose native object comes from ndkCreateLinear instead of the base class
 * default. It sends outline points to native code as two parallel int arrays.
 */
package com.sysazo.components.map3.render.ndk.gl.polygon;

import com.sysazo.components.common.location.NTGeoLocation;

import java.util.List;

/**
 * 線形ポリゴン作成（ネイティブ実装のラッパー）: a polygon whose outline is a list of locations.
 */
public class NTNvGLLinearPolygonBuilder extends NTNvGLPolygonBuilder {

    public NTNvGLLinearPolygonBuilder() {
        super(ndkCreateLinear());
    }

    /**
     * 外周の地点を加えます (in order; positions in milliseconds of arc).
     */
    public synchronized void addLinearLocationList(List<NTGeoLocation> locationList) {
        // A null or empty list makes no native call at all.
        if (locationList == null || locationList.isEmpty()) {
            return;
        }
        int size = locationList.size();
        int[] latitudes = new int[size];
        int[] longitudes = new int[size];
        // Index i of both arrays is the same point, in list order. Latitudes go first in the
        // native call, longitudes second.
        for (int i = 0; i < size; i++) {
            NTGeoLocation location = locationList.get(i);
            latitudes[i] = location.getLatitudeMillSec();
            longitudes[i] = location.getLongitudeMillSec();
        }
        ndkAddLinearLocationList(mInstance, latitudes, longitudes);
    }

    private static native long ndkCreateLinear();

    private static native boolean ndkAddLinearLocationList(long instance, int[] latitudes, int[] longitudes);
}
