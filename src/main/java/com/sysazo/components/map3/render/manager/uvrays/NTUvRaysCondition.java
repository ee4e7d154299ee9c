/*
 * Holds the display state for UV-ray levels: a visibility flag and a color for each UvRaysLevel.
 * It tells one registered listener whenever either of them changes. The color map stays empty
 * until setColorMap is first called. From then on, each call rebuilds the map from the thirteen
 * defaults plus the given entries.
 */
package com.sysazo.components.map3.render.manager.uvrays;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

import app.map.types.UvRaysLevel;

/**
 * 紫外線情報の表示条件.<br>
 */
public class NTUvRaysCondition {

    /**
     * All default colors share alpha 178 of 255, about 70 percent opacity.
     */
    private static final int LEVEL1_COLOR = Color.argb(178, 88, 172, 234);
    private static final int LEVEL2_COLOR = Color.argb(178, 149, 194, 232);
    private static final int LEVEL3_COLOR = Color.argb(178, 226, 196, 35);
    private static final int LEVEL4_COLOR = Color.argb(178, 226, 181, 32);
    private static final int LEVEL5_COLOR = Color.argb(178, 226, 167, 33);
    private static final int LEVEL6_COLOR = Color.argb(178, 214, 82, 34);
    private static final int LEVEL7_COLOR = Color.argb(178, 214, 34, 34);
    private static final int LEVEL8_COLOR = Color.argb(178, 194, 34, 214);
    private static final int LEVEL9_COLOR = Color.argb(178, 163, 28, 180);
    private static final int LEVEL10_COLOR = Color.argb(178, 131, 17, 145);
    private static final int LEVEL11_COLOR = Color.argb(178, 89, 17, 136);
    private static final int LEVEL12_COLOR = Color.argb(178, 69, 7, 110);
    private static final int LEVEL13_COLOR = Color.argb(178, 36, 2, 56);

    /** 表示切替リスナ. */
    private NTOnUvRaysStatusChangeListener mStatusChangeListener;

    /** 各色カラーコード、[key→UvRaysLevel:value→Color] を保持するマップ */
    private Map<UvRaysLevel, Integer> mColorMap = new HashMap<>();
    /** 表示フラグ. */
    private boolean mIsVisible = false;

    /**
     * Overwrites all thirteen levels, which undoes any color set by an earlier setColorMap call.
     */
    private void applyDefaultColor() {
        mColorMap.put(UvRaysLevel.LEVEL_1, LEVEL1_COLOR);
        mColorMap.put(UvRaysLevel.LEVEL_2, LEVEL2_COLOR);
        mColorMap.put(UvRaysLevel.LEVEL_3, LEVEL3_COLOR);
        mColorMap.put(UvRaysLevel.LEVEL_4, LEVEL4_COLOR);
        mColorMap.put(UvRaysLevel.LEVEL_5, LEVEL5_COLOR);
        mColorMap.put(UvRaysLevel.LEVEL_6, LEVEL6_COLOR);
        mColorMap.put(UvRaysLevel.LEVEL_7, LEVEL7_COLOR);
        mColorMap.put(UvRaysLevel.LEVEL_8, LEVEL8_COLOR);
        mColorMap.put(UvRaysLevel.LEVEL_9, LEVEL9_COLOR);
        mColorMap.put(UvRaysLevel.LEVEL_10, LEVEL10_COLOR);
        mColorMap.put(UvRaysLevel.LEVEL_11, LEVEL11_COLOR);
        mColorMap.put(UvRaysLevel.LEVEL_12, LEVEL12_COLOR);
        mColorMap.put(UvRaysLevel.LEVEL_13, LEVEL13_COLOR);
    }

    /**
     * 各色カラーコード、[key→UvRaysLevel:value→Color] を保持するマップ.<br>
     * ※ マップは参照ではなくマップ内の値のみをコピーする.
     * 
     * @param colorMap カラーコード情報マップ
     */
    public void setColorMap(Map<UvRaysLevel, Integer> colorMap) {
        // 設定されていないものはデフォルトで設定する.
        applyDefaultColor();
        if (colorMap == null || colorMap.isEmpty()) {
            // 値が特に設定されていなくてもデフォルトのカラーがあるので通知.
            update();
            return;
        }
        // Given entries override the defaults just applied, and levels not in the map keep their
        // defaults. For example, {LEVEL_3: red} followed by {LEVEL_5: blue} leaves LEVEL_3 back at
        // its default color.
        mColorMap.putAll(colorMap);
        update();
    }

    /**
     * 表示/非表示フラグを設定する.
     * 
     * @param enable true:表示 false 非表示
     */
    public void setIsVisible(boolean enable) {
        // Setting the same value again sends no notification.
        if (mIsVisible == enable) {
            return;
        }
        mIsVisible = enable;
        update();
    }

    /**
     * This no-argument form is the only one called in this class, so every notification passes
     * false as isUpdateUrl.
     */
    private void update() {
        update(false);
    }

    private void update(boolean isUpdateUrl) {
        // Without a listener the change is only stored, and nothing replays it when a listener is
        // set later.
        if (null != mStatusChangeListener) {
            mStatusChangeListener.onChangeStatus(isUpdateUrl);
        }
    }

    /**
     * 各色カラーコード、[key→UvRaysLevel:value→Color] を保持するマップを取得する.
     * 
     * @return カラーコード情報マップ
     */
    public Map<UvRaysLevel, Integer> getColorMap() {
        // Returns the live map, so a caller's edits change the colors used without any
        // notification.
        return mColorMap;
    }

    /**
     * 表示するかどうかを取得する.
     * 
     * @return true:表示 false 非表示
     */
    public boolean isVisible() {
        return mIsVisible;
    }

    /**
     * 表示切替リスナを設定する.
     * 
     * @param listener 表示切替リスナ
     */
    public final void setStatusChangeListener(NTOnUvRaysStatusChangeListener listener) {
        // Setting the listener does not fire it; it only hears later changes.
        mStatusChangeListener = listener;
    }

    /**
     * 状態変更リスナ.
     */
    public interface NTOnUvRaysStatusChangeListener {
        /**
         * 状態変更時に呼び出されます.
         */
        public void onChangeStatus(boolean isUpdateUrl);
    }

}
