/*
 * Holds wind-blow display settings: a color and an arrow image resource per WindLevel, visibility,
 * grid and arrow flags, arrow size, arrow cull strength and the zoom range to draw in. Setters
 * that compare first return without notifying when the value is unchanged, while setColorMap and
 * setArrowImageMap notify every time. Notification goes to the single registered
 * NTOnWindblowStatusChangeListener, synchronously on the caller's thread. The getters for both
 * maps return the live maps, so editing them directly changes settings without any notification.
 */
package com.sysazo.components.map3.render.manager.windblow;

import android.graphics.Color;

import com.sysazo.components.map3.type.NTZoomRange;

import java.util.HashMap;
import java.util.Map;

import app.map.types.WindLevel;

/**
 * 風吹のモードを設定するクラス。
 *
 */
public class NTWindblowCondition {

    public static final int RESOURCE_NONE = -1;
    public static final int RESOURCE_UNDEFINE = -100;
    /**
     * All fifteen defaults share alpha 178 of 255, about 70 percent opacity, and differ only in
     * RGB.
     */
    private static final int LEVEL1_COLOR = Color.argb(178, 190, 213, 232);
    private static final int LEVEL2_COLOR = Color.argb(178, 149, 194, 232);
    private static final int LEVEL3_COLOR = Color.argb(178, 111, 175, 229);
    private static final int LEVEL4_COLOR = Color.argb(178, 71, 155, 227);
    private static final int LEVEL5_COLOR = Color.argb(178, 30, 175, 209);
    private static final int LEVEL6_COLOR = Color.argb(178, 31, 199, 154);
    private static final int LEVEL7_COLOR = Color.argb(178, 58, 196, 60);
    private static final int LEVEL8_COLOR = Color.argb(178, 140, 198, 10);
    private static final int LEVEL9_COLOR = Color.argb(178, 198, 198, 24);
    private static final int LEVEL10_COLOR = Color.argb(178, 204, 165, 32);
    private static final int LEVEL11_COLOR = Color.argb(178, 222, 128, 17);
    private static final int LEVEL12_COLOR = Color.argb(178, 224, 85, 16);
    private static final int LEVEL13_COLOR = Color.argb(178, 204, 6, 6);
    private static final int LEVEL14_COLOR = Color.argb(178, 141, 3, 61);
    private static final int LEVEL15_COLOR = Color.argb(178, 93, 1, 72);
    private static final float DEFAULT_ARROW_SIZE = 64;
    private static final float DEFAULT_ARROW_CULL_STRENGTH = 10f;
    /**
     * Default zoom range 4 to 21, which isValidZoom checks against until setZoomRange replaces it.
     */
    private static final float DEFAULT_MIN_ZOOM = 4;
    private static final float DEFAULT_MAX_ZOOM = 21;
    // 色バージョン
    private Map<WindLevel, Integer> mColorMap = new HashMap<WindLevel, Integer>();
    // 画像バージョン
    private Map<WindLevel, Integer> mArrowResIdMap = new HashMap<WindLevel, Integer>();
    // 表示状態
    private boolean mIsVisible = false;
    // グリッド領域描画フラグ
    private boolean mIsGridEnabled = true;
    // 矢印表示フラグ
    private boolean mIsArrowEnabled = true;
    // 矢印の画像バージョン未指定時に利用するデフォルトの矢印
    private int mDefaultArrowResId = RESOURCE_UNDEFINE;
    // 矢印画像サイズ
    private float mArrowWidth = DEFAULT_ARROW_SIZE;
    private float mArrowHeight = DEFAULT_ARROW_SIZE;
    // 矢印カリング強度
    private float mArrowCullStrength = DEFAULT_ARROW_CULL_STRENGTH;
    // 表示するズーム範囲
    private NTZoomRange mZoomRange = new NTZoomRange(DEFAULT_MIN_ZOOM, DEFAULT_MAX_ZOOM);

    /**
     * Only one listener is held; setStatusChangeListener replaces any earlier one, and setting
     * null stops notifications.
     */
    private NTOnWindblowStatusChangeListener mStatusChangeListener;

    /**
     * コンストラクタ
     */
    public NTWindblowCondition() {
        // Both maps are filled before any listener can be set, so construction notifies no one.
        applyDefaultColor();
        resetArrowImageMap();
    }

    /**
     * デフォルトのカラーIDを設定します
     */
    private void applyDefaultColor() {
        // カラーモード
        mColorMap.put(WindLevel.LEVEL_1, LEVEL1_COLOR);
        mColorMap.put(WindLevel.LEVEL_2, LEVEL2_COLOR);
        mColorMap.put(WindLevel.LEVEL_3, LEVEL3_COLOR);
        mColorMap.put(WindLevel.LEVEL_4, LEVEL4_COLOR);
        mColorMap.put(WindLevel.LEVEL_5, LEVEL5_COLOR);
        mColorMap.put(WindLevel.LEVEL_6, LEVEL6_COLOR);
        mColorMap.put(WindLevel.LEVEL_7, LEVEL7_COLOR);
        mColorMap.put(WindLevel.LEVEL_8, LEVEL8_COLOR);
        mColorMap.put(WindLevel.LEVEL_9, LEVEL9_COLOR);
        mColorMap.put(WindLevel.LEVEL_10, LEVEL10_COLOR);
        mColorMap.put(WindLevel.LEVEL_11, LEVEL11_COLOR);
        mColorMap.put(WindLevel.LEVEL_12, LEVEL12_COLOR);
        mColorMap.put(WindLevel.LEVEL_13, LEVEL13_COLOR);
        mColorMap.put(WindLevel.LEVEL_14, LEVEL14_COLOR);
        mColorMap.put(WindLevel.LEVEL_15, LEVEL15_COLOR);
    }

