/*
 * Drives a native pollen renderer and gates drawing on the flag mHasData. setMeshLoader attaches a
 * real loader and sets the flag. clearDataCache swaps in a one-entry empty loader, clears the flag
 * and drops the draw cache, so draw then returns false without calling native code. switch3D
 * clears the draw cache only when the 3D mode really changes. destroy frees the native instance
 * and the empty loader, but not the loaders handed to setMeshLoader.
 */
package com.sysazo.components.map3.render.ndk.gl.pollen;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.map3.render.ndk.NTNvDatumUtil;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.loader.NTNvHeapMeshLoader;

import app.map.draw.RenderContext;

/**
 * レンダラー
 */
public class NTNvPollenRenderer {

    /**
     * Capacity of the placeholder loader that clearDataCache installs; one entry is enough because
     * it is meant to hold no data.
     */
    private static final int DEFAULT_CACHE_CAPACITY = 1;

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    // インスタンス
    private long mInstance;

    /**
     * Placeholder loader, created in the constructor, installed by clearDataCache and destroyed by
     * destroy.
     */
    private NTNvHeapMeshLoader mEmptyLoader;

    private NTNvHeapMeshLoader mLoader;
    /**
     * True only after a non-null loader was set and before the next clearDataCache; draw checks it
     * first.
     */
    private boolean mHasData;

    /**
     * コンストラクタ
     */
    public NTNvPollenRenderer() {
        mHasData = false;
        mInstance = ndkCreate();
        mEmptyLoader = new NTNvHeapMeshLoader(DEFAULT_CACHE_CAPACITY);
    }

    /**
     * Mesh Loader
     *
     * @param loader メッシュローダー
     */
    public void setMeshLoader(NTNvHeapMeshLoader loader) {
        // A null loader is ignored, so neither mHasData nor the native loader changes.
        if (loader == null) {
            return;
        }
        mHasData = true;
        ndkSetLoader(mInstance, loader.getNative());
    }

    /**
     * データキャッシュクリア
     */
    public void clearDataCache() {
        mHasData = false;
        // Detaches the current loader by installing the empty one, in place of passing a 0 handle.
        ndkSetLoader(mInstance, mEmptyLoader.getNative());
        // Drops draw data built from the old loader, so nothing stale is drawn after new data
        // arrives.
        clearDrawCache();
    }

    /**
     * 基準となるデータムを設定する.
     *
     * @param datum データム
     */
    public void setBaseDatum(NTDatum datum) {
        // The datum is turned into the native integer type through NTNvDatumUtil before it is
        // passed on.
        ndkSetBaseDatum(mInstance, NTNvDatumUtil.getNvDatumType(datum));
    }

    /**
     * 密度を設定.
     *
     * @param value 基準値
     */
    public void setDensity(float value) {
        ndkSetDensity(mInstance, value);
    }

    /**
     * 3D表示切り替え
     *
     * @param enable3D 3D表示する場合はtrueを設定
     */
    public void switch3D(boolean enable3D) {
        // The requested mode is compared with the native state, so asking for 3D while already in
        // 3D does nothing and keeps the cache.
        if (enable3D != is3D()) {
            // The draw cache is cleared before the mode flips, so cached 2D or 3D output is not
            // reused in the other mode.
            clearDrawCache();
            ndkSwitch3D(mInstance, enable3D);
        }
    }

    /**
     * 3D表示の場合にtrueが返る
     *
     * @return 3D表示ならばtrue, 2D表示ならばfalse
     */
    public boolean is3D() {
        return ndkIs3D(mInstance);
    }

    /**
     * 描画
     *
     * @param renderContext RenderContext
     * @param projCamera    CameraProjection
     * @return データが無い場合はfalse
     */
    public boolean draw(RenderContext renderContext, NTNvProjectionCamera projCamera, boolean renderMovement) {
        // With no data set, draw returns false at once, and no native render happens.
        if (!mHasData) {
            return false;
        }
        // 描画
        return ndkRender(mInstance, renderContext.getNative().getInstance(), projCamera.getNative(), renderMovement);
    }

    /**
     * 描画キャッシュクリア
     */
    public void clearDrawCache() {
        ndkClear(mInstance);
    }

    /**
     * インスタンス破棄
     */
    public synchronized void destroy() {
        // インスタンス破棄
        ndkDestroy(mInstance);
        // Zeroes the handle after the native object is freed.
        mInstance = 0;
        // Only the loader this class created is destroyed here.
        mEmptyLoader.destroy();
    }

    private native long ndkCreate();

    private native boolean ndkSetLoader(long instance, long loader);

    private native boolean ndkRender(long instance, long context, long projCamera, boolean renderMovement);

    private native boolean ndkSetBaseDatum(long instance, int datumType);

    private native boolean ndkSetDensity(long instance, float density);

    private native boolean ndkSwitch3D(long instance, boolean enable3D);

    private native boolean ndkIs3D(long instance);

    private native boolean ndkClear(long instance);

    private native boolean ndkDestroy(long instance);

}
