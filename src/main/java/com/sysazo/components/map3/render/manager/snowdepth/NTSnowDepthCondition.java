package com.sysazo.components.map3.render.manager.snowdepth;

import java.util.HashMap;
import java.util.Map;

import app.map.types.SnowDepthLevel;

/**
 * 積雪深情報の表示条件.<br>
 * A change of a setting is told to the status change listener (the snow depth manager).
 */
public class NTSnowDepthCondition {

    /** 表示切替リスナ. */
    private NTOnSnowDepthStatusChangeListener mStatusChangeListener;

    /** 各色カラーコード、[key→SnowDepthLevel:value→Color] を保持するマップ */
    private final Map<SnowDepthLevel, Integer> mColorMap = new HashMap<>();
    /** 表示フラグ. */
    private boolean mIsVisible = false;
    /** 立体表示. */
    private boolean mIs3D = false;

    /**
     * 各色カラーコードを設定する.<br>
     * ※ マップは参照ではなくマップ内の値のみをコピーする.
     */
    public void setColorMap(Map<SnowDepthLevel, Integer> colorMap) {
        mColorMap.clear();
        if (colorMap != null) {
            mColorMap.putAll(colorMap);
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

    public void setIs3D(boolean is3D) {
        if (mIs3D == is3D) {
            return;
        }
        mIs3D = is3D;
        update();
    }

    private void update() {
        if (null != mStatusChangeListener) {
            mStatusChangeListener.onChangeStatus();
        }
    }

    /**
     * 表示切替リスナを設定する. Replaces any earlier listener; null turns notifications off.
     */
    public final void setStatusChangeListener(NTOnSnowDepthStatusChangeListener listener) {
        mStatusChangeListener = listener;
    }

    /**
     * 状態変更リスナ.
     */
    public interface NTOnSnowDepthStatusChangeListener {
        /**
         * 状態変更時に呼び出されます.
         */
        void onChangeStatus();
    }
}
