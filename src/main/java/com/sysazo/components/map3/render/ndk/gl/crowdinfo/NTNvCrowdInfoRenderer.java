/*
 * Wraps a native crowd-info renderer that draws only after a mesh loader has been given.
 * setMeshLoader marks data as present. clearDataCache puts in its own empty heap loader, clears
 * the draw cache and marks data as absent, so draw returns false until a new loader arrives.
 * destroy frees the native renderer and that empty loader.
 */
package com.sysazo.components.map3.render.ndk.gl.crowdinfo;

import app.geo.DatumHolder;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.INTNvMeshLoader;
import com.sysazo.components.map3.render.ndk.NTNvDatumUtil;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.loader.NTNvHeapMeshLoader;

import app.map.draw.RenderContext;

public class NTNvCrowdInfoRenderer {

    /**
     * Capacity of the empty loader used by clearDataCache.
     */
    private static final int DEFAULT_CACHE_CAPACITY = 1;

    private long mInstance;

    /**
     * Owned by this object: it replaces the real loader on clearDataCache and is destroyed in
     * destroy.
     */
    private NTNvHeapMeshLoader mEmptyLoader;

    /**
     * Starts false, so draw returns false until setMeshLoader has been called.
     */
    private boolean mHasData = false;

    public NTNvCrowdInfoRenderer() {
        mInstance = ndkCreate();
        mEmptyLoader = new NTNvHeapMeshLoader(DEFAULT_CACHE_CAPACITY);
    }

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    public void clearDrawCache() {
        ndkClear(mInstance);
    }

    public void clearDataCache() {
        mHasData = false;
        // The empty loader is set in place of the earlier one before the draw cache is cleared.
        ndkSetLoader(mInstance, mEmptyLoader.getNative());
        clearDrawCache();
    }

    public synchronized void destroy() {
        ndkDestroy(mInstance);
        mInstance = 0L;
        mEmptyLoader.destroy();
    }

    public boolean draw(RenderContext renderContext, NTNvProjectionCamera camera, boolean labelEnabled) {
        // No native render happens while no loader has been given.
        if (!mHasData) {
            return false;
        }
        return ndkRender(mInstance, renderContext.getNative().getInstance(), camera.getNative(), labelEnabled);
    }

    /**
     * 指定地点のグリッドレベルを取得する.
     */
    public int getGridLevel(NTGeoLocation geolocation, int datum, boolean debug) {
        // The latitude goes to the native north parameter and the longitude to west, both as the
        // getLatitudeMillSec and getLongitudeMillSec values.
        final int lat = geolocation.getLatitudeMillSec();
        final int lon = geolocation.getLongitudeMillSec();
        return ndkGetGridLevel(mInstance, lat, lon, datum, debug);
    }

    public void setColor(int base, int low, int middle, int high, int top) {
        // The draw cache is cleared before the new colors are set.
        clearDrawCache();
        ndkSetColor(mInstance, base, low, middle, high, top);
    }

    public void setDatumSettings(DatumHolder datum) {
        // The holder's datum is converted with NTNvDatumUtil before being passed to native code.
        ndkSetBaseDatum(mInstance, NTNvDatumUtil.getNvDatumType(datum.datum));
    }

    public void setDensity(float density) {
        ndkSetDensity(mInstance, density);
    }

    public void setMeshLoader(INTNvMeshLoader nvMeshLoader) {
        // A null loader is ignored, so mHasData and the current loader stay unchanged.
        if (nvMeshLoader == null) {
            return;
        }
        mHasData = true;
        ndkSetLoader(mInstance, nvMeshLoader.getNative());
    }

    //---------------------------------------------------------------------------------------------
    //native methods
    //---------------------------------------------------------------------------------------------
    private native long ndkCreate();

    private native boolean ndkSetLoader(long instance, long loader);

    private native boolean ndkClear(long instance);

    private native boolean ndkDestroy(long instance);

    private native boolean ndkRender(long instance, long renderContext, long camera, boolean labelEnabled);

    private native boolean ndkSetColor(long instance, int base, int low, int middle, int high, int top);

    private native boolean ndkSetBaseDatum(long instance, int datum);

    private native boolean ndkSetDensity(long instance, float density);

    private native int ndkGetGridLevel(long instance, int north, int west, int datum, boolean debug);


}
