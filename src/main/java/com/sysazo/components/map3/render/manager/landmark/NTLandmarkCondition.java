package com.sysazo.components.map3.render.manager.landmark;

import android.content.Context;

import com.sysazo.components.map3.type.NTZoomRange;

/**
 * ランドマークの表示条件: whether landmarks are shown and the zoom range they are shown in.
 */
public class NTLandmarkCondition {

    private final Context mContext;

    /** 表示フラグ. */
    private boolean mVisible = false;

    /** 表示するズーム範囲 (null: every zoom) */
    private NTZoomRange mZoomRange;

    public NTLandmarkCondition(Context context) {
        mContext = context;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    public void setZoomRange(NTZoomRange zoomRange) {
        mZoomRange = zoomRange;
    }

}
