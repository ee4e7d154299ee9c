/*
 * Base for polygon figures that owns a native GL polygon, its bounding rect and the style values
 * fill color, line color, line width and stencil. Each setter stores the value, so subclasses can
 * use it at build time, and also pushes it to an already built polygon, then calls update to
 * redraw. Culling uses the stored bounding rect, and rendering draws the polygon with the
 * renderer's camera.
 */
package com.sysazo.components.map3.render.layer.figure;

import android.content.Context;
import android.graphics.Color;

import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.map3.render.ndk.gl.polygon.NTNvGLPolygon;

import app.map.draw.RenderContext;

import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;

/**
 * 図形描画用ポリゴンクラス.<br>
 */
public abstract class PolygonFigure extends Figure {

    /** デフォルト色（中） */
    private final static int DEFAUL_CENTER_COLOR = Color.argb(64, 255, 0, 64);

    /** デフォルト色（外） */
    private final static int DEFAUL_OUTSIDE_OLOR = Color.argb(255, 255, 0, 64);

    // 形状色（中）
    public int mColor = DEFAUL_CENTER_COLOR;

    // 形状色（外）
    public int mLineColor = DEFAUL_OUTSIDE_OLOR;

    // ライン幅
    public float mLineWidth = 0;

    // ステンシル利用
    public boolean mStencilEnabled = false;

    // ポリゴンバッファ
    public NTNvGLPolygon mNvGlPolygon;

    // ジオコードRect
    public NTGeoRect mGeoRect;

    public PolygonFigure(Context context, boolean isMapNoteOverlay) {
        super(context, isMapNoteOverlay);
    }

    @Override
    public void onUnload() {
    }

    @Override
    void destroy() {
        // Frees the native polygon; dispose adds no GL-thread step of its own.
        destroyGLPolygon();
    }

    @Override
    void dispose(RenderContext gl) {
    }

    /**
     * ポリゴンバッファを解放する.<br>
     */
    public synchronized void destroyGLPolygon() {
        if (mNvGlPolygon != null) {
            mNvGlPolygon.destroy();
            mNvGlPolygon = null;
            // Clearing the rect makes isInGeoRect return false, so the figure is culled until the
            // rect is set again.
            mGeoRect = null;
        }
    }

    @Override
    public boolean isInGeoRect(NTGeoRect geoRect) {
        if (mGeoRect == null) {
            // A figure without a rect is never treated as on screen.
            return false;
        }
        return mGeoRect.intersects(geoRect);
    }

    @Override
    public synchronized void onRender(RenderContext gl, MapRenderer camera) {
        // Draws nothing until a polygon has been built.
        if (mNvGlPolygon == null) return;

        // The camera passed in must be a MapLayerRenderer.
        mNvGlPolygon.render(gl, ((MapLayerRenderer) camera).camera);
    }

    /**
     * 形状色（中）を設定する.<br>
     *
     * @param color 形状色（中）
     */
    public synchronized void setColor(int color) {
        // Stored even before the polygon exists, so a later build can pick up the value from
        // getColor.
        mColor = color;
        if (mNvGlPolygon != null) {
            mNvGlPolygon.setColor(color);
        }

        update();
    }

    /**
     * 形状色（中）を取得する.<br>
     *
     * @return 形状色（中）
     */
    public int getColor() {
        return mColor;
    }

    /**
     * 形状色（外）を設定する.<br>
     *
     * @param color 形状色（外）
     */
    public synchronized void setLineColor(int color) {
        mLineColor = color;
        if (mNvGlPolygon != null) {
            mNvGlPolygon.setLineColor(color);
        }

        update();
    }

    /**
     * 形状色（外）を取得する.<br>
     *
     * @return 形状色（外）
     */
    public int getLineColor() {
        return mLineColor;
    }

    /**
     * ライン幅を設定する.<br>
     *
     * @param lineWidth ライン幅
     */
    public synchronized void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        if (mNvGlPolygon != null) {
            mNvGlPolygon.setLineWidth(lineWidth);
        }

        update();
    }

    /**
     * ライン幅を取得する.<br>
     *
     * @return ライン幅
     */
    public float getLineWidth() {
        return mLineWidth;
    }

    /**
     * ポリゴンの描画順の設定.
     *
     * @param enable Stencilを利用する場合にTrue.
     */
    public synchronized void setStencilEnabled(boolean enable) {
        // Kept in the field so that a polygon built later can still have the stencil applied.
        mStencilEnabled = enable;
        if (mNvGlPolygon != null) {
            mNvGlPolygon.setStencilEnabled(enable);
        }
        update();
    }

    /**
     * 表示範囲を取得する.
     */
    public NTGeoRect getGeoRect() {
        return mGeoRect;
    }
}
