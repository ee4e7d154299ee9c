/*
 * Groups NTNvLocationSegment objects under one native instance so they are drawn with one painter
 * and hit-tested together. Segments are added by native address, and clear only detaches them, so
 * each segment is still destroyed by whoever owns it. render and intersectsByGround return early
 * after destroy or on null arguments.
 */
package com.sysazo.components.map3.render.ndk.gl.route;

import android.graphics.PointF;
import android.graphics.RectF;

import com.sysazo.components.map3.render.ndk.NTNvCamera;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import app.map.draw.RenderContext;

/**
 * 複数の線分をまとめて描く（ネイティブ実装のラッパー）.
 */
public class NTNvMultiSegment {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    /** ネイティブのインスタンス. 破棄後は0です。 */
    private long mInstance;

    public NTNvMultiSegment() {
        mInstance = ndkCreate();
    }

    public long getNative() {
        return mInstance;
    }

    public synchronized void destroy() {
        if (mInstance != 0L) {
            ndkDestroy(mInstance);
            mInstance = 0L;
        }
    }

    public synchronized void addSegment(NTNvLocationSegment segment) {
        ndkAddSegment(mInstance, segment.getNative());
    }

    /** 線分を外します（線分自体は破棄しません）. */
    public synchronized void clear() {
        ndkClear(mInstance);
    }

    public void render(RenderContext context, NTNvProjectionCamera camera, INTNvGLStrokePainter painter) {
        // Draws at line-width scale 1.0.
        render(context, camera, painter, 1.0f);
    }

    /**
     * 線分を描きます.
     *
     * @param scale 線の太さの倍率
     */
    public synchronized void render(RenderContext context, NTNvProjectionCamera camera, INTNvGLStrokePainter painter, float scale) {
        if (mInstance == 0L || context == null || camera == null || painter == null) {
            return;
        }
        // Hands over the native addresses of context, camera and painter; a scale of 2.0 draws
        // lines twice as thick.
        ndkRender(mInstance, context.getNative().getInstance(), camera.getNative(), painter.getNative(), scale);
    }

    /**
     * 画面上の矩形に掛かる線分を探します.
     *
     * @param camera 変換に使うカメラ
     * @param rect   画面上の矩形
     * @param margin 線の太さとして加える幅（ピクセル）
     * @param result 当たった地点（地面座標）を受け取ります
     * @return 当たった線分のネイティブのポインタ、無いときは0
     */
    public synchronized long intersectsByGround(NTNvCamera camera, RectF rect, float margin, PointF result) {
        // Any NTNvCamera is accepted here, not only a projection camera; margin widens the test to
        // allow for line width.
        if (mInstance == 0L || camera == null || rect == null) {
            return 0L;
        }
        // The rectangle goes in as left, top, right, bottom, and native code writes the hit point
        // into result.
        return ndkIntersectsByGround(mInstance, camera.getNative(), rect.left, rect.top, rect.right, rect.bottom, margin, result);
    }

    private static native long ndkCreate();

    private static native void ndkDestroy(long instance);

    private static native void ndkAddSegment(long instance, long segment);

    private static native void ndkClear(long instance);

    private static native void ndkRender(long instance, long context, long camera, long painter, float scale);

    private static native long ndkIntersectsByGround(long instance, long camera, float left, float top, float right, float bottom, float margin, PointF result);
}
