/*
 * Wraps a native model loaded from a URL string and reached through a handle. Its state is set
 * piece by piece: placement (angle, tilt, scale, screen offset, geographic location, world scale),
 * look (alpha, ambient, theme colour) and animation motion. render then draws it with the current
 * render context and camera. dispose and unload keep the handle, while destroy frees the native
 * object and zeroes it. Every synchronized method forwards straight to the native side, and
 * hasAnimation, setMotion and setThemeColor return the native result.
 */
package com.sysazo.components.map3.render.ndk.gl.objes;

import android.graphics.PointF;
import android.graphics.RectF;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import app.map.draw.RenderContext;

public class NTNvFbxes {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    /**
     * Native handle from ndkCreate, passed to every native call; destroy sets it to 0.
     */
    private long mInstance;

    /**
     * コンストラクタ.
     *
     * @param url URL
     */
    public NTNvFbxes(String url) {
        // The URL string goes to the native constructor unchanged.
        mInstance = ndkCreate(url);
    }

    /**
     * デストラクタ.
     */
    public synchronized void destroy() {
        // Frees the native object and zeroes the handle, so later calls pass 0 as the instance.
        ndkDestroy(mInstance);
        mInstance = 0;
    }

    /**
     * クリーンナップ.
     */
    public synchronized void dispose(RenderContext renderContext) {
        // Passes the native render context, which unload does not need, and keeps the handle.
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
     * @param opacity 不透明度
     */
    public synchronized void setAlpha(float opacity) {
        ndkSetAlpha(mInstance, opacity);
    }

    /**
     * アンビエント設定.
     *
     * @param ambient アンビエント
     */
    public synchronized void setAmbient(float ambient) {
        ndkSetAmbient(mInstance, ambient);
    }

    /**
     * 拡大率基準設定.
     *
     * @param baseZoomLv 基準ズームレベル
     */
    public synchronized void setWorldScale(float baseZoomLv) {
        // The base zoom level is passed as a float, so fractional zoom levels are kept.
        ndkSetWorldScale(mInstance, baseZoomLv);
    }

    /**
     * 表示範囲取得.
     *
     * @return 表示範囲
     */
    public RectF getDisplayRect() {
        RectF bounds = new RectF();
        // A new RectF is filled by the native side on each call, so the returned bounds are never
        // shared.
        ndkGetDisplayRect(mInstance, bounds);
        return bounds;
    }

    /**
     * (アニメーション情報を持っているか)取得
     * @return   アニメーション情報を持っているか
     */
    public synchronized boolean hasAnimation() {
        // Returns the native answer directly, with no caching on the Java side.
        return ndkHasAnimation(mInstance);
    }

    /**
     * アニメーション設定
     * @param    motion モーションキー.
     * @return   設定可否
     */
    public synchronized boolean setMotion(String motion) {
        // The motion key string goes to the native side, and its boolean result tells whether the
        // motion was accepted.
        return ndkSetMotion(mInstance, motion);
    }

    /**
     * テーマカラーを設定する
     * @param themeColor カラーコード
     * @return 結果
     */
    public synchronized boolean setThemeColor(String themeColor) {
        // The colour code string is passed as is, so any parsing or validation happens in native
        // code.
        return ndkSetThemeColor(mInstance, themeColor);
    }

    /**
     * 経度角設定
     * @param degree 角度
     */
    public synchronized void setAngle(float degree) {
        ndkSetAngle(mInstance, degree);
    }

    /**
     * 緯度角設定
     * @param degree 角度
     */
    public synchronized void setTilt(float degree) {
        ndkSetTilt(mInstance, degree);
    }

    /**
     * 拡大率設定
     * @param scale スケール値
     */
    public synchronized void setScale(float scale) {
        ndkSetScale(mInstance, scale);
    }

    /**
     * オフセットを設定
     * @param  offset オフセット値
     */
    public synchronized void setOffset(PointF offset) {
        // The offset is split into two floats, and the PointF is not kept.
        ndkSetOffset(mInstance, offset.x, offset.y);
    }

    /**
     * 座標を設定
     * @param  location 座標
     */
    public synchronized void setLocation(NTGeoLocation location) {
        // The location is sent as integer milliseconds, longitude before latitude, matching the
        // native parameter order.
        ndkSetLocation(mInstance, location.getLongitudeMillSec(), location.getLatitudeMillSec());
    }

    /**
     * 描画.
     *
     * @param renderContext RenderContext
     * @param projCamera ProjectionCamera
     */
    public synchronized void render(RenderContext renderContext, NTNvProjectionCamera projCamera) {
        // Draws with whatever angle, tilt, scale, offset, location and appearance were last set.
        ndkRender(mInstance, renderContext.getNative().getInstance(), projCamera.getNative());
    }

    private native long ndkCreate(String url);

    private native boolean ndkDestroy(long instance);

    private native boolean ndkDispose(long instance, long renderContext);

    private native boolean ndkUnload(long instance);

    private native boolean ndkSetAlpha(long instance, float opacity);

    private native boolean ndkSetAmbient(long instance, float ambient);

    private native boolean ndkSetWorldScale(long instance, float baseZoomLv);

    private native boolean ndkGetDisplayRect(long instance, RectF bounds);

    private native boolean ndkRender(long instance, long context, long projCamera);

    private native boolean ndkHasAnimation(long instance);

    private native boolean ndkSetMotion(long instance, String motion);

    private native boolean ndkSetThemeColor(long instance, String themeColor);

    private native boolean ndkSetAngle(long instance, float degree);

    private native boolean ndkSetTilt(long instance, float degree);

    private native boolean ndkSetScale(long instance, float scale);

    private native boolean ndkSetOffset(long instance, float offsetX, float offsetY);

    private native boolean ndkSetLocation(long instance, int longitudeMillSec, int latitudeMillSec);
}
