/*
 * Holds how one kind of GeoJSON polygon is drawn: its priority, fill color, edge color and width,
 * an optional fill texture resource, and visibility. It tells one registered listener after each
 * setter call. A new instance has a transparent fill, a transparent edge of width 0, no texture,
 * and is visible. Values are guarded by the object's lock, and the listener is called only after
 * that lock is released.
 */
package com.sysazo.components.map3.render.manager.geojsonfigure;

import android.graphics.Color;

/**
 * GeoJson の面を描く色・縁の線・優先度.
 */
public class NTGeoJsonFigurePolygonInfo {

    /** 色や表示の変化の通知先 */
    public interface NTOnGeoJsonFigurePolygonInfoChangeStatusListener {
        void onChangeStatus();
    }

    private int mPriority = 0;
    /**
     * The colors are packed ARGB ints as used by android.graphics.Color. TRANSPARENT has alpha 0.
     */
    private int mPolygonColor = Color.TRANSPARENT;
    private int mPolylineColor = Color.TRANSPARENT;
    private float mPolylineWidth = 0f;
    private boolean mIsVisible = true;
    /**
     * This is boxed so that null can mean no texture, apart from every possible resource ID value.
     */
    private Integer mPolygonTextureResId = null;
    private NTOnGeoJsonFigurePolygonInfoChangeStatusListener mListener;

    public NTGeoJsonFigurePolygonInfo() {
    }

    /** 当たり判定と描く順の優先度（大きいほど上） */
    public synchronized int getPriority() {
        return mPriority;
    }

    public void setPriority(int priority) {
        synchronized (this) {
            mPriority = priority;
        }
        notifyChange();
    }

    /** 塗りの色 */
    public synchronized int getPolygonColor() {
        return mPolygonColor;
    }

    public void setPolygonColor(int color) {
        synchronized (this) {
            mPolygonColor = color;
        }
        // As with every setter here, the notification comes after the lock is released and also
        // when the value is unchanged. Two setter calls therefore give two notifications.
        notifyChange();
    }

    /** 縁の線の色 */
    public synchronized int getPolylineColor() {
        return mPolylineColor;
    }

    public void setPolylineColor(int color) {
        synchronized (this) {
            mPolylineColor = color;
        }
        notifyChange();
    }

    /** 縁の線の幅（ピクセル） */
    public synchronized float getPolylineWidth() {
        return mPolylineWidth;
    }

    public void setPolylineWidth(float width) {
        synchronized (this) {
            mPolylineWidth = width;
        }
        notifyChange();
    }

    /** 塗りのテクスチャの画像リソースID (null: テクスチャ無し) */
    public synchronized Integer getPolygonTextureResId() {
        return mPolygonTextureResId;
    }

    public void setPolygonTextureResId(Integer resId) {
        synchronized (this) {
            mPolygonTextureResId = resId;
        }
        notifyChange();
    }

    public synchronized boolean isVisible() {
        return mIsVisible;
    }

    public void setVisible(boolean visible) {
        synchronized (this) {
            mIsVisible = visible;
        }
        notifyChange();
    }

    public synchronized void setOnChangeStatusListener(NTOnGeoJsonFigurePolygonInfoChangeStatusListener listener) {
        mListener = listener;
    }

    private void notifyChange() {
        NTOnGeoJsonFigurePolygonInfoChangeStatusListener listener;
        synchronized (this) {
            // Only the read of the listener is locked, and onChangeStatus runs without this
            // object's lock held. A listener set concurrently may or may not receive this
            // notification.
            listener = mListener;
        }
        if (listener != null) {
            listener.onChangeStatus();
        }
    }
}
