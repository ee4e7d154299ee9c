package com.sysazo.components.map3.render.ndk.gl;

import android.graphics.Color;

import java.util.Map;

import app.map.draw.RenderContext;

/**
 * 線形のグラデーション表示が可能なDotクラス
 *
 */
public class NTNvGLStrokeLinearGradualDotPainter implements INTNvGLStrokePainter {

    private long mInstance = 0;

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    /**
     * 色のマップをセットします。
     *
     * @param colorMap 任意のインデックスに設定する色のマップ
     */
    public void setColorMap(Map<Integer, Integer> colorMap) {
        // Makes one native call per entry. An empty map sends nothing, and iteration order follows
        // the map implementation.
        for (Map.Entry<Integer, Integer> entry : colorMap.entrySet()) {
            // Unboxing throws NullPointerException on a null key or value, and entries already
            // sent stay applied.
            int key = entry.getKey();
            int color = entry.getValue();
            // Alpha is dropped; only red, green and blue reach the native side.
            setColor(key, Color.red(color), Color.green(color), Color.blue(color));
        }
    }

    public NTNvGLStrokeLinearGradualDotPainter(float radius) {
        mInstance = ndkCreate(radius);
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
     * @return 生成したインスタンス
     */
    private native long ndkCreate(float radius);

    /**
     * ネイティブインスタンス破棄
     *
     * @param instance ネイティブインスタンス
     * @return 処理結果
     */
    private native boolean ndkDestroy(long instance);

    /**
     * 色をセットするメソッドです。
     *
     * @param index 設定するインデックス
     * @param red 赤
     * @param green 緑
     * @param blue 青
     * @return 処理結果
     */
    private native boolean ndkSetColor(long instance, int index, int red, int green, int blue);

    /**
     * DataMinより小さい場合の色のマップをセットします。
     *
     * @param color 色
     * @return 処理結果
     */
    private native boolean ndkSetLessThanMinDataColor(long instance, int color);

    /**
     * DataMaxより大きい場合の色のマップをセットします。
     *
     * @param color 色
     * @return 処理結果
     */
    private native boolean ndkSetMoreThanMaxDataColor(long instance, int color);

    private void setColor(int index, int red, int green, int blue) {
        ndkSetColor(mInstance, index, red, green, blue);
    }

    /**
     * DataMinより小さい場合の色のマップをセットします。
     *
     * @param color 色
     */
    public void setLessThanMinDataColor(int color) {
        // Unlike setColorMap, this colour is passed as one packed int rather than split into
        // channels.
        ndkSetLessThanMinDataColor(mInstance, color);
    }

    /**
     * DataMaxより大きい場合の色のマップをセットします。
     *
     * @param color 色
     */
    public void setMoreThanMaxDataColor(int color) {
        ndkSetMoreThanMaxDataColor(mInstance, color);
    }
}
