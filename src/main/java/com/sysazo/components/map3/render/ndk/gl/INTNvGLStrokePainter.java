package com.sysazo.components.map3.render.ndk.gl;

import app.map.draw.RenderContext;

/**
 * Strokeの修飾を行うインターフェースクラス。
 *
 */
public interface INTNvGLStrokePainter {

    /**
     * 描画前の処理を行う。
     */
    void preRender(RenderContext context);

    /**
     * インスタンスを破棄する。
     */
    void destroy(RenderContext context);

    /**
     * ネイティブのインスタンスを取得する。
     *
     * @return ネイティブインスタンス
     */
    long getNative();

    /**
     * アンロード時の処理を行う。
     */
    void onUnload();

}
