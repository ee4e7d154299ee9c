package com.sysazo.components.map3.render.ndk.gl.polygon;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTGeoRect;

/**
 * ポリゴン作成（ネイティブ実装のラッパー）: collects the shape and the colors of a polygon on the
 * native side and builds an NTNvGLPolygon from them. A builder is used once and then destroyed.
 */
public class NTNvGLPolygonBuilder {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    /**
     * インスタンス
     */
    protected long mInstance;

    public NTNvGLPolygonBuilder() {
        this(ndkCreate());
    }

    /**
     * @param nativeBuilder the native builder this object wraps and later destroys
     */
    protected NTNvGLPolygonBuilder(long nativeBuilder) {
        mInstance = nativeBuilder;
    }

    public synchronized void setColor(int color) {
        ndkSetColor(mInstance, color);
    }

    public synchronized void setLineColor(int color) {
        ndkSetLineColor(mInstance, color);
    }

    public synchronized void setLineWidth(float lineWidth) {
        ndkSetLineWidth(mInstance, lineWidth);
    }

    /**
     * バウンディングボックス取得 of the shape given so far.
     */
    public synchronized NTGeoRect getGeoRect() {
        NTGeoRect geoRect = new NTGeoRect();
        // Native code writes the min and max corners directly into the fields of the new
        // NTGeoRect.
        ndkGetBoundingRect(mInstance, geoRect.mMinLocation, geoRect.mMaxLocation);
        return geoRect;
    }

    /**
     * ポリゴンを作成します.
     *
     * @return the polygon, or null when the native side built none
     */
    public synchronized NTNvGLPolygon build() {
        long polygon = ndkBuild(mInstance);
        return polygon == 0L ? null : new NTNvGLPolygon(polygon);
    }

    /**
     * デストラクタ
     */
    public synchronized void destroy() {
        if (mInstance != 0L) {
            ndkDestroy(mInstance);
            mInstance = 0L;
        }
    }

    private static native long ndkCreate();

    private static native boolean ndkSetColor(long instance, int color);

    private static native boolean ndkSetLineColor(long instance, int color);

    private static native boolean ndkSetLineWidth(long instance, float lineWidth);

    private static native boolean ndkGetBoundingRect(long instance, NTGeoLocation minBounds, NTGeoLocation maxBounds);

    private static native long ndkBuild(long instance);

    private static native boolean ndkDestroy(long instance);
}
