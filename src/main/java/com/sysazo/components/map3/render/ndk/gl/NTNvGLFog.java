package com.sysazo.components.map3.render.ndk.gl;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import app.map.draw.RenderContext;

/**
 * GL環境でのフォグを表現するクラスです。
 *
 */
public class NTNvGLFog {

    /**
     * 設定されているFogパラメータを基に、Fogを有効化します。
     *
     * @param renderContext レンダリング時のコンテキスト情報
     * @param projCamera 現在のカメラ位置
     */
    public static void Enable(RenderContext renderContext, NTNvProjectionCamera projCamera) {
        // The native context handle is read on every call rather than cached, so each call acts on
        // whatever native context the given RenderContext holds at that moment.
        long nativeContext = renderContext.getNative().getInstance();
        // The boolean result from the native side is discarded, so a failed enable is not reported
        // to the caller.
        ndkEnable(nativeContext, projCamera.getNative());
    }

    /**
     * Fogを無効にします。
     *
     * @param renderContext レンダリング時のコンテキスト情報
     */
    public static void Disable(RenderContext renderContext) {
        long nativeContext = renderContext.getNative().getInstance();
        // Only the context is needed to turn fog off; no camera is read.
        ndkDisable(nativeContext);
    }

    /**
     * Fogの設定値を更新します。
     *
     * @param renderContext レンダリング時のコンテキスト情報
     * @param projCamera 現在のカメラ位置
     */
    public static void Update(RenderContext renderContext, NTNvProjectionCamera projCamera) {
        long nativeContext = renderContext.getNative().getInstance();
        // Uses the same two handles as Enable; the native result is ignored here too.
        ndkUpdate(nativeContext, projCamera.getNative());
    }

    /**
     * Fogの色を設定します。
     *
     * @param renderContext レンダリング時のコンテキスト情報
     * @param red 色のR値
     * @param green 色のG値
     * @param blue 色のB値
     */
    public static void SetColor(RenderContext renderContext, float red, float green, float blue) {
        long nativeContext = renderContext.getNative().getInstance();
        // Components are passed as floats unchanged, with no range check or clamping on this side.
        ndkSetColor(nativeContext, red, green, blue);
    }

    /**
     * ネイティブFog有効化
     *
     * @param renderContext レンダリング時のコンテキスト情報
     * @param projCamera 現在のカメラ位置（ネイティブ）
     * @return 処理結果
     */
    private static native boolean ndkEnable(long renderContext, long projCamera);

    /**
     * ネイティブFog無効化
     *
     * @param renderContext レンダリング時のコンテキスト情報
     * @return 処理結果
     */
    private static native boolean ndkDisable(long renderContext);

    /**
     * ネイティブFog 更新
     *
     * @param renderContext レンダリング時のコンテキスト情報
     * @param projCamera 現在のカメラ位置（ネイティブ）
     * @return 処理結果
     */
    private static native boolean ndkUpdate(long renderContext, long projCamera);

    /**
     * ネイティブFog色設定
     *
     * @param renderContext レンダリング時のコンテキスト情報
     * @param red R値
     * @param green G値
     * @param blue B値
     * @return 処理結果
     */
    private static native boolean ndkSetColor(long renderContext, float red, float green, float blue);
}
