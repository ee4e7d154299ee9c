/*
 * A postal-code area figure drawn by a native GL polygon. It holds the fill colour, line colour,
 * line width and the polygon's geographic bounds. Each setter stores its value, passes it on to
 * the GL polygon when one exists, and then notifies the status listener through update(). This
 * class only reads and clears mNvGlPolygon and mGeoRect. Until mNvGlPolygon is set, onRender draws
 * nothing and isInGeoRect returns false.
 */
package com.sysazo.components.map3.render.layer.postalcodeareapolygon;

import android.content.Context;
import android.graphics.Color;

import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.map3.render.ndk.gl.polygon.NTNvGLPolygon;

import app.map.layer2.MapLayerRenderer;

import app.map.draw.RenderContext;

public abstract class PostalCodeAreaPolygon extends PostalCodeAreaFigure {

    /**
     * 塗りつぶし色/透明度のデフォルト値
     */
    private static final int DEFAUL_CENTER_COLOR = Color.argb(64, 255, 0, 64);
    /**
     * 線の色/透明度のデフォルト値
     */
    private static final int DEFAUL_OUTSIDE_OLOR = Color.argb(255, 255, 0, 64);

    /** 色 */
    public int mColor = DEFAUL_CENTER_COLOR;
    /**
     * The default line colour is fully opaque, while the default fill colour has alpha 64.
     */
    public int mLineColor = DEFAUL_OUTSIDE_OLOR;
    /**
     * Line width starts at 0.
     */
    public float mLineWidth = 0.0f;

    /** ポリゴン */
    public NTNvGLPolygon mNvGlPolygon;
    /** ポリゴンの範囲 */
    public NTGeoRect mGeoRect;

    /**
     * コンストラクタ
     */
    public PostalCodeAreaPolygon(Context context, final boolean isMapNoteOverlay) {
        super(context, isMapNoteOverlay);
    }

    /**
     * GLポリゴン破棄
     */
    public synchronized void destroyGLPolygon() {

        if (null != mNvGlPolygon) {
            mNvGlPolygon.destroy();
            mNvGlPolygon = null;
            // The bounds are cleared together with the polygon, so isInGeoRect returns false once
            // the figure is destroyed.
            mGeoRect = null;
        }
    }

    /**
     * 指定した矩形内にポリゴンが存在するかどうか
     *
     * @param geoRect 表示範囲
     * @return true：存在する false：存在しない
     */
    @Override
    public boolean isInGeoRect(final NTGeoRect geoRect) {

        // A figure with no bounds is never treated as inside any rectangle.
        if (null == mGeoRect) {
            return false;
        }

        return mGeoRect.intersects(geoRect);
    }

    @Override
    public void onUnload() {}

    @Override
    public void dispose(final RenderContext renderContext2) {

    }

    @Override
    public synchronized void onRender(
            final RenderContext renderContext2,
            final app.map.layer2.MapRenderer rendererContext) {

        // GLポリゴンが生成されていない場合、処理しない
        if (null == mNvGlPolygon) {
            // This happens before the GL polygon exists or after destroyGLPolygon.
            return;
        }

        // 描画
        final MapLayerRenderer renderer2 = (MapLayerRenderer)rendererContext;
        // The renderer context must be a MapLayerRenderer, otherwise the cast throws.
        mNvGlPolygon.render(renderContext2, renderer2.camera);
    }

    /**
     * Called by the layer's onDestroy for each figure of each item.
     */
    @Override
    void destroy() {

        // GLポリゴンの破棄
        destroyGLPolygon();
    }

    /**
     * 背景色の設定
     * @param color 背景色
     */
    public synchronized void setColor(final int color) {
        // The value is kept in the field even when there is no GL polygon yet, and the listener is
        // notified in either case.
        mColor = color;
        if (null != mNvGlPolygon) {
            mNvGlPolygon.setColor(color);
        }

        // 更新
        update();
    }

    /**
     * 背景色の取得
     * @return 背景色
     */
    public int getColor() {
        return mColor;
    }

    /**
     * 線の色の設定
     * @param color 線の色
     */
    public synchronized void setLineColor(final int color) {
        // Same pattern as setColor: store the value, push it to the GL polygon if present, then
        // notify.
        mLineColor = color;
        if (null != mNvGlPolygon) {
            mNvGlPolygon.setLineColor(color);
        }

        // 更新
        update();
    }

    /**
     * 線の色の取得
     * @return 線の色
     */
    public int getLineColor() {
        return mLineColor;
    }

    /**
     * 線の太さの設定
     * @param width 線の太さ
     */
    public synchronized void setLineWidth(final float width) {
        // Same pattern as setColor, for the line width.
        mLineWidth = width;
        if (null != mNvGlPolygon) {
            mNvGlPolygon.setLineWidth(width);
        }

        // 更新
        update();
    }

    /**
     * 線の太さの取得
     * @return 線の太さ
     */
    public float getLineWidth() {
        return mLineWidth;
    }

    /**
     * ポリゴンの範囲を返す
     * @return geoRect
     */
    public NTGeoRect getGeoRect() {
        return mGeoRect;
    }

}
