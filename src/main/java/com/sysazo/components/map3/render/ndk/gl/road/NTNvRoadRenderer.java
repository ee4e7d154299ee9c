package com.sysazo.components.map3.render.ndk.gl.road;

import com.sysazo.components.map3.render.ndk.INTNvMeshLoader;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.palette.INTNvPalette;

import app.map.draw.RenderContext;

/**
 * Wraps the native road renderer: it draws the road meshes of its mesh loader with the paints of
 * a palette. One native instance, created with this object and freed by destroy.
 */
public class NTNvRoadRenderer {

    private long mInstance;

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    public NTNvRoadRenderer(INTNvMeshLoader meshLoader) {
        mInstance = ndkCreate(meshLoader != null ? meshLoader.getNative() : 0L);
    }

    public synchronized boolean draw(RenderContext renderContext, NTNvProjectionCamera camera, INTNvPalette palette) {
        if (mInstance == 0L || palette == null) {
            return false;
        }
        return ndkRender(mInstance, renderContext.getNative().getInstance(), camera.getNative(), palette.getNative());
    }

    /** Drops the cached paints; the next draw builds them again from the palette. */
    public synchronized void clearPainter() {
        if (mInstance != 0L) {
            ndkClearPainter(mInstance);
        }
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
    private native long ndkCreate(long meshLoader);

    private native boolean ndkDestroy(long instance);

    private native boolean ndkRender(long instance, long renderContext, long camera, long palette);

    private native boolean ndkClearPainter(long instance);
}
