/*
 * Stores the palette settings for map rendering under the instance lock: a palette type paired
 * with a day/night scheme, a resolution scale and an optional custom palette name. Only
 * setPaletteTypeMode calls invalidate, and only when the pair differs from the one held. The scale
 * and name setters just store their values.
 */
package com.sysazo.components.map3.render.manager.palette;

import com.sysazo.components.map3.options.access.loader.INTPaletteLoader;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

import app.map.types.ColorScheme;
import app.map.types.PaletteType;

/**
 * パレットマネージャ
 *
 * Keeps the palette type and day/night scheme that the palette layer applied; a change asks for a
 * redraw.
 */
public class NTPaletteManager extends NTAbstractGLManager {

    /** パレットローダ */
    private final INTPaletteLoader mPaletteLoader;

    /** マネージャリスナ */
    private NTMapGLContext.ManagerListener mListener;

    /**
     * Both start null, so a first call that passes null for both arguments returns early without
     * calling invalidate.
     */
    private PaletteType mPaletteType;
    private ColorScheme mDayNightMode;

    /** 解像度倍率 */
    private float mResolutionScale = 1.0f;

    /** カスタムパレット名 (null なら標準パレット) */
    private String mCustomPaletteName;

    public NTPaletteManager(NTMapGLContext mapGLContext, INTPaletteLoader paletteLoader) {
        super(mapGLContext);
        mPaletteLoader = paletteLoader;
    }

    @Override
    public void init() {
    }

    public void setListener(NTMapGLContext.ManagerListener listener) {
        mListener = listener;
    }

    public synchronized void setResolutionScale(float resolutionScale) {
        mResolutionScale = resolutionScale;
    }

    public synchronized float getResolutionScale() {
        return mResolutionScale;
    }

    public synchronized String getCustomPalette() {
        return mCustomPaletteName;
    }

    public synchronized void setCustomPaletteName(String name) {
        mCustomPaletteName = name;
    }

    /**
     * パレットの種類と昼夜モードを設定する
     */
    public synchronized void setPaletteTypeMode(PaletteType paletteType, ColorScheme dayNightMode) {
        // Both values must match to skip. Switching only the scheme, for example day to night with
        // the same type, still stores the pair and calls invalidate.
        if (mPaletteType == paletteType && mDayNightMode == dayNightMode) {
            return;
        }
        mPaletteType = paletteType;
        mDayNightMode = dayNightMode;
        invalidate();
    }
}
