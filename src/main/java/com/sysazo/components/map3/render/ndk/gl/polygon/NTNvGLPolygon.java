/*
 * Wraps a native polygon whose handle is made elsewhere and passed into the constructor. It
 * forwards fill colour, line width and colour, texture and stencil settings, and reads some of
 * them back. It also answers point-containment tests and fills a bounding rectangle in geographic
 * coordinates. The native methods are static and take the handle explicitly, and getNative exposes
 * that handle to other native code. destroy frees the native polygon and zeroes the handle.
 */
package com.sysazo.components.map3.render.ndk.gl.polygon;

import android.graphics.Point;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.mapengine.NativeITexture2D;

import app.map.draw.RenderContext;

public class NTNvGLPolygon {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    /**
     * インスタンス
     */
    private long mInstance;

    /**
     * コンストラクタ
     */
    public NTNvGLPolygon(long nativePolygon) {
        // No native object is created here, because the wrapper adopts the given handle, and its
        // destroy frees that native polygon.
        mInstance = nativePolygon;
    }

    /**
     * デストラクタ
     */
    public synchronized void destroy() {
        // ネイティブ側のデストラクタ呼び出し
        ndkDestroy(mInstance);
        // Zeroes the handle, so getNative returns 0 afterwards.
        mInstance = 0;
    }

    /**
     * バウンディングボックス取得.
     *
     * @return バウンディングボックス
     */
    public synchronized NTGeoRect getGeoRect() {
        // The native side writes the minimum and maximum corners directly into the two location
        // objects of the new NTGeoRect.
        NTGeoRect geoRect = new NTGeoRect();
        ndkGetBoundingRect(mInstance, geoRect.mMinLocation, geoRect.mMaxLocation);
        return geoRect;
    }

    /**
     * ポリゴンを描画します.
     *
     * @param renderContext レンダーコンテキスト
     */
    public synchronized void render(RenderContext renderContext, NTNvProjectionCamera projCamera) {
        // A null camera skips drawing without error, while renderContext is used without a check.
        if (projCamera == null) {
            return;
        }
        ndkRender(mInstance, renderContext.getNative().getInstance(), projCamera.getNative());
    }

    /**
     * ステンシル有効設定.
     */
    public synchronized void setStencilEnabled(boolean isStencil) {
        ndkSetStencilEnabled(mInstance, isStencil);
    }

    /**
     * ポリゴンの色を設定します.
     */
    public synchronized void setColor(int color) {
        ndkSetColor(mInstance, color);
    }

    /**
     * ポリゴンの色を取得します.
     */
    public synchronized int getColor() {
        return ndkGetColor(mInstance);
    }

    /**
     * ポリゴンの線の幅を変更します.
     */
    public synchronized void setLineWidth(float lineWidth) {
        ndkSetLineWidth(mInstance, lineWidth);
    }

    /**
     * ポリゴンの線の幅を取得します.
     */
    public synchronized float getLineWidth() {
        return ndkGetLineWidth(mInstance);
    }

    /**
     * ポリゴンの線の色を設定します.
     */
    public synchronized void setLineColor(int color) {
        ndkSetLineColor(mInstance, color);
    }

    /**
     * ポリゴンの線の色を取得します.
     */
    public synchronized int getLineColor() {
        return ndkGetLineColor(mInstance);
    }

    /**
     * テクスチャを変更します.
     *
     * @param texture テクスチャ
     */
    public synchronized void setTexture(NativeITexture2D texture) {
        if (texture == null) {
            // A null texture is sent as a 0 handle, in place of a texture instance.
            ndkSetTexture(mInstance, (long) 0);
        } else {
            ndkSetTexture(mInstance, texture.getInstance());
        }
    }

    /**
     * 座標を内包しているかの判定結果を取得します.
     *
     * @param coord 座標
     * @return true:内包, false:不包含
     */
    public synchronized boolean intersectsPointByWorld(NTGeoLocation coord) {
        // Latitude goes before longitude here, matching the lat, lon parameter order of
        // ndkIntersectsPointByWorld.
        return ndkIntersectsPointByWorld(mInstance, coord.getLatitudeMillSec(), coord.getLongitudeMillSec());
    }

    /**
     * ネイティブインスタンスを取得します.
     * @return ネイティブインスタンス
     */
    public long getNative() {
        // Raw native handle for callers that pass the polygon to other native code; it is 0 after
        // destroy.
        return mInstance;
    }

    private static native boolean ndkRender(long instance, long nativeRenderContext, long projCamera);

    private static native int ndkGetColor(long instance);

    private static native float ndkGetLineWidth(long instance);

    private static native int ndkGetLineColor(long instance);

    private static native long ndkGetTexture(long instance);

    private static native boolean ndkDestroy(long instance);

    private static native boolean ndkSetColor(long instance, int color);

    private static native boolean ndkSetLineWidth(long instance, final float lineWidth);

    private static native boolean ndkSetLineColor(long instance, final int color);

    private static native boolean ndkSetStencilEnabled(long instance, final boolean isStencil);

    private static native boolean ndkSetTexture(long instance, long texture);

    private static native boolean ndkIntersectsPointByWorld(long instance, long lat, long lon);

    private static native boolean ndkGetBoundingRect(long instance, NTGeoLocation minBounds, NTGeoLocation maxBounds);


}
