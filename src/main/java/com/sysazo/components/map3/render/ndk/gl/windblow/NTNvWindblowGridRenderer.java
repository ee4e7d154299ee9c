/*
 * Wraps a native renderer that paints a wind-speed grid with one color per level. draw does
 * nothing and returns false until a non-null loader is set. clearDataCache turns drawing off
 * again, swaps in mEmptyLoader, which this class creates with capacity one and never fills, and
 * clears the draw cache. getGridSpeedLevel asks the native side for the level at a point under the
 * current loader. destroy frees only the native renderer and mEmptyLoader.
 */
package com.sysazo.components.map3.render.ndk.gl.windblow;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.loader.NTNvHeapMeshLoader;

import app.map.draw.RenderContext;

/**
 * 風の強さのグリッドを, 風速レベル毎の色で塗るレンダラー (ネイティブ実装のラッパー).
 */
public class NTNvWindblowGridRenderer {

    /**
     * Capacity of mEmptyLoader; a single slot suffices since nothing is pushed into it.
     */
    private static final int DEFAULT_CACHE_CAPACITY = 1;

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    private long mInstance;
    private final NTNvHeapMeshLoader mEmptyLoader;
    /** Set when a loader is attached and reset by clearDataCache(); draw() skips native rendering while false. */
    private boolean mHasData;

    public NTNvWindblowGridRenderer() {
        mInstance = ndkCreate();
        mEmptyLoader = new NTNvHeapMeshLoader(DEFAULT_CACHE_CAPACITY);
    }

    /** メッシュローダーを設定する. null は無視する. */
    public void setMeshLoader(NTNvHeapMeshLoader loader) {
        if (loader == null) {
            return;
        }
        // Only clearDataCache sets this back to false; attaching another loader keeps it true.
        mHasData = true;
        ndkSetLoader(mInstance, loader.getNative());
    }

    /** データキャッシュクリア: 空のローダーに差し替えてから描画キャッシュを消す. */
    public void clearDataCache() {
        mHasData = false;
        ndkSetLoader(mInstance, mEmptyLoader.getNative());
        clearDrawCache();
    }

    /** 風速レベル毎の描画色を設定する. */
    public void setColor(int level, int a, int r, int g, int b) {
        // level and the ARGB parts pass through unchanged, with no range check on this side.
        ndkSetColor(mInstance, level, a, r, g, b);
    }

    /**
     * 指定した地点のグリッドの風速レベルを返す.
     *
     * @param scale メッシュの縮尺
     * @param isWorld 世界測地系の座標か
     */
    public int getGridSpeedLevel(NTGeoLocation location, int scale, boolean isWorld) {
        // location must be non-null; it reaches native code as latitude and longitude in
        // milliseconds of arc.
        return ndkGetGridSpeedLevel(mInstance, location.getLatitudeMillSec(), location.getLongitudeMillSec(), scale, isWorld);
    }

    /** 描画; データが無い場合は false. */
    public boolean draw(RenderContext renderContext, NTNvProjectionCamera projCamera) {
        if (!mHasData) {
            return false;
        }
        return ndkRender(mInstance, renderContext.getNative().getInstance(), projCamera.getNative());
    }

    public void clearDrawCache() {
        ndkClear(mInstance);
    }

    /** インスタンス破棄; 渡されたローダーは破棄しない. */
    public synchronized void destroy() {
        ndkDestroy(mInstance);
        mInstance = 0;
        mEmptyLoader.destroy();
    }

    private native long ndkCreate();

    private native boolean ndkSetLoader(long instance, long loader);

    private native boolean ndkSetColor(long instance, int level, int a, int r, int g, int b);

    private native int ndkGetGridSpeedLevel(long instance, int latitudeMillSec, int longitudeMillSec, int scale, boolean isWorld);

    private native boolean ndkRender(long instance, long context, long projCamera);

    private native boolean ndkClear(long instance);

    private native boolean ndkDestroy(long instance);
}
