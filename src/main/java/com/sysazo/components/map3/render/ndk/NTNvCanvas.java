/*
 * Wraps a native canvas that native drawing calls back into for symbols, text and one-way arrows,
 * routed to whichever targets the three setters gave it. The constructor creates the native object
 * and keeps its address in mInstance. Each setter passes its target on only while that address is
 * non-zero. destroy frees the native object once and sets the address to 0, after which the
 * setters do nothing.
 */
package com.sysazo.components.map3.render.ndk;

/**
 * ネイティブの描画が記号、文字、一方通行の矢印を描くときに呼び返すキャンバス(ネイティブ実装のラッパー).
 * 描く先は set*Canvas で渡したものです。
 */
public class NTNvCanvas {

    static {
        // Both libraries are loaded when the class is initialized, so they are present before any
        // native method below is called.
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    /** 記号を描く先 */
    public interface INTNvSymbolCanvas {
        boolean drawSymbol(int groupCode, int symbolCode, float x, float y, float angle, float size);
    }

    /** 文字を描く先 */
    public interface INTNvTextCanvas {
        /** 以後の文字に使う注記と下地の塗り(ネイティブの塗り). */
        boolean setFontPaint(long annotationPaint, long matPaint);

        boolean drawText(String text, float x, float y, int angle);

        boolean drawCityText(String text, float x, float y, int padding, float drawWidth, boolean isRuby);
    }

    /** 一方通行の矢印を描く先 */
    public interface INTNvOneWayCanvas {
        boolean drawOneWay(int groupCode, int symbolCode, float x, float y, float angle, float size, int direction);
    }

    /**
     * Native canvas address; destroy sets it to 0, and every setter checks it before calling
     * native code.
     */
    private long mInstance;

    public NTNvCanvas() {
        mInstance = ndkCreate();
    }

    public long getNative() {
        return mInstance;
    }

    public synchronized void setSymbolCanvas(INTNvSymbolCanvas canvas) {
        if (mInstance != 0L) {
            ndkSetSymbolCanvas(mInstance, canvas);
        }
    }

    public synchronized void setTextCanvas(INTNvTextCanvas canvas) {
        if (mInstance != 0L) {
            ndkSetTextCanvas(mInstance, canvas);
        }
    }

    public synchronized void setOneWayCanvas(INTNvOneWayCanvas canvas) {
        if (mInstance != 0L) {
            ndkSetOneWayCanvas(mInstance, canvas);
        }
    }

    /**
     * Synchronized like the setters, so a setter cannot pass the address to native code while it
     * is being freed.
     */
    public synchronized void destroy() {
        if (mInstance != 0L) {
            ndkDestroy(mInstance);
            mInstance = 0L;
        }
    }

    private native long ndkCreate();

    private native void ndkDestroy(long instance);

    private native boolean ndkSetSymbolCanvas(long instance, INTNvSymbolCanvas canvas);

    private native boolean ndkSetTextCanvas(long instance, INTNvTextCanvas canvas);

    private native boolean ndkSetOneWayCanvas(long instance, INTNvOneWayCanvas canvas);
}
