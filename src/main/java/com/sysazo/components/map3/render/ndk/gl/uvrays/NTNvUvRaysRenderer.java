package com.sysazo.components.map3.render.ndk.gl.uvrays;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.loader.NTNvHeapMeshLoader;

import app.map.draw.RenderContext;

/**
 * 紫外線情報のメッシュを, レベル毎の色で塗るレンダラー (ネイティブ実装のラッパー).
 */
public class NTNvUvRaysRenderer {

    /** Capacity of the placeholder loader that stands in for a real one after clearDataCache(). */
    private static final int DEFAULT_CACHE_CAPACITY = 1;

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    // インスタンス
    private long mInstance;

    private final NTNvHeapMeshLoader mEmptyLoader;

    /** Set when a loader is attached and reset by clearDataCache(); draw() skips native rendering while false. */
    private boolean mHasData;

    public NTNvUvRaysRenderer() {
        mHasData = false;
        mInstance = ndkCreate();
        mEmptyLoader = new NTNvHeapMeshLoader(DEFAULT_CACHE_CAPACITY);
    }

    /**
     * メッシュローダーを設定する. null は無視する.
     */
    public void setMeshLoader(NTNvHeapMeshLoader loader) {
        if (loader == null) {
            return;
        }
        mHasData = true;
        ndkSetLoader(mInstance, loader.getNative());
    }

    /**
     * データキャッシュクリア: 空のローダーに差し替えてから描画キャッシュを消す.
     */
    public void clearDataCache() {
        mHasData = false;
        ndkSetLoader(mInstance, mEmptyLoader.getNative());
        clearDrawCache();
    }

    /**
     * レベル毎の描画色を設定する.
     *
     * @param level レベル (1 から 13)
     */
    public void setColor(int level, int a, int r, int g, int b) {
        ndkSetColor(mInstance, level, a, r, g, b);
    }

    /**
     * 描画
     *
     * @return データが無い場合は false
     */
    public synchronized boolean draw(RenderContext renderContext, NTNvProjectionCamera projCamera) {
        if (!mHasData || mInstance == 0) {
            return false;
        }
        return ndkRender(mInstance, renderContext.getNative().getInstance(), projCamera.getNative());
    }

    /** 描画キャッシュクリア */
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

    private native boolean ndkRender(long instance, long context, long projCamera);

    private native boolean ndkClear(long instance);

    private native boolean ndkDestroy(long instance);
}
