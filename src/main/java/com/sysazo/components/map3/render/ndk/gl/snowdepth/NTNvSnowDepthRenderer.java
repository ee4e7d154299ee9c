package com.sysazo.components.map3.render.ndk.gl.snowdepth;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import app.map.draw.RenderContext;

/**
 * Wraps the native renderer of the snow depth overlay: one native instance, created with this object
 * and freed by destroy.
 */
public class NTNvSnowDepthRenderer {

    private long mInstance;

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    public NTNvSnowDepthRenderer() {
        mInstance = ndkCreate();
    }

    public void setDensity(float density) {
        ndkSetDensity(mInstance, density);
    }

    /**
     * Draws one frame; true when the renderer asks for another frame.
     */
    public synchronized boolean draw(RenderContext renderContext, NTNvProjectionCamera camera, boolean labelEnabled) {
        if (mInstance == 0L) {
            return false;
        }
        return ndkRender(mInstance, renderContext.getNative().getInstance(), camera.getNative(), labelEnabled);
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

    private native boolean ndkRender(long instance, long renderContext, long camera, boolean labelEnabled);

    private native boolean ndkSetDensity(long instance, float density);
}