    /**
     * Every setter funnels through here, so listeners are told isRecreate is false.
     */
    private void update() {
        update(false);
    }

    public boolean isValidZoom(float zoom) {
        // A null range allows every zoom; otherwise the answer comes from NTZoomRange.contains.
        if (mZoomRange == null) {
            return true;
        }
        return mZoomRange.contains(zoom);
    }

    public void resetArrowImageMap() {
        // Each WindLevel gets RESOURCE_UNDEFINE, so the map holds an entry for every level after
        // construction.
        for (WindLevel windLevel : WindLevel.values()) {
            mArrowResIdMap.put(windLevel, RESOURCE_UNDEFINE);
        }
    }

    public float getArrowCullStrength() {
        return mArrowCullStrength;
    }

    public void setArrowCullStrength(float arrowCullStrength) {
        // Exact float comparison: only an identical value skips the notification.
        if (this.mArrowCullStrength == arrowCullStrength) {
            return;
        }
        this.mArrowCullStrength = arrowCullStrength;
        update();
    }

    public float getArrowHeight() {
        return mArrowHeight;
    }

    public void setArrowImageMap(Map<WindLevel, Integer> imageMap) {
        // Replaces rather than merges: levels missing from imageMap fall back to
        // RESOURCE_UNDEFINE, and a null or empty map resets every level and still notifies.
        resetArrowImageMap();

        if (imageMap != null && !imageMap.isEmpty()) {
            mArrowResIdMap.putAll(imageMap);
            update();
        } else {
            update();
        }
    }

    public Map<WindLevel, Integer> getArrowImageMap() {
        return mArrowResIdMap;
    }

    public float getArrowWidth() {
        return mArrowWidth;
    }

    public void setArrowSize(float arrowWidthPixel, float arrowHeightPixel) {
        // Returns early only if both dimensions match; otherwise both are stored before the single
        // notification, so the listener sees the new pair.
        if (this.mArrowWidth == arrowWidthPixel && this.mArrowHeight == arrowHeightPixel) {
            return;
        }
        this.mArrowWidth = arrowWidthPixel;
        this.mArrowHeight = arrowHeightPixel;
        update();
    }

    public Map<WindLevel, Integer> getColorMap() {
        return mColorMap;
    }

    public void setColorMap(Map<WindLevel, Integer> colorMap) {
        // Defaults are reapplied first, so levels absent from colorMap revert; for example a map
        // with only LEVEL_1 leaves LEVEL_2 to LEVEL_15 at their default colors.
        applyDefaultColor();

        if (colorMap != null && !colorMap.isEmpty()) {
            mColorMap.putAll(colorMap);
            update();
        } else {
            update();
        }
    }

    public int getDefaultArrowImage() {
        return mDefaultArrowResId;
    }

    public void setDefaultArrowImage(int resId) {
        if (this.mDefaultArrowResId == resId) {
            return;
        }
        this.mDefaultArrowResId = resId;
        update();
    }

    public boolean isArrowEnabled() {
        return mIsArrowEnabled;
    }

    public void setIsArrowEnabled(boolean isArrowEnabled) {
        if (this.mIsArrowEnabled == isArrowEnabled) {
            return;
        }
        this.mIsArrowEnabled = isArrowEnabled;
        update();
    }

    public boolean isGridEnabled() {
        return mIsGridEnabled;
    }

    public void setIsGridEnabled(boolean isGridEnabled) {
        if (this.mIsGridEnabled == isGridEnabled) {
            return;
        }
        this.mIsGridEnabled = isGridEnabled;
        update();
    }

    public boolean isVisible() {
        return mIsVisible;
    }

    public void setIsVisible(boolean isVisible) {
        if (this.mIsVisible == isVisible) {
            return;
        }
        this.mIsVisible = isVisible;
        update();
    }

    public NTZoomRange getZoomRange() {
        return mZoomRange;
    }

    public void setZoomRange(NTZoomRange zoomRange) {
        // The stored range is a new NTZoomRange built from the argument, not the caller's
        // instance.
        if (mZoomRange.equals(zoomRange)) {
            return;
        }
        mZoomRange = new NTZoomRange(zoomRange);
        update();
    }

    private void update(boolean isRecreate) {
        // Without a listener the new value is still stored, but nobody is told.
        if (mStatusChangeListener != null) {
            mStatusChangeListener.onChangeStatus(isRecreate);
        }
    }

    public final void setStatusChangeListener(NTOnWindblowStatusChangeListener listener) {
        mStatusChangeListener = listener;
    }

    public static interface NTOnWindblowStatusChangeListener {
        void onChangeStatus(boolean isRecreate);
    }

}
