/*
 * Wraps a native building renderer through a handle made in the constructor, which also gives the
 * renderer its mesh loader and a starting alpha of 192. Setters pass each new value to the native
 * side and then clear a cache: alpha, exclusions and palette clear the main cache, while shadow
 * time and shadow color clear only the shadow cache. The alpha, shadow and calendar setters keep a
 * Java copy of the last value and skip the native call when the value has not changed. draw
 * renders only when the camera's mesh scale equals BUILDING_SCALE, and destroy frees the native
 * object and sets the handle to zero.
 */
package com.sysazo.components.map3.render.ndk.gl.building;

import android.graphics.Rect;

import app.map.draw.RenderContext;
import com.sysazo.components.map3.render.ndk.INTNvMeshLoader;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.palette.INTNvPalette;

import java.util.Calendar;

public class NTNvBuildingRenderer {

    /**
     * draw compares this with camera.getMeshScale() and returns false when they differ.
     */
    private static int BUILDING_SCALE = 4;
    /**
     * Kept as a char because ndkSetColorAlpha takes a char; 192 / 255 gives about 0.753 for
     * mAlpha.
     */
    private static final char DEFAULT_COLOR_ALPHA = 192;
    /**
     * The top byte is 0xC0, the same 192 as DEFAULT_COLOR_ALPHA.
     */
    private static final int DEFAULT_SHADOW_COLOR = 0xC0000000;

    /**
     * Handle returned by ndkCreate and passed to every native call; destroy sets it to 0.
     */
    private long mInstance;

    private boolean mShadowEnabled = false;

    private int mShadowColor = DEFAULT_SHADOW_COLOR;

    /**
     * Java copy of the alpha last sent to native code, so setAlpha can skip an unchanged value.
     */
    private float mAlpha;

    /**
     * Clone of the last calendar applied. It starts as null, so the first non-null date is always
     * applied.
     */
    private Calendar mShadowCalendar = null;

    public NTNvBuildingRenderer(INTNvMeshLoader loader) {
        mInstance = ndkCreate();
        ndkSetLoader(mInstance, loader.getNative());
        ndkSetColorAlpha(mInstance, DEFAULT_COLOR_ALPHA);
        mAlpha = ((float) DEFAULT_COLOR_ALPHA) / 255f;
    }

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    /**
     * Also clears the cache, as setExcludes does, after the exclusions change.
     */
    public void clearExclude() {
        ndkClearExcludes(mInstance);
        ndkClearCache(mInstance);
    }

    public void clearCache() {
        ndkClearCache(mInstance);
    }

    /**
     * Keeps the handle, unlike destroy, which frees the native object and sets the handle to zero.
     */
    public void dispose() {
        ndkDisposeAll(mInstance);
    }

    public void destroy() {
        ndkDestroy(mInstance);
        mInstance = 0L;
    }

    /**
     * Returns false without a native call on a scale mismatch, otherwise returns the native render
     * result; it is synchronized with the alpha and shadow setters.
     */
    public synchronized boolean draw(RenderContext renderContext, NTNvProjectionCamera camera) {
        if (BUILDING_SCALE != camera.getMeshScale()) {
            return false;
        }
        return ndkRender(mInstance, renderContext.getNative().getInstance(), camera.getNative());
    }

    public synchronized void setAlpha(float alpha) {
        if (alpha == mAlpha) {
            return;
        }
        // The cast truncates: alpha 0.5 gives 127.5, which becomes 127.
        char value = (char) (255.0f * alpha);
        ndkSetColorAlpha(mInstance, value);
        // The cache is cleared after the new alpha is set, and mAlpha is updated last.
        clearCache();
        mAlpha = alpha;
    }

    public float getAlpha() {
        return mAlpha;
    }

    public void setExcludes(Rect[] rest) {
        if (rest == null) {
            return;
        }
        // Replaces the native exclusions; a null array is ignored above.
        ndkSetExcludes(mInstance, rest);
        ndkClearCache(mInstance);
    }

    public void setPalette(INTNvPalette palette) {
        if (palette == null) {
            return;
        }
        ndkClearCache(mInstance);
        ndkSetPalette(mInstance, palette.getNative());
    }

    public synchronized void setShadowCalendar(Calendar date) {
        if (date == null) {
            return;
        }
        if (date.equals(mShadowCalendar)) {
            return;
        }
        // The calendar is cloned so that later changes to the caller's object do not change the
        // stored value.
        Calendar target = (Calendar) date.clone();
        // The raw zone offset (without daylight saving) is subtracted from epoch milliseconds:
        // 1,000,000,000,000 with a +9 h offset (32,400,000) gives 999,967,600,000, and 999,967,600
        // seconds are passed below.
        long inMillis = target.getTimeInMillis() - target.getTimeZone().getRawOffset();
        ndkSetShadowTime(mInstance, inMillis / 1000);
        // Only the shadow cache is cleared here, not the main one.
        ndkClearShadowCache(mInstance);
        mShadowCalendar = target;
    }

    public synchronized void setShadowColor(int shadowColor) {
        if (mShadowColor == shadowColor) {
            return;
        }
        // Only a changed color reaches native code, and only the shadow cache is cleared.
        ndkSetShadowColor(mInstance, shadowColor);
        ndkClearShadowCache(mInstance);
        mShadowColor = shadowColor;
    }

    public int getShadowColor() {
        return mShadowColor;
    }

    public synchronized void setShadowEnabled(boolean enabled) {
        if (mShadowEnabled == enabled) {
            return;
        }
        // Turning shadows on or off clears no cache.
        ndkSetShadowEnabled(mInstance, enabled);
        mShadowEnabled = enabled;
    }

    public boolean isShadowEnabled() {
        return mShadowEnabled;
    }

    //---------------------------------------------------------------------------------------------
    //native methods
    //---------------------------------------------------------------------------------------------
    private native long ndkCreate();

    private native boolean ndkSetLoader(long instance, long loader);

    private native boolean ndkClearExcludes(long instance);

    private native boolean ndkClearCache(long instance);

    private native boolean ndkDisposeAll(long instance);

    private native boolean ndkDestroy(long instance);

    private native boolean ndkRender(long instance, long context, long camera);

    /**
     * Receives 0–255 from the constructor and from setAlpha.
     */
    private native boolean ndkSetColorAlpha(long instance, char alpha);

    private native boolean ndkSetExcludes(long instance, Rect[] rects);

    private native boolean ndkClearShadowCache(long instance);

    private native boolean ndkSetPalette(long instance, long palette);

    private native boolean ndkSetShadowColor(long instance, int color);

    private native boolean ndkSetShadowEnabled(long instance, boolean shadowEnabled);

    /**
     * Receives seconds computed in setShadowCalendar.
     */
    private native boolean ndkSetShadowTime(long instance, long milliSecond);
}
