package com.sysazo.components.map3.render.ndk.gl.typhoon;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import java.util.ArrayList;
import java.util.List;

import app.map.draw.RenderContext;

/**
 * Wraps the native drawing of one typhoon: its swept path, storm and gale areas around the current
 * center, and its forecasts. The bounding rectangle of everything added is kept on the Java side.
 */
public class NTNvGLTyphoon {

    /** Meters per millisecond of latitude (about 30.9 m). */
    private static final double METERS_PER_MILLISEC = 40007863.0 / (360.0 * 3600000.0);

    private long mInstance;
    private final NTGeoRect mBoundingRect = new NTGeoRect();
    private final List<NTNvTyphoonForecast> mForecasts = new ArrayList<>();

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    /**
     * @param center the current center; may be null, then only the added parts count.
     */
    public NTNvGLTyphoon(NTGeoLocation center) {
        if (center != null) {
            mBoundingRect.intersect(center);
            mInstance = ndkCreate(center.getLatitudeMillSec(), center.getLongitudeMillSec());
        } else {
            mInstance = ndkCreate(Integer.MIN_VALUE, Integer.MIN_VALUE);
        }
    }

    public synchronized void setLineWidth(float width) {
        ndkSetLineWidth(mInstance, width);
    }

    public synchronized void addSweptPath(NTGeoLocation location) {
        if (location == null) {
            return;
        }
        mBoundingRect.intersect(location);
        ndkAddSweptPath(mInstance, location.getLatitudeMillSec(), location.getLongitudeMillSec());
    }

    public synchronized void setStormArea(NTGeoLocation center, int radius) {
        if (center == null) {
            return;
        }
        addCircle(center, radius);
        ndkSetStormArea(mInstance, center.getLatitudeMillSec(), center.getLongitudeMillSec(), radius);
    }

    public synchronized void setGaleArea(NTGeoLocation center, int radius) {
        if (center == null) {
            return;
        }
        addCircle(center, radius);
        ndkSetGaleArea(mInstance, center.getLatitudeMillSec(), center.getLongitudeMillSec(), radius);
    }

    /** Takes over the forecast: it is drawn with the typhoon and destroyed with it. */
    public synchronized void addForecast(NTNvTyphoonForecast forecast) {
        for (int i = 0; i < forecast.mCenters.length; i++) {
            if (forecast.mCenters[i] != null) {
                addCircle(forecast.mCenters[i], forecast.mRadii[i]);
            }
        }
        mForecasts.add(forecast);
        ndkAddForecast(mInstance, forecast.getNative());
    }

    public synchronized boolean render(RenderContext renderContext, NTNvProjectionCamera camera) {
        if (mInstance == 0L) {
            return false;
        }
        return ndkRender(mInstance, renderContext.getNative().getInstance(), camera.getNative());
    }

    /** The smallest rectangle holding the center, the swept path and every circle. */
    public synchronized NTGeoRect getBoundingRect() {
        return new NTGeoRect(new NTGeoLocation(mBoundingRect.mMinLocation), new NTGeoLocation(mBoundingRect.mMaxLocation));
    }

    public synchronized void destroy() {
        for (NTNvTyphoonForecast forecast : mForecasts) {
            forecast.destroy();
        }
        mForecasts.clear();
        if (mInstance != 0L) {
            ndkDestroy(mInstance);
            mInstance = 0L;
        }
    }

    /** Widens the bounding rectangle by a circle of radius meters around center. */
    private void addCircle(NTGeoLocation center, int radius) {
        double latitude = Math.toRadians(center.getLatitude());
        int dLat = (int) (radius / METERS_PER_MILLISEC);
        double cos = Math.max(Math.cos(latitude), 0.01);
        int dLon = (int) (radius / (METERS_PER_MILLISEC * cos));
        mBoundingRect.intersect(new NTGeoLocation(center.getLatitudeMillSec() - dLat, center.getLongitudeMillSec() - dLon));
        mBoundingRect.intersect(new NTGeoLocation(center.getLatitudeMillSec() + dLat, center.getLongitudeMillSec() + dLon));
    }

    //---------------------------------------------------------------------------------------------
    //native methods
    //---------------------------------------------------------------------------------------------
    private native long ndkCreate(int latitudeMillSec, int longitudeMillSec);

    private native boolean ndkDestroy(long instance);

    private native boolean ndkSetLineWidth(long instance, float width);

    private native boolean ndkAddSweptPath(long instance, int latitudeMillSec, int longitudeMillSec);

    private native boolean ndkSetStormArea(long instance, int latitudeMillSec, int longitudeMillSec, int radius);

    private native boolean ndkSetGaleArea(long instance, int latitudeMillSec, int longitudeMillSec, int radius);

    private native boolean ndkAddForecast(long instance, long forecast);

    private native boolean ndkRender(long instance, long renderContext, long camera);
}
