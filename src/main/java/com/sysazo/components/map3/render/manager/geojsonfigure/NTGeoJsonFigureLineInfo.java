/*
 * Holds the stroke styles, draw priority and visibility that one kind of GeoJSON line is drawn
 * with, and tells one registered listener after each setter call. Every field is read and written
 * under the object's own lock, but the listener is called after that lock is released. Each new
 * stroke style list also gets a new identity tag, which callers can compare by reference.
 */
package com.sysazo.components.map3.render.manager.geojsonfigure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import map.stroke.StrokeStyle;

/**
 * GeoJson の線を描く線種と優先度.
 */
public class NTGeoJsonFigureLineInfo {

    /** 線種や表示の変化の通知先 */
    public interface NTOnGeoJsonFigureLineInfoChangeStatusListener {
        void onChangeStatus();
    }

    private List<StrokeStyle> mStrokeStyleList;
    /** 線種の組を表す印. 線種を設定し直すたびに新しくなります。 */
    private Object mStrokeStyleTag = new Object();
    private int mPriority = 0;
    private boolean mIsVisible = true;
    private NTOnGeoJsonFigureLineInfoChangeStatusListener mListener;

    /**
     * @param strokeStyleList 重ねて描く線種（先のものから描きます）
     */
    public NTGeoJsonFigureLineInfo(List<StrokeStyle> strokeStyleList) {
        // Copies the given list, so later changes to the caller's list do not reach this object; a
        // null list throws.
        mStrokeStyleList = new ArrayList<>(strokeStyleList);
    }

    public synchronized List<StrokeStyle> getStrokeStyleList() {
        // The view wraps the current internal list. setStrokeStyleList replaces that list instead
        // of changing it, so a view handed out earlier keeps showing the old styles.
        return Collections.unmodifiableList(mStrokeStyleList);
    }

    public void setStrokeStyleList(List<StrokeStyle> strokeStyleList) {
        synchronized (this) {
            mStrokeStyleList = new ArrayList<>(strokeStyleList);
            // A fresh object on every set, so two tags read at different times are the same
            // reference only when no list was set between the reads, even if the new styles are
            // equal.
            mStrokeStyleTag = new Object();
        }
        notifyChange();
    }

    public synchronized Object getStrokeStyleTag() {
        return mStrokeStyleTag;
    }

    /** 描く順の優先度（大きいほど上） */
    public synchronized int getPriority() {
        return mPriority;
    }

    public void setPriority(int priority) {
        synchronized (this) {
            mPriority = priority;
        }
        // Like the other setters, this notifies after the lock is released, and it notifies even
        // when the value did not change.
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

    public synchronized void setOnChangeStatusListener(NTOnGeoJsonFigureLineInfoChangeStatusListener listener) {
        mListener = listener;
    }

    private void notifyChange() {
        NTOnGeoJsonFigureLineInfoChangeStatusListener listener;
        synchronized (this) {
            // Only the read of the listener is locked, and onChangeStatus runs without this
            // object's lock held. A listener set concurrently may or may not get this
            // notification.
            listener = mListener;
        }
        if (listener != null) {
            listener.onChangeStatus();
        }
    }
}
