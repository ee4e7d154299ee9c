/*
 * Wraps a native stroke style chosen by the constructor: a solid or non-solid line, a dashed line,
 * or a two-color line with a dash pattern, each with an optional arrow. The Java object only holds
 * the native handle. Rendering code reads it through getNative, and destroy releases it. preRender
 * and onUnload do nothing because no texture is held on this side.
 */
package com.sysazo.components.map3.render.ndk.gl;

import app.map.draw.RenderContext;

public class NTNvGLStrokeColorPainter implements INTNvGLStrokePainter {

    /**
     * Native handle returned by one of the ndkCreate calls; 0 until a constructor has run.
     */
    private long mInstance = 0;

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    /**
     * ndkSetArrow is called only when arrow is true, so with false the instance keeps the arrow
     * setting that ndkCreateSolid gave it.
     */
    public NTNvGLStrokeColorPainter(int color, float lineWidth, boolean arrow, boolean isSolid) {
        mInstance = ndkCreateSolid(color, lineWidth, isSolid);
        if(arrow) {
            ndkSetArrow(mInstance, arrow);
        }
    }

    /**
     * The color stays a packed ARGB int here, and the dash array is passed to native code as
     * given.
     */
    public NTNvGLStrokeColorPainter(int color, float lineWidth, boolean arrow, float[] dashSetting) {
        mInstance = ndkCreateDashed(color, lineWidth, dashSetting);
        if(arrow) {
            ndkSetArrow(mInstance, arrow);
        }
    }

    /**
     * color and color2 go to ndkCreateGradual in that order; arrow handling matches the other
     * constructors.
     */
    public NTNvGLStrokeColorPainter(int color, int color2, float lineWidth, boolean arrow, float[] dashSetting) {
        mInstance = ndkCreateGradual(color, color2, lineWidth, dashSetting);
        if(arrow) {
            ndkSetArrow(mInstance, arrow);
        }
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
    }

    @Override
    public long getNative() {
        return mInstance;
    }

    @Override
    public void onUnload() {

    }

    /**
     * ネイティブ実線インスタンス作成
     * 
     * @param color ARGBカラー
     * @param lineWidth 線の幅
     * @return 生成したインスタンス
     */
    private native long ndkCreateSolid(int color, float lineWidth, boolean isSolid);

    /**
     * ネイティブ点線インスタンス作成
     * 
     * @param color ARGBカラー
     * @param lineWidth 線の幅
     * @param dashSetting 破線パターンの配列
     * @return 生成したインスタンス
     */
    private native long ndkCreateDashed(int color, float lineWidth, float[] dashSetting);

    /**
     * ネイティブグラデーション線インスタンス作成
     * 
     * @param lineWidth 線の幅
     * @param dashSetting 破線パターンの配列
     * @return 生成したインスタンス
     */
    private native long ndkCreateGradual(int color, int color2, float lineWidth, float[] dashSetting);

    /**
     * ネイティブインスタンス破棄
     * 
     * @param instance ネイティブインスタンス
     * @return 処理結果
     */
    private native boolean ndkDestroy(long instance);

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
}
