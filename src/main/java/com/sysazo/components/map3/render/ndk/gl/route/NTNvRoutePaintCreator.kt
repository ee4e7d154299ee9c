package com.sysazo.components.map3.render.ndk.gl.route

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter

/**
 * 経路の描画に用いるPainterを生成する。
 */
abstract class NTNvRoutePaintCreator {

    /**
     * Painterを生成する。呼ぶたびに新しいインスタンスを返す。
     */
    abstract fun onCreatePainter(): INTNvGLStrokePainter

    /**
     * Painterを生成する。
     */
    fun create(): INTNvGLStrokePainter = onCreatePainter()
}
