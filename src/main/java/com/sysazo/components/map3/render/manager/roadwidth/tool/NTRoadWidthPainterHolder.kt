/*
 * Creates and owns solid GL stroke painters for road width lines. Each registered line style gets
 * one inner and one outer painter, and a single inner and outer pair serves the focused style.
 * Callers register styles with the add methods and the focused creators. onUnload asks every
 * painter to unload. dispose destroys every painter with the render context and empties the maps.
 */
package com.sysazo.components.map3.render.manager.roadwidth.tool

import android.content.Context
import app.map.draw.RenderContext
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter
import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeSolidPainter

class NTRoadWidthPainterHolder(val context: Context) {

    /**
     * Keyed by the style object, and NTRoadWidthLineStyle doesn't override equals, so two styles
     * with the same colours and widths get separate entries.
     */
    var inLinePainterMap = mutableMapOf<NTRoadWidthLineStyle, INTNvGLStrokePainter>()
    var outLinePainterMap = mutableMapOf<NTRoadWidthLineStyle, INTNvGLStrokePainter>()
    var focusedInLinePainter: INTNvGLStrokePainter? = null
    var focusedOutLinePainter: INTNvGLStrokePainter? = null

    fun addInLinePainter(lineStyle: NTRoadWidthLineStyle) {
        val inLinePainter = createPainter(lineStyle.inColor, lineStyle.inWidth)
        inLinePainterMap.put(lineStyle, inLinePainter)
    }

    fun addOutLinePainter(lineStyle: NTRoadWidthLineStyle) {
        val outLinePainter = createPainter(lineStyle.outColor, lineStyle.outWidth)
        outLinePainterMap.put(lineStyle, outLinePainter)
    }

    fun dispose(graphicContext: RenderContext?) {
        inLinePainterMap.values.forEach { destroyPainter(graphicContext, it) }
        inLinePainterMap.clear()
        outLinePainterMap.values.forEach { destroyPainter(graphicContext, it) }
        outLinePainterMap.clear()
        // The focused painters are destroyed and then set to null, so a later create call starts
        // from an empty slot.
        destroyPainter(graphicContext, focusedInLinePainter)
        focusedInLinePainter = null
        destroyPainter(graphicContext, focusedOutLinePainter)
        focusedOutLinePainter = null
    }

    fun onUnload() {
        inLinePainterMap.values.forEach { unloadPainter(it) }
        outLinePainterMap.values.forEach { unloadPainter(it) }
        unloadPainter(focusedInLinePainter)
        unloadPainter(focusedOutLinePainter)
    }

    private fun createPainter(color: Int, width: Float): INTNvGLStrokePainter {
        return NTNvGLStrokeSolidPainter(color, width, false)
    }

    private fun destroyPainter(graphicContext: RenderContext?, painter: INTNvGLStrokePainter?) {
        // Null painters, such as a focused painter that was never created, are skipped here and in
        // unloadPainter.
        painter ?: return
        painter.destroy(graphicContext)
    }

    private fun unloadPainter(painter: INTNvGLStrokePainter?) {
        painter ?: return
        painter.onUnload()
    }

    fun createFocusedInLinePainter(focusedLineStyle: NTRoadWidthLineStyle) {
        focusedInLinePainter = createPainter(focusedLineStyle.inColor, focusedLineStyle.inWidth)
    }

    fun createFocusedOutLinePainter(focusedLineStyle: NTRoadWidthLineStyle) {
        focusedOutLinePainter = createPainter(focusedLineStyle.outColor, focusedLineStyle.outWidth)
    }
}
