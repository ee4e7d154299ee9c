/*
 * Holds the rainfall display settings: a color for each level, and the visible, 3D and snow-edge
 * flags. Each setter stores its value and calls update, which notifies the single registered
 * listener if one is set. The flag setters return early when the value is unchanged, so repeating
 * a call sends no notification. The color map setter notifies every time, even when the new map
 * equals the old one.
 */
package com.sysazo.components.map3.render.manager.rainfall;

import java.util.HashMap;
import java.util.Map;

import app.map.types.RainfallLevel;

/**
 * 雨雲情報の表示条件.<br>
 * A change of a setting is told to the status change listener (the rainfall manager).
 */
public class NTRainfallCondition {

    /** 表示切替リスナ. */
    private NTOnRainfallStatusChangeListener mStatusChangeListener;

    /** 詳細表示の各色カラーコード、[key→RainfallLevel:value→Color] を保持するマップ */
    private final Map<RainfallLevel, Integer> mDetailColorMap = new HashMap<>();
    /** 表示フラグ. */
    private boolean mIsVisible = false;
    /** 立体表示. */
    private boolean mIs3D = false;
    /** 雪の縁取り. */
    private boolean mSnowEdge = false;

    /**
     * 詳細表示の各色カラーコードを設定する.<br>
     * ※ マップは参照ではなくマップ内の値のみをコピーする.
     */
    public void setDetailColorMap(Map<RainfallLevel, Integer> colorMap) {
        // Clearing first means a null map leaves no colors at all rather than keeping the old
        // ones.
        mDetailColorMap.clear();
        if (colorMap != null) {
            mDetailColorMap.putAll(colorMap);
        }
        update();
    }

    public void setIsVisible(boolean enable) {
        if (mIsVisible == enable) {
            return;
        }
        mIsVisible = enable;
        update();
    }

    public boolean isVisible() {
        return mIsVisible;
    }

    public void setIs3D(boolean is3D) {
        if (mIs3D == is3D) {
            return;
        }
        mIs3D = is3D;
        update();
    }

    public void setSnowEdge(boolean snowEdge) {
        if (mSnowEdge == snowEdge) {
            return;
        }
        mSnowEdge = snowEdge;
        update();
    }

    /**
     * With no listener set, changes are only stored and nobody is told.
     */
    private void update() {
        if (null != mStatusChangeListener) {
            mStatusChangeListener.onChangeStatus();
        }
    }

    /**
     * 表示切替リスナを設定する. Replaces any earlier listener; null turns notifications off.
     */
    public final void setStatusChangeListener(NTOnRainfallStatusChangeListener listener) {
        mStatusChangeListener = listener;
    }

    /**
     * 状態変更リスナ.
     */
    public interface NTOnRainfallStatusChangeListener {
        /**
         * 状態変更時に呼び出されます.
         */
        void onChangeStatus();
    }
}
