package com.sysazo.components.map3.render.layer.postalcodeareapolygon;

import android.content.Context;

import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.map3.type.NTZoomRange;

import app.map.draw.RenderContext;

/**
 * 全域ポリゴンの一つのオブジェクトを扱うクラス
 */
public abstract class PostalCodeAreaFigure {

    /**
     * 図形の描画状態
     */
    public enum FigureDrawState {
        REQUEST,
        READY,
    }

    /** 描画順番 レイヤ別 */
    private int mPriority = 0;
    /** 表示スケール範囲 */
    private NTZoomRange mZoomRange;
    /** 可視状態 */
    private boolean mIsVisible;
    /** 更新リスナ */
    private OnFigureStatusListener mOnFigureStatusListener;
    /** 地図特性か否か */
    private boolean mIsMapNoteOverlay;
    /** コンテキスト */
    public Context mContext;
    /** 描画状態 */
    public FigureDrawState mFigureState;

    /**
     * コンストラクタ
     *
     * @param context         コンテキスト
     * @param isMapNoteOverlay 地図特性か否か
     */
    public PostalCodeAreaFigure(final Context context, final boolean isMapNoteOverlay) {
        mContext = context;
        mIsVisible = true;
        mIsMapNoteOverlay = isMapNoteOverlay;
        // Figures start READY, so the layer draws them without any request step. Only READY
        // figures are rendered.
        mFigureState = FigureDrawState.READY;
    }

    /**
     * ズーム可視範囲の設定
     *
     * @param zoomRange ズーム可視範囲
     */
    public final void setZoomRange(final NTZoomRange zoomRange) {
        mZoomRange = zoomRange;
        // Every setter calls update(), so a change notifies the listener at once if one is set.
        update();
    }

    /**
     * ズーム可視範囲の取得
     *
     * @return zoomRange ズーム可視範囲
     */
    public final NTZoomRange getZoomRange() {
        return mZoomRange;
    }

    /**
     * 現在のズーム率がズーム可視範囲内になるか
     * @return true：可 , false : 不可
     */
    public final boolean isValidZoom(final float currentZoom) {

        // ノンチェック
        if (null == mZoomRange) {
            // With no zoom range set, every zoom level counts as visible.
            return true;
        }

        // 範囲チェック
        final boolean isVisible = mZoomRange.contains(currentZoom);
        return isVisible;
    }

    /**
     * 表示状態
     *
     * @param isVisible 表示状態
     */
    public final synchronized void setVisible(final boolean isVisible) {
        mIsVisible = isVisible;
        update();
    }

    /**
     *  表示状態の取得
     * @return 表示状態
     */
    public final boolean isVisible() {
        return mIsVisible;
    }

    /**
     * 処理レイヤのインデックスを設定
     *
     * @param priority 描画優先順位
     */
    public final void setPriority(int priority) {
        mPriority = priority;
        update();
    }

    /**
     * 処理レイヤのインデックスを返す
     *
     * @return 現在設定されているOverlayIndex
     */
    public final int getPriority() {
        return mPriority;
    }

    /**
     * 図形の描画処理
     * @param renderContext2
     * @param rendererContext
     */
    public final void render(
            final RenderContext renderContext2,
            final app.map.layer2.MapRenderer rendererContext) {

        // Hidden figures never reach onRender, so subclasses need no visibility check of their
        // own.
        if (!mIsVisible) {
            return;
        }

        // 描画イベント
        onRender(renderContext2, rendererContext);
    }

    /**
     * 更新イベント
     */
    public final void update() {

        // Changes made before a listener is set are dropped. Setting a listener later does not
        // replay them.
        if (null == mOnFigureStatusListener) {
            return;
        }

        // アップデートの通知
        mOnFigureStatusListener.onChangeStatus();
    }

    /**
     * 破棄
     */
    abstract void destroy();

    /**
     * リソース設定
     */
    public void onCreatRequest() {
    }

    /**
     * リソース解放
     */
    public abstract void onUnload();

    /**
     * 描画イベント
     * @param renderContext2
     * @param rendererContext
     */
    public abstract void onRender(
            final RenderContext renderContext2,
            final app.map.layer2.MapRenderer rendererContext);

    /**
     * レイヤ追加イベント
     */
    public void onAddedLayer() {
    }

    /**
     * レイヤ削除イベント
     */
    public void onRemovedLayer() {
    }

    /**
     * 指定した矩形内に存在するかどうか
     *
     * @return true：存在する ,false: 存在しない
     */
    public abstract boolean isInGeoRect(final NTGeoRect geoRect);

    /**
     * 図形の破棄処理
     * @param renderContext2
     */
    public abstract void dispose(final RenderContext renderContext2);

    /**
     * 地図特性か否かを返す
     *
     * @return true 地図特性 , falze : 地図特性ではない
     */
    public final synchronized boolean isMapNoteOverlay() {
        return mIsMapNoteOverlay;
    }

    /**
     * 図形のステータスの取得
     * @return figureState
     */
    public FigureDrawState getFigureDrawState() {
        return mFigureState;
    }

    /**
     * 図形更新リスナの設定
     *
     * @param listener 更新リスナ
     */
    public final void setOnFigureStatusListener(OnFigureStatusListener listener) {
        // Only one listener is held, and a new one replaces the old. Setting it does not itself
        // call update().
        mOnFigureStatusListener = listener;
    }

    /**
     * 図形ステータス変更リスナ
     */
    public interface OnFigureStatusListener {

        /**
         * 状態の変化を通知
         */
        abstract public void onChangeStatus();
    }

}
