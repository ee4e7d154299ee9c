/*
 * Wraps a native weather grid renderer that draws only after a mesh loader has been given.
 * setMeshLoader marks data as present. clearDataCache puts in an empty heap loader owned here,
 * clears the draw cache and marks data as absent, so draw returns false until the next loader.
 * destroy frees the native renderer and that empty loader.
 */
package com.sysazo.components.map3.render.ndk.gl.gridweather;

import com.sysazo.components.map3.render.ndk.INTNvMeshLoader;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.loader.NTNvHeapMeshLoader;

import app.map.draw.RenderContext;

public class NTNvGridWeatherRenderer {

    /**
     * Capacity of the empty loader used by clearDataCache.
     */
    private static final int DEFAULT_CACHE_CAPACITY = 1;

    private long mInstance;

    /**
     * Owned by this object and destroyed in destroy; it replaces the real loader on
     * clearDataCache.
     */
    private NTNvHeapMeshLoader mEmptyLoader;

    /**
     * Starts false, so draw returns false until setMeshLoader has been called.
     */
    private boolean mHasData = false;

    public NTNvGridWeatherRenderer() {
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
        // The empty loader takes the place of the earlier one before the draw cache is cleared.
        ndkSetLoader(mInstance, mEmptyLoader.getNative());
        clearDrawCache();
    }

    public synchronized void destroy() {
        ndkDestroy(mInstance);
        mInstance = 0L;
        mEmptyLoader.destroy();
    }

    public boolean draw(RenderContext renderContext, NTNvProjectionCamera camera, boolean showPinEnabled) {
        // Skips the native render while no loader has been given; otherwise showPinEnabled is
        // passed through.
        if (!mHasData) {
            return false;
        }
        return ndkRender(mInstance, renderContext.getNative().getInstance(), camera.getNative(), showPinEnabled);
    }

    public void setColor(int base, int low, int middle, int high, int top) {
        // The draw cache is cleared before the five colors are set.
        clearDrawCache();
        ndkSetColor(mInstance, base, low, middle, high, top);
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

    private native boolean ndkRender(long instance, long renderContext, long camera, boolean showPinEnabled);

    private native boolean ndkSetColor(long instance, int base, int low, int middle, int high, int top);

    private native boolean ndkSetDensity(long instance, float density);


}
