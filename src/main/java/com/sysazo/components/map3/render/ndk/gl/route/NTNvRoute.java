/*
 * Base wrapper for a native route line. Subclasses create the native object and pass its address
 * to the protected constructor, and destroy frees it. Painters are attached by native address.
 * render and touch return false without a native call when the route is hidden, destroyed or given
 * a null argument. Priority and visibility are plain Java fields; only visibility is read here.
 */
package com.sysazo.components.map3.render.ndk.gl.route;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import app.geo.MillisecondBounds;
import app.map.draw.RenderContext;

/**
 * 地図上の経路線（ネイティブ実装のラッパー）.
 * 追加された Painter で線を描き、タッチの当たり判定を行います。
 */
public class NTNvRoute {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    /** ネイティブのインスタンス. 破棄後は0です。 */
    protected long mInstance;

    private int mPriority = 0;
    private boolean mVisible = true;

    /**
     * Takes over the address the subclass created; destroy frees it, so nothing else should.
     */
    protected NTNvRoute(long instance) {
        mInstance = instance;
    }

    public long getNative() {
        return mInstance;
    }

    public synchronized void destroy() {
        // Freed once; the 0 left behind makes later render and touch calls return false.
        if (mInstance != 0L) {
            ndkDestroy(mInstance);
            mInstance = 0L;
        }
    }

    /** 描画の優先度 */
    public int getPriority() {
        return mPriority;
    }

    /**
     * Only stored; nothing in this class orders routes by it.
     */
    public void setPriority(int priority) {
        mPriority = priority;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    /** 形状を間引く距離（画面上のピクセル、マンハッタン距離） */
    public synchronized void setManhattanReduction(float distance) {
        ndkSetManhattanReduction(mInstance, distance);
    }

    /**
     * Painters build up in the native list until clearPainter is called.
     */
    public synchronized void addPainter(INTNvGLStrokePainter painter) {
        ndkAddPainter(mInstance, painter.getNative());
    }

    /**
     * NTNvLocationsKeyRoute calls this each frame before attaching that frame's painters.
     */
    public synchronized void clearPainter() {
        ndkClearPainter(mInstance);
    }

    /**
     * 描画します.
     *
     * @return 続けて再描画が要るとき true
     */
    public synchronized boolean render(RenderContext context, NTNvProjectionCamera camera) {
        // Visibility is checked first, so a hidden route never reaches native code.
        if (!mVisible || mInstance == 0L || context == null || camera == null) {
            return false;
        }
        return ndkRender(mInstance, context.getNative().getInstance(), camera.getNative());
    }

    /** 線が範囲（ミリ秒の矩形）に掛かるか. */
    public synchronized boolean touch(MillisecondBounds region) {
        if (!mVisible || mInstance == 0L || region == null) {
            return false;
        }
        // Bounds go in as latMin, lonMin, latMax, lonMax in milliseconds.
        return ndkTouch(mInstance, region.latMin, region.lonMin, region.latMax, region.lonMax);
    }

    private static native void ndkDestroy(long instance);

    private static native void ndkSetManhattanReduction(long instance, float distance);

    private static native void ndkAddPainter(long instance, long painter);

    private static native void ndkClearPainter(long instance);

    private static native boolean ndkRender(long instance, long context, long camera);

    private static native boolean ndkTouch(long instance, int minLatitude, int minLongitude, int maxLatitude, int maxLongitude);
}
