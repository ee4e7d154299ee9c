/*
 * Wraps a native single-color straight stroke of a given width; rendering code reads its handle
 * through getNative, and destroy frees it.
 */
package com.sysazo.components.map3.render.ndk.gl;

import app.map.draw.RenderContext;

/**
 * Strokeの直線表示を行うクラス
 *
 */
public class NTNvGLStrokeLinePainter implements INTNvGLStrokePainter {

    private long mInstance = 0;

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    public NTNvGLStrokeLinePainter(int color, float lineWidth) {
        // The color goes to native code still packed as one ARGB int, not split into channels.
        mInstance = ndkCreate(color, lineWidth);
    }

    /**
     * No texture is held, so there is nothing to prepare before drawing.
     */
    @Override
    public void preRender(RenderContext context) {
    }

    @Override
    public void destroy(RenderContext context) {
        ndkDestroy(mInstance);
    }

    @Override
    public long getNative() {
        return mInstance;
    }

    @Override
    public void onUnload() {

    }


    /**
     * ネイティブインスタンス作成
     * 
     * @param color ARGBカラー
     * @param lineWidth 線の幅
     * @return 生成したインスタンス
     */
    private native long ndkCreate(int color, float lineWidth);

    /**
     * ネイティブインスタンス破棄
     * 
     * @param instance ネイティブインスタンス
     * @return 処理結果
     */
    private native boolean ndkDestroy(long instance);
}
