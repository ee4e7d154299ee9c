/*
 * Holds per-figure visibility and clickability, plus one listener. The listener hears visibility
 * changes with isLoad false and load completion with isLoad true. Flags and the listener are read
 * and written under this object's lock, but the listener is always called after the lock is
 * released.
 */
package com.sysazo.components.map3.render.manager.geojsonfigure;

/**
 * 読み込んだ GeoJson 図形の条件. 表示の有無を持ち、変化を通知します。
 */
public class NTGeoJsonFigureCondition {

    /** 状態の変化の通知先 */
    public interface NTOnGeoJsonFigureStatusChangeListener {
        /**
         * @param isLoad 読み込みが終わったことによる変化のとき true
         */
        void onChangeStatus(boolean isLoad);
    }

    private final boolean mIsOverlay;
    private boolean mIsVisible = true;
    private boolean mIsClickable = true;
    private NTOnGeoJsonFigureStatusChangeListener mListener;

    /**
     * @param isOverlay 他の地図要素より上に重ねて描くか
     */
    public NTGeoJsonFigureCondition(boolean isOverlay) {
        mIsOverlay = isOverlay;
    }

    public boolean isOverlay() {
        return mIsOverlay;
    }

    public synchronized boolean isVisible() {
        return mIsVisible;
    }

    public void setVisible(boolean visible) {
        NTOnGeoJsonFigureStatusChangeListener listener;
        synchronized (this) {
            // An unchanged value returns early, so the listener hears only real visibility
            // changes.
            if (mIsVisible == visible) {
                return;
            }
            mIsVisible = visible;
            // Copies the listener inside the lock and calls it outside, so the callback never runs
            // while this lock is held.
            listener = mListener;
        }
        if (listener != null) {
            listener.onChangeStatus(false);
        }
    }

    /** この条件の図形をタップできるか (既定は true). マネージャ全体の設定と両方が true のときタップできます。 */
    public synchronized boolean isClickable() {
        return mIsClickable;
    }

    public synchronized void setClickable(boolean clickable) {
        // Unlike setVisible, this does not notify the listener.
        mIsClickable = clickable;
    }

    /** 読み込みが終わったことを通知します. */
    public void notifyLoaded() {
        NTOnGeoJsonFigureStatusChangeListener listener;
        synchronized (this) {
            listener = mListener;
        }
        // Notifies even when the figure is hidden. With no listener set, the call does nothing.
        if (listener != null) {
            listener.onChangeStatus(true);
        }
    }

    /** GeoJson 図形はズーム範囲を持たないため, どのズームでも描画対象です. */
    public boolean isValidZoom(float zoom) {
        return true;
    }

    public synchronized void setStatusChangeListener(NTOnGeoJsonFigureStatusChangeListener listener) {
        mListener = listener;
    }
}
