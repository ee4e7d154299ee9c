/*
 * Declares a renderer: initialize and dispose take a graphic context, setDataSource gives it its
 * input, and draw takes a camera and reports whether anything was drawn.
 */
package com.sysazo.components.map3.render.ndk.mapengine

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera

/**
 * データソースの描画物を描くもの.
 */
interface NativeIRenderer {
    val instance: Long
    fun destroy()
    fun initialize(graphicContext: NativeGraphicContext)
    fun dispose(graphicContext: NativeGraphicContext)

    /** @return 描画したとき true */
    fun draw(graphicContext: NativeGraphicContext, camera: NTNvProjectionCamera): Boolean
    fun setDataSource(dataSource: NativeIDataSource)
}
