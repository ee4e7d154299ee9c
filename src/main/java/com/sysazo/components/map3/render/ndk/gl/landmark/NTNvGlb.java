/*
 * Wraps a native 3D model built from GLB bytes and reached through a handle. After construction
 * the model is drawn with render, using a centre point, scale, angle and tilt, and tuned through
 * alpha and ambient setters. dispose takes the render context, unload takes none, and neither
 * clears the handle. Only destroy frees the native object and zeroes the handle.
 */
package com.sysazo.components.map3.render.ndk.gl.landmark;

import android.graphics.PointF;
import android.graphics.RectF;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import app.map.draw.RenderContext;

public class NTNvGlb {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    /**
     * Native handle from ndkCreate; it is 0 after destroy.
     */
    private long mInstance;

    public NTNvGlb(byte[] glbData) {
        mInstance = ndkCreate(glbData);
    }

    /**
     * デストラクタ.
     */
    public synchronized void destroy() {
        // The zero check makes repeated destroy calls harmless, because the second call skips the
        // native side.
        if (mInstance != 0) {
            ndkDestroy(mInstance);
            mInstance = 0;
        }
    }

    /**
     * クリーンナップ.
     */
    public synchronized void dispose(RenderContext renderContext) {
        // The native render context handle is passed here, unlike in unload, and mInstance stays
        // set so the object remains usable.
        ndkDispose(mInstance, renderContext.getNative().getInstance());
    }

    /**
     * リソースアンロード.
     */
    public synchronized void unload() {
        ndkUnload(mInstance);
    }

    /**
     * 不透明度設定.
     *
     * @param value 不透明度
     */
    public synchronized void setAlpha(float value) {
        ndkSetAlpha(mInstance, value);
    }

    /**
     * アンビエント設定.
     *
     * @param value アンビエント値
     */
    public synchronized void setAmbient(float value) {
        ndkSetAmbient(mInstance, value);
    }

    /**
     * 表示範囲取得.
     *
     * @return 表示範囲
     */
    public RectF getDisplayRect() {
        // Each call fills a fresh RectF, which the native code writes into, so callers never share
        // a bounds object.
        RectF bounds = new RectF();
        ndkGetDisplayRect(mInstance, bounds);
        return bounds;
    }

    /**
     * 描画.
     *
     * @param renderContext RenderContext
     * @param projCamera ProjectionCamera
     * @param centerPoint 回転中心点
     * @param scale スケール率
     * @param angle 経度角
     * @param tilt 緯度角
     */
    public synchronized void render(RenderContext renderContext, NTNvProjectionCamera projCamera, PointF centerPoint, float scale, float angle, float tilt) {
        // The centre point is passed as separate x and y floats, along with scale, angle and tilt
        // in that order.
        ndkRender(mInstance, renderContext.getNative().getInstance(), projCamera.getNative(), centerPoint.x, centerPoint.y, scale, angle, tilt);
    }

    private native long ndkCreate(byte[] glbData);

    private native boolean ndkDestroy(long instance);

    private native boolean ndkDispose(long instance, long renderContext);

    private native boolean ndkUnload(long instance);

    private native boolean ndkSetAlpha(long instance, float value);

    private native boolean ndkSetAmbient(long instance, float value);

    private native boolean ndkGetDisplayRect(long instance, RectF bounds);

    private native boolean ndkRender(long instance, long renderContext, long projCamera, float x, float y, float scale, float angle, float tilt);

}
