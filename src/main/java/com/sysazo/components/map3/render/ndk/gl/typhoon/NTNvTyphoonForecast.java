package com.sysazo.components.map3.render.ndk.gl.typhoon;

import com.sysazo.components.common.location.NTGeoLocation;

/**
 * Wraps one native typhoon forecast: its forecast circle (center area) and storm area, each a
 * center and a radius in meters. The typhoon that the forecast is added to takes it over.
 */
public class NTNvTyphoonForecast {

    private long mInstance;

    /** The points the forecast covers, for the typhoon's bounding rectangle. */
    final NTGeoLocation[] mCenters = new NTGeoLocation[2];
    final int[] mRadii = new int[2];

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    public NTNvTyphoonForecast() {
        mInstance = ndkCreate();
    }

    public long getNative() {
        return mInstance;
    }

    public synchronized void setCenterArea(NTGeoLocation center, int radius) {
        mCenters[0] = new NTGeoLocation(center);
        mRadii[0] = radius;
        ndkSetCenterArea(mInstance, center.getLatitudeMillSec(), center.getLongitudeMillSec(), radius);
    }

    public synchronized void setStormArea(NTGeoLocation center, int radius) {
        mCenters[1] = new NTGeoLocation(center);
        mRadii[1] = radius;
        ndkSetStormArea(mInstance, center.getLatitudeMillSec(), center.getLongitudeMillSec(), radius);
    }

    public synchronized void destroy() {
        if (mInstance != 0L) {
            ndkDestroy(mInstance);
            mInstance = 0L;
        }
    }

    //---------------------------------------------------------------------------------------------
    //native methods
    //---------------------------------------------------------------------------------------------
    private native long ndkCreate();

    private native boolean ndkDestroy(long instance);

    private native boolean ndkSetCenterArea(long instance, int latitudeMillSec, int longitudeMillSec, int radius);

    private native boolean ndkSetStormArea(long instance, int latitudeMillSec, int longitudeMillSec, int radius);
}
