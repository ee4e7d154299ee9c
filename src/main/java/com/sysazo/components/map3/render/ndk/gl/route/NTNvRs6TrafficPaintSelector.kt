/*
 * Lazily builds a native selector that picks a stroke painter by traffic state. getNative creates
 * the native object on first use and offers each category to onCreatePainter, in declaration order
 * from REALTIME_CROWDED (1) to PREDICTION_CONGESTED (4). Each non-null painter is registered
 * natively under its category value and remembered in mPainterList. preRenderPainter, onLoad and
 * destroy walk that list, so before the first getNative they reach no painter. destroy tears down
 * the painters before the native selector and zeroes the handle, letting getNative rebuild.
 */
package com.sysazo.components.map3.render.ndk.gl.route

import app.map.draw.RenderContext
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter

/**
 * 渋滞状況に応じたペイントを選択するセレクタ。
 */
abstract class NTNvRs6TrafficPaintSelector {

    /**
     * value is the category ID passed to ndkSetPainter, so the numbers must match the native side.
     */
    enum class NTRs6TrafficCategory(internal val value: Int) {
        /** 現況の混雑 */
        REALTIME_CROWDED(1),
        /** 現況の渋滞 */
        REALTIME_CONGESTED(2),
        /** 予測の混雑 */
        PREDICTION_CROWDED(3),
        /** 予測の渋滞 */
        PREDICTION_CONGESTED(4),
    }

    private var mInstance: Long = 0L
    private val mPainterList = mutableListOf<INTNvGLStrokePainter>()

    /**
     * 描画に用いるPainterを生成する。
     * @param category 渋滞状況
     * @return Painterインスタンス
     */
    abstract fun onCreatePainter(category: NTRs6TrafficCategory): INTNvGLStrokePainter?

    private fun createPainter(category: NTRs6TrafficCategory) {
        // A null result leaves that category without a painter on both the native side and in the
        // list.
        onCreatePainter(category)?.let { painter ->
            ndkSetPainter(mInstance, category.value, painter.native)
            mPainterList.add(painter)
        }
    }

    /**
     * 各Painterにアンロードを通知する。
     */
    fun onLoad() {
        mPainterList.forEach {
            it.onUnload()
        }
    }

    /**
     * Painterとネイティブのセレクタを破棄する。
     */
    fun destroy(graphicContext: RenderContext?) {
        mPainterList.forEach {
            it.destroy(graphicContext)
        }
        mPainterList.clear()
        ndkDestroy(mInstance)
        mInstance = 0L
    }

    /**
     * ポインタを取得する。未生成の場合は生成してPainterを設定する。
     */
    fun getNative(): Long {
        if (mInstance == 0L) {
            mInstance = ndkCreate()
            NTRs6TrafficCategory.entries.forEach { createPainter(it) }
        }
        return mInstance
    }

    /**
     * 描画前に各Painterを準備する。
     */
    fun preRenderPainter(graphicContext: RenderContext?) {
        mPainterList.forEach {
            it.preRender(graphicContext)
        }
    }

    private external fun ndkCreate(): Long
    private external fun ndkSetPainter(inst: Long, category: Int, painterInst: Long): Boolean
    private external fun ndkDestroy(inst: Long): Boolean
}
