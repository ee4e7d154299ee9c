/*
 * Holds one bus route line's stroke style, draw priority and visibility, and calls a single
 * listener when priority or visibility actually changes. Replacing the stroke style does not
 * notify the listener.
 */
package com.sysazo.components.map3.render.manager.busroute;

import map.stroke.StrokeStyle;

public class NTBusRouteLineInfo {

    /** ストローク状態を示すリスナー. */
    public interface NTBusRouteLineInfoChangeStatusListener {

        /**
         * ライン情報の状態が変化した時に通知されるリスナー.
         */
        void onChangeStatus();
    }

    private boolean mIsVisible;
    private int mPriority;
    private StrokeStyle mStrokeColorStyle;

    private NTBusRouteLineInfoChangeStatusListener mOnChangeStatusListener;

    public NTBusRouteLineInfo(final StrokeStyle strokeColorStyle) {
        // The listener is still null here, so construction never notifies; mPriority starts at
        // zero.
        setStrokeColorStyle(strokeColorStyle);
        mIsVisible = true;
    }

    private void update() {
        if (mOnChangeStatusListener != null) {
            mOnChangeStatusListener.onChangeStatus();
        }
    }

    public synchronized void setPriority(final int priority) {
        // Equal values return early, so the listener fires only on a real change.
        if (mPriority == priority) {
            return;
        }
        mPriority = priority;
        update();
    }

    public final synchronized void setVisible(final boolean visible) {
        if (mIsVisible == visible) return;
        mIsVisible = visible;
        update();
    }

    public int getPriority() {
        return mPriority;
    }

    public synchronized StrokeStyle getStrokeColorStyle() {
        return mStrokeColorStyle;
    }

    public synchronized void setStrokeColorStyle(final StrokeStyle strokeColorStyle) {
        mStrokeColorStyle = strokeColorStyle;
    }

    public final boolean isVisible() {
        return mIsVisible;
    }

    /**
     * Replaces any previous listener; passing null stops notifications.
     */
    public final void setOnChangeStatusListener(final NTBusRouteLineInfoChangeStatusListener listener) {
        mOnChangeStatusListener = listener;
    }
}
