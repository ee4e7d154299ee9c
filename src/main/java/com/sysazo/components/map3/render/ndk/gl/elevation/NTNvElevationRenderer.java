/*
 * Wraps a native elevation-layer renderer through the handle made in the constructor. Unlike the
 * grid renderers, it keeps no data flag, so draw always calls native code. The 3D mode lives only
 * on the native side: is3D asks for it each time, and switch3D clears and switches only when the
 * requested mode differs.
 */
package com.sysazo.components.map3.render.ndk.gl.elevation;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.map3.render.ndk.INTNvMeshLoader;
import com.sysazo.components.map3.render.ndk.NTNvDatumUtil;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import app.map.draw.RenderContext;

/**
 * 標高レイヤのレンダラ
 */
public class NTNvElevationRenderer {

    /**
     * Handle from ndkCreate and used by every native call; destroy sets it to 0.
     */
    private long mInstance;

    public NTNvElevationRenderer() {
        mInstance = ndkCreate();
    }

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    public void clear() {
        ndkClear(mInstance);
    }

    public synchronized void destroy() {
        ndkDestroy(mInstance);
        mInstance = 0L;
    }

    public boolean draw(RenderContext renderContext, NTNvProjectionCamera camera, boolean renderTranslucentEnabled) {
        // Returns the native result directly, with the translucent flag passed through.
        return ndkRender(mInstance, renderContext.getNative().getInstance(), camera.getNative(), renderTranslucentEnabled);
    }

    public boolean is3D() {
        // Queried from native code on each call; no Java copy is kept.
        return ndkIs3D(mInstance);
    }

    public void setBaseDatum(NTDatum datum) {
        // The NTDatum is converted with NTNvDatumUtil before being passed to native code.
        ndkSetBaseDatum(mInstance, NTNvDatumUtil.getNvDatumType(datum));
    }

    public void setDensity(float density) {
        ndkSetDensity(mInstance, density);
    }

    public void setMeshLoader(INTNvMeshLoader nvMeshLoader) {
        // A null loader is ignored, so the current one stays.
        if (nvMeshLoader != null) {
            ndkSetLoader(mInstance, nvMeshLoader.getNative());
        }
    }

    public void switch3D(boolean enabled) {
        // Asking for the current mode does nothing; otherwise native state is cleared before the
        // mode changes.
        if (enabled != is3D()) {
            clear();
            ndkSwitch3D(mInstance, enabled);
        }
    }

    //---------------------------------------------------------------------------------------------
    //native methods
    //---------------------------------------------------------------------------------------------
    private native long ndkCreate();

    private native boolean ndkDestroy(long instance);

    private native boolean ndkSetLoader(long instance, long loader);

    private native boolean ndkClear(long instance);

    private native boolean ndkRender(long instance, long renderContext, long camera, boolean renderTranslucentEnabled);

    private native boolean ndkSetBaseDatum(long instance, int datum);

    private native boolean ndkIs3D(long instance);

    private native boolean ndkSetDensity(long instance, float density);

    private native boolean ndkSwitch3D(long instance, boolean enabled);

}
