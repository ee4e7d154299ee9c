/*
 * Wraps a native renderer that draws wind-direction arrows over mesh data. Until setMeshLoader
 * receives a non-null loader, draw returns false without calling native code. clearDataCache
 * detaches the data by pointing the native side at mEmptyLoader, a capacity-one loader owned by
 * this class, and then clears the draw cache. Textures, draw size and cull strength are forwarded
 * to native code as given. destroy frees the native renderer and the empty loader, but not loaders
 * passed in, which stay owned by the caller.
 */
package com.sysazo.components.map3.render.ndk.gl.windblow;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.loader.NTNvHeapMeshLoader;
import com.sysazo.components.map3.render.ndk.mapengine.NativeITexture2D;

import app.map.draw.RenderContext;

/**
 * 風向きの矢印を, 風速レベル毎の画像でグリッドに並べて描くレンダラー (ネイティブ実装のラッパー).
 */
public class NTNvWindblowArrowRenderer {

    /**
     * Capacity of mEmptyLoader; this class never pushes meshes into it, so one slot is enough.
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

    public NTNvWindblowArrowRenderer() {
        mInstance = ndkCreate();
        mEmptyLoader = new NTNvHeapMeshLoader(DEFAULT_CACHE_CAPACITY);
    }

    /** メッシュローダーを設定する. null は無視する. */
    public void setMeshLoader(NTNvHeapMeshLoader loader) {
        if (loader == null) {
            return;
        }
        // Only clearDataCache resets this, so attaching a second loader keeps it true.
        mHasData = true;
        ndkSetLoader(mInstance, loader.getNative());
    }

    /** データキャッシュクリア: 空のローダーに差し替えてから描画キャッシュを消す. */
    public void clearDataCache() {
        mHasData = false;
        ndkSetLoader(mInstance, mEmptyLoader.getNative());
        clearDrawCache();
    }

    /**
     * 風速レベルの矢印のテクスチャを設定する.
     *
     * @param texture テクスチャ; null で矢印なし
     */
    public synchronized void setTexture(int level, NativeITexture2D texture) {
        // A null texture is sent as handle 0 for that level.
        ndkSetTexture(mInstance, level, texture == null ? 0L : texture.getInstance());
    }

    /** 矢印を描く大きさ (pixels). */
    public void setTextureDrawSize(float width, float height) {
        ndkSetTextureDrawSize(mInstance, width, height);
    }

    /** 矢印を間引く強さ. */
    public void setTextureCullStrength(float strength) {
        ndkSetTextureCullStrength(mInstance, strength);
    }

    /**
     * 指定した地点のグリッドの風向きの番号を返す.
     *
     * @param scale メッシュの縮尺
     * @param isWorld 世界測地系の座標か
     */
    public int getGridDirectionNumber(NTGeoLocation location, int scale, boolean isWorld) {
        // location must be non-null; its latitude and longitude reach native code in milliseconds
        // of arc.
        return ndkGetGridDirectionNumber(mInstance, location.getLatitudeMillSec(), location.getLongitudeMillSec(), scale, isWorld);
    }

    /** 描画; データが無い場合は false. */
    public boolean draw(RenderContext renderContext, NTNvProjectionCamera projCamera) {
        // Without data the native renderer is not called at all, so neither the context nor the
        // camera handle is read.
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

    private native boolean ndkSetTexture(long instance, int level, long texture);

    private native boolean ndkSetTextureDrawSize(long instance, float width, float height);

    private native boolean ndkSetTextureCullStrength(long instance, float strength);

    private native int ndkGetGridDirectionNumber(long instance, int latitudeMillSec, int longitudeMillSec, int scale, boolean isWorld);

    private native boolean ndkRender(long instance, long context, long projCamera);

    private native boolean ndkClear(long instance);

    private native boolean ndkDestroy(long instance);
}
