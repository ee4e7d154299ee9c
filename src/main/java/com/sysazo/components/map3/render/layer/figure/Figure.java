/*
 * Base for shapes drawn by FigureLayer, holding visibility, priority, an optional zoom range and a
 * draw state. FigureLayer drives the lifecycle: onAddedLayer on add, onRemovedLayer on remove,
 * onCreatRequest on a worker thread while the state is REQUEST, dispose on the draw thread after
 * removal, and destroy when the layer is destroyed. Property setters call update, which sends a
 * change notice to the owning layer so it redraws. render applies the visibility check before
 * handing off to the subclass's onRender.
 */
package com.sysazo.components.map3.render.layer.figure;

import android.content.Context;

import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.map3.type.NTZoomRange;

import app.map.draw.RenderContext;

import app.map.layer2.MapRenderer;

/**
 * 描画形状基底クラス.<br>
 */
public abstract class Figure {

    /**
     * 描画形状ステータス.
     */
    public enum DrawState {
        /**
         * 作成要求待ち
         */
        REQUEST,

        /**
         * 描画
         */
        READY,
    }

    // 適用するズームレンジ
    private NTZoomRange mZoomRange;

    // プライオリティ
    private int mPriority = 0;

    // 表示・非表示
    private boolean mIsVisible = false;

    // 地点情報描画フラグ
    private boolean mIsMapNoteOverlay;

    // Context
    public Context mContext;

    // 図形描画状態
    public DrawState mFigureState;

    // 形状ステータス更新リスナー
    private OnFigureStatusListener mOnFigureStatusListener;

    /**
     * Constructor.<br>
     *
     * @param context           Context
     * @param isMapNoteOverlay  地点か否か
     */
    public Figure(Context context, boolean isMapNoteOverlay) {
        mContext = context;
        mIsVisible = true;
        mIsMapNoteOverlay = isMapNoteOverlay;
        // Figures start drawable; subclasses that must build resources first switch this to
        // REQUEST.
        mFigureState = DrawState.READY;
    }

    /**
     * 形状ステータスの更新市に呼び出されるリスナー.
     */
    public interface OnFigureStatusListener {
    }

    /**
     * Layerへの追加時に呼び出される.
     */
    public void onAddedLayer() {}

    /**
     * Layerからの削除時に呼び出される.
     */
    public void onRemovedLayer() {}

    /**
     * 外部からの形状リソース更新要求時に呼び出される.
     */
    public void onCreatRequest() {}

    /**
     * キャッシュが削除されるタイミングで呼び出される.
     */
    public abstract void onUnload();

    /**
     * 破棄時に呼び出される.
     */
    abstract void destroy();

    /**
     * リソース破棄時に呼び出される.
     */
    abstract void dispose(RenderContext gl);

    /**
     * 形状の描画.
     *
     * @param gl     OpenGL描画コンテキスト
     * @param camera カメラ情報
     */
    public final void render(RenderContext gl, MapRenderer camera) {
        // Hidden figures skip onRender, so subclasses need no visibility check of their own.
        if (!mIsVisible) {
            return;
        }
        onRender(gl, camera);
    }

    /**
     * アイテムの具体的な描画処理.
     *
     * @param gl 描画コンテキスト
     * @param camera カメラ情報
     */
    public abstract void onRender(RenderContext gl, MapRenderer camera);

    /**
     * 現在の形状描画ステータスを取得する.<br>
     */
    public DrawState getFigureDrawState() {
        return mFigureState;
    }

    /**
     * ジオコードの矩形と内包判定を行う.
     *
     * @param geoRect ジオコードRect
     * @return true:矩形内
     */
    public abstract boolean isInGeoRect(NTGeoRect geoRect);

    /**
     * 形状ステータスの更新リスナーを設定する.
     *
     * @param listener リスナー
     */
    public final void setOnFigureStatusListener(OnFigureStatusListener listener) {
        // FigureLayer sets itself here on add and null on remove, so only attached figures trigger
        // redraws.
        mOnFigureStatusListener = listener;
    }

    /**
     * 表示プライオリティを設定する.
     *
     * @param priority プライオリティ
     */
    public final void setPriority(int priority) {
        mPriority = priority;
        // Each setter ends with update so that a property change causes the layer to redraw.
        update();
    }

    /**
     * 表示プライオリティを取得する.
     *
     * @return プライオリティ
     */
    public final int getPriority() {
        return mPriority;
    }

    /**
     * 表示・非表示を設定する.
     *
     * @param visible 表示・非表示
     */
    public final synchronized void setVisible(boolean visible) {
        // Synchronized on the figure, the same monitor the subclass setters and onRender use.
        mIsVisible = visible;
        update();
    }

    /**
     * 表示状態かどうかを取得する.
     *
     * @return 表示状態かどうか
     */
    public final boolean isVisible() {
        return mIsVisible;
    }

    /**
     * 表示倍率を設定する.
     *
     * @param zoomRange 表示倍率
     */
    public final void setZoomRange(NTZoomRange zoomRange) {
        mZoomRange = zoomRange;
        update();
    }

    /**
     * 表示倍率を取得する.
     *
     * @return 表示倍率
     */
    public final NTZoomRange getZoomRange() {
        return mZoomRange;
    }

    /**
     * 地点情報用のFigureかを取得する.
     */
    public final synchronized boolean isMapNoteOverlay() {
        return mIsMapNoteOverlay;
    }

    /**
     * 表示倍率を参照し、描画可能かどうかを判定する.
     *
     * @param mapZoom MapZoom
     * @return true:描画可能
     */
    public final boolean isValidZoom(float mapZoom) {
        // A null range means the figure is valid at every zoom.
        if (mZoomRange == null) {
            return true;
        }

        if (mZoomRange.contains(mapZoom)) {
            return true;
        }

        return false;
    }

    /**
     * Does nothing while detached; otherwise the listener is expected to be a FigureLayer, since
     * it is cast to one to call notifyChanged.
     */
    public final void update() {
        if (mOnFigureStatusListener == null) {
            return;
        }
        ((FigureLayer) mOnFigureStatusListener).notifyChanged();
    }
}
