package com.sysazo.components.map3.render.ndk.gl;

import android.graphics.Color;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import app.map.draw.RenderContext;

/**
 * 経路誘導矢印を描画するクラスです。
 *
 */
public class NTNvGLRoutePelmeFen {

    /**
     * Handle to the native arrow. It is 0 after destroy, and any later call passes that 0 straight
     * to native code.
     */
    private long mInstance;

    /**
     * コンストラクタ
     *
     */
    public NTNvGLRoutePelmeFen() {
        // The native object is created eagerly, so every instance has to be paired with destroy to
        // release it.
        mInstance = ndkCreate();
    }

    /**
     * インスタンスを破棄する。
     */
    public void destroy() {
        // Release first, then clear the handle so the stale value is not kept.
        ndkDestroy(mInstance);
        mInstance = 0;
    }

    static {
        // Runs once at class initialization, so the native methods below are bound before the
        // first constructor call. This class loads more libraries than the stroke painters do.
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
        System.loadLibrary("TIAccess");
        System.loadLibrary("RS6");
        System.loadLibrary("NvSearcher");
        System.loadLibrary("NvRendererUtil");
    }

    /**
     * ネイティブインスタンス生成
     *
     * @return ネイティブインスタンス
     */
    private native long ndkCreate();

    /**
     * ネイティブインスタンス描画
     *
     * @param instance ネイティブインスタンス
     * @param renderContext レンダリング時のコンテキスト情報
     * @param projCamera 現在のカメラ位置
     * @return 処理結果
     */
    private native boolean ndkRender(long instance, long renderContext, long projCamera);

    /**
     * ネイティブ経路設定
     *
     * @param instance ネイティブインスタンス
     * @param rawRoute ネイティブ経路
     * @return 処理結果
     */
    private native boolean ndkSetRoute(long instance, long rawRoute);

    /**
     * ネイティブ経路位置設定
     *
     * @param instance ネイティブインスタンス
     * @param segment 経路のセグメント位置
     * @param node ノード位置
     * @param link リンク位置
     * @return 処理結果
     */
    private native boolean ndkSetRoutePosition(long instance, int segment, int node, int link);

    /**
     * ネイティブ長さをピクセル単位にするかを設定
     *
     * @param instance ネイティブインスタンス
     * @param isPixelHeadLength ピクセル単位フラグ
     * @return 処理結果
     */
    private native boolean ndkSetIsPixelLength(long instance, boolean isPixelHeadLength);

    /**
     * ネイティブ円形の矢頭かどうかを設定
     *
     * @param instance ネイティブインスタンス
     * @param isCircleCap 円形のフラグ
     * @return 処理結果
     */
    private native boolean ndkSetIsCircleCap(long instance, boolean isCircleCap);

    /**
     * ネイティブ矢尻の形を設定
     *
     * @param instance ネイティブインスタンス
     * @param isSharpArrow 矢尻の形のフラグ
     * @return 処理結果
     */
    private native boolean ndkSetIsSharpArrow(long instance, boolean isSharpArrow);

    /**
     * ネイティブ内側の線のスタイルの設定
     *
     * @param instance ネイティブインスタンス
     * @param r 赤
     * @param g 緑
     * @param b 青
     * @param a アルファ
     * @param ratio 太さ比率
     * @return 処理結果
     */
    private native boolean ndkSetInlineStyle(long instance, int r, int g, int b, int a, float ratio);

    /**
     * ネイティブ外側の線のスタイルの設定
     *
     * @param instance ネイティブインスタンス
     * @param r 赤
     * @param g 緑
     * @param b 青
     * @param a アルファ
     * @param ratio 太さ比率
     * @return 処理結果
     */
    private native boolean ndkSetOutlineStyle(long instance, int r, int g, int b, int a, float ratio);

    /**
     * ネイティブ矢頭長さの設定
     *
     * @param instance ネイティブインスタンス
     * @param length 長さ
     * @return 処理結果
     */
    private native boolean ndkSetHeadLength(long instance, float length);

    /**
     * ネイティブ胴体長さの設定
     *
     * @param instance ネイティブインスタンス
     * @param length 長さ
     * @return 処理結果
     */
    private native boolean ndkSetBodyLength(long instance, float length);

    /**
     * ネイティブインスタンス破棄
     *
     * @param instance ネイティブインスタンス
     * @return 処理結果
     */
    private native boolean ndkDestroy(long instance);

    /**
     * 描画
     *
     * @param renderContext レンダリング時のコンテキスト情報
     * @param projCamera 現在のカメラ位置
     */
    public void render(RenderContext renderContext, NTNvProjectionCamera projCamera) {
        long nativeContext = renderContext.getNative().getInstance();
        // The camera handle is read on every call. The boolean result is discarded, so a failed
        // render stays silent.
        ndkRender(mInstance, nativeContext, projCamera.getNative());
    }

    /**
     * 経路設定
     *
     * @param rawRoute ネイティブ経路
     */
    public void setRoute(long rawRoute) {
        // rawRoute is a native handle and is passed through without any check.
        ndkSetRoute(mInstance, rawRoute);
    }

    /**
     * 経路位置設定
     *
     * @param segment 経路のセグメント位置
     * @param node ノード位置
     * @param link リンク位置
     */
    public void setRoutePosition(int segment, int node, int link) {
        // The indices are passed as given, with no bounds check here.
        ndkSetRoutePosition(mInstance, segment, node, link);
    }

    /**
     * 長さをピクセル単位にするかを設定
     *
     * @param isPixelLength ピクセル単位フラグ
     */
    public void setIsPixelLength(boolean isPixelLength) {
        ndkSetIsPixelLength(mInstance, isPixelLength);
    }

    /**
     * 円形の矢頭かどうかを設定
     *
     * @param isCircleCap 円形のフラグ
     */
    public void setIsCircleCap(boolean isCircleCap) {
        ndkSetIsCircleCap(mInstance, isCircleCap);
    }

    /**
     * 矢尻の形を設定する。
     *
     * @param isSharpArrow 矢尻の形のフラグ
     */
    public void setIsSharpArrow(boolean isSharpArrow) {
        ndkSetIsSharpArrow(mInstance, isSharpArrow);
    }

    /**
     * 内側の線のスタイルを設定
     *
     * @param color ARGBカラー
     * @param ratio 太さ比率
     */
    public void setInlineStyle(int color, float ratio) {
        // The packed ARGB int is split into 0-255 channels. For example, 0x80FF0000 gives r=255,
        // g=0, b=0, a=128. The native order is r, g, b, a, not ARGB.
        ndkSetInlineStyle(mInstance, Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color), ratio);
    }

    /**
     * 外側の線のスタイルを設定
     *
     * @param color ARGBカラー
     * @param ratio 太さ比率
     */
    public void setOutlineStyle(int color, float ratio) {
        // Same channel split as setInlineStyle.
        ndkSetOutlineStyle(mInstance, Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color), ratio);
    }

    /**
     * 矢頭の長さの設定
     *
     * @param headLength 長さ
     */
    public void setHeadLength(float headLength) {
        ndkSetHeadLength(mInstance, headLength);
    }


    /**
     * 胴体の長さの設定
     *
     * @param bodyLength 長さ
     */
    public void setBodyLength(float bodyLength) {
        ndkSetBodyLength(mInstance, bodyLength);
    }
}
