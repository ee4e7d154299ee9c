/*
 * Wraps a native stroke whose color runs between two ARGB colors, each split into 0–255 channels
 * before creation, with an arrow flag read and written on the native instance. No GL resources are
 * held on the Java side, so preRender and onUnload do nothing.
 */
package com.sysazo.components.map3.render.ndk.gl;

import android.graphics.Color;

import app.map.draw.RenderContext;

public class NTNvGLStrokeGradualPainter implements INTNvGLStrokePainter {

    private long mInstance = 0;

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    private native long ndkCreate(float lineWidth, int toRed, int toGreen, int toBlue, int toAlpha, int fromRed, int fromGreen, int fromBlue, int fromAlpha);

    public NTNvGLStrokeGradualPainter(float lineWidth, int color) {
        // Passing the same color as both ends gives a stroke of one constant color.
        this(lineWidth, color, color);
    }

    public NTNvGLStrokeGradualPainter(float lineWidth, int toColor, int fromColor) {
        // ndkCreate takes the to color before the from color. For example, 0x80FF0000 becomes red
        // 255, green 0, blue 0, alpha 128.
        mInstance = ndkCreate(lineWidth, Color.red(toColor), Color.green(toColor), Color.blue(toColor), Color.alpha(toColor),
                Color.red(fromColor), Color.green(fromColor), Color.blue(fromColor), Color.alpha(fromColor));
    }

    public boolean getArrow() {
        return ndkGetArrow(mInstance);
    }

    public void setArrow(boolean arrow) {
        ndkSetArrow(mInstance, arrow);
    }

    @Override
    public void preRender(RenderContext context) {
    }

    @Override
    public void destroy(RenderContext context) {
        ndkDestroy(mInstance);
        // Zeroing the handle after the native destroy leaves getNative returning 0.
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
     * ネイティブ矢印設定
     * 
     * @param instance ネイティブインスタンス
     * @return 処理結果
     */
    private native boolean ndkSetArrow(long instance, boolean arrow);

    /**
     * ネイティブ矢印設定取得
     * 
     * @param instance ネイティブインスタンス
     * @return 矢印設定
     */
    private native boolean ndkGetArrow(long instance);

    /**
     * ネイティブインスタンス破棄
     * 
     * @param instance ネイティブインスタンス
     * @return 処理結果
     */
    private native boolean ndkDestroy(long instance);

}
