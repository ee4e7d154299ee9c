/*
 * Lets a subclass supply one stroke painter per road-width category and registers those painters
 * with a native selector. getNativeInternal creates the native object lazily and asks
 * onCreatePainter for each of the three categories. Each painter that comes back is given to
 * native code and also kept in a list. preRenderPainterInternal, onLoadInternal and
 * destroyInternal forward to every painter in that list. destroyInternal also frees the native
 * object, so a later getNativeInternal builds everything again.
 */
package com.sysazo.components.map3.render.ndk.gl.route

import app.map.draw.RenderContext
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter

/**
 * 道路幅に応じたペイントを選択するセレクタ。
 */
abstract class NTNvRs6RoadWidthPaintSelector {

    /**
     * value is the integer id passed to native code together with each painter's handle.
     */
    enum class NTRs6RoadWidthType(internal val value: Int) {
        /** 幅狭道路カテゴリID */
        TOO_NARROW(1),
        /** 狭道路カテゴリID */
        NARROW(2),
        /** 広い道路カテゴリID */
        BROAD(3),
    }

    private var mInstance: Long = 0L
    private val mPainterList = mutableListOf<INTNvGLStrokePainter>()

    /**
     * 描画に用いるPainterを生成する。
     * @param roadWidthType 幅カテゴリ
     * @return Painterインスタンス
     */
    abstract fun onCreatePainter(roadWidthType: NTRs6RoadWidthType): INTNvGLStrokePainter?

    private fun createPainter(roadWidthType: NTRs6RoadWidthType) {
        // A null painter is skipped, so that category gets no painter on the native side and none
        // in the list.
        onCreatePainter(roadWidthType)?.let { painter ->
            ndkSetPainter(mInstance, roadWidthType.value, painter.native)
            mPainterList.add(painter)
        }
    }

    /**
     * 各Painterにアンロードを通知する。
     */
    @JvmName("onLoadInternal")
    internal fun onLoadInternal() {
        // Despite the name, this calls onUnload on each painter.
        mPainterList.forEach {
            it.onUnload()
        }
    }

    @JvmName("destroyInternal")
    internal fun destroyInternal(graphicContext: RenderContext?) {
        mPainterList.forEach {
            it.destroy(graphicContext)
        }
        // The list must be cleared because a later getNativeInternal calls onCreatePainter again
        // and would otherwise add a second set of painters.
        mPainterList.clear()
        ndkDestroy(mInstance)
        // Resetting to 0 lets getNativeInternal detect the destroyed state and rebuild the native
        // object and its painters.
        mInstance = 0L
    }

    /**
     * ポインタを取得する。未生成の場合は生成してPainterを設定する。
     *
     * @return ポインタ
     */
    @JvmName("getNativeInternal")
    internal fun getNativeInternal(): Long {
        if (mInstance == 0L) {
            mInstance = ndkCreate()
            createPainter(NTRs6RoadWidthType.TOO_NARROW)
            createPainter(NTRs6RoadWidthType.NARROW)
            createPainter(NTRs6RoadWidthType.BROAD)
        }
        return mInstance
    }

    @JvmName("preRenderPainterInternal")
    internal fun preRenderPainterInternal(graphicContext: RenderContext?) {
        // Before the first getNativeInternal the list is empty, so this does nothing.
        mPainterList.forEach {
            it.preRender(graphicContext)
        }
    }

    private external fun ndkCreate(): Long
    private external fun ndkSetPainter(inst: Long, roadWidthType: Int, painterInst: Long): Boolean
    private external fun ndkDestroy(inst: Long): Boolean
}
