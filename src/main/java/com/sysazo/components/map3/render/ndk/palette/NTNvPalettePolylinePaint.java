/*
 * Holds a snapshot of a native polyline paint: flags saying whether the inner and outer lines
 * exist, and their widths and colors. Each value is read once in the constructor through the
 * natives, and a zero paint gives false and zero for all of them.
 */
package com.sysazo.components.map3.render.ndk.palette;

/**
 * パレットの線の塗り. 内側の線と外側の線(縁取り)の幅と色を持ちます。
 * 値は作るときにネイティブの塗りから読み、以後は変わりません。
 */
public class NTNvPalettePolylinePaint {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    private final boolean mHasInPaint;
    private final boolean mHasOutPaint;
    private final int mInWidth;
    private final int mOutWidth;
    private final int mInColor;
    private final int mOutColor;

    /**
     * @param paint ネイティブの線の塗り. 0 のときは内側も外側も無い塗りです。
     */
    public NTNvPalettePolylinePaint(long paint) {
        // A zero paint has neither line, so a caller that checks hasInPaint and hasOutPaint first
        // draws nothing for it.
        if (paint == 0L) {
            mHasInPaint = false;
            mHasOutPaint = false;
            mInWidth = 0;
            mOutWidth = 0;
            mInColor = 0;
            mOutColor = 0;
        } else {
            // Each native value is read once here and kept in a final field.
            mHasInPaint = ndkHasInPaint(paint);
            mHasOutPaint = ndkHasOutPaint(paint);
            mInWidth = ndkGetInWidth(paint);
            mOutWidth = ndkGetOutWidth(paint);
            mInColor = ndkGetInColor(paint);
            mOutColor = ndkGetOutColor(paint);
        }
    }

    /**
     * False for a paint built from zero.
     */
    public boolean hasInPaint() {
        return mHasInPaint;
    }

    /**
     * False for a paint built from zero.
     */
    public boolean hasOutPaint() {
        return mHasOutPaint;
    }

    /** 内側の線の幅(px). */
    public int getInWidth() {
        return mInWidth;
    }

    /** 外側の線(縁取りを含む全体)の幅(px). */
    public int getOutWidth() {
        return mOutWidth;
    }

    /** 内側の線の色(ARGB). */
    public int getInColor() {
        return mInColor;
    }

    private native boolean ndkHasInPaint(long paint);

    private native boolean ndkHasOutPaint(long paint);

    private native int ndkGetInWidth(long paint);

    private native int ndkGetOutWidth(long paint);

    private native int ndkGetInColor(long paint);

    private native int ndkGetOutColor(long paint);
}
