package com.sysazo.components.map3.render.ndk.gl;

import android.graphics.Color;

import app.map.draw.RenderContext;

/**
 * Dot stroke with a fixed radius and colour. It needs no texture, so preRender and onUnload do
 * nothing.
 */
public class NTNvGLStrokeDotPainter implements INTNvGLStrokePainter {

    private long mInstance = 0;

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    public NTNvGLStrokeDotPainter(float radius, int color) {
        // The ARGB colour is split into 0-255 channels and passed as red, green, blue, alpha.
        mInstance = ndkCreate(radius, Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color));
    }

    @Override
    public void preRender(RenderContext context) {
    }

    @Override
    public void destroy(RenderContext context) {
        ndkDestroy(mInstance);
        mInstance = 0;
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
     * @param radius 半径
     * @param red 赤
     * @param green 緑
     * @param blue 青
     * @param alpha アルファ
     * @return インスタンス
     */
    private native long ndkCreate(float radius, int red, int green, int blue, int alpha);

    /**
     * ネイティブインスタンス破棄
     * 
     * @param instance ネイティブインスタンス
     * @return 処理結果
     */
    private native boolean ndkDestroy(long instance);
}
