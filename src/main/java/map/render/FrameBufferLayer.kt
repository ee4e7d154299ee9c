/*
 * An overlay layer on the map renderer whose draw is synchronized on the layer. It returns false
 * for every input vector, so it consumes none, and it drops its render target and surface on
 * unload.
 */
package map.render

import app.geo.RgbaColor
import app.map.draw.RenderContext as DrawContext
import app.map.draw.Frame
import app.map.draw.RenderFrame
import app.map.input.IndexedVector
import app.map.layer2.MapRenderer as RenderContext
import app.map.layer3.BaseOverlayLayer

internal class FrameBufferLayer(renderContext: RenderContext) : BaseOverlayLayer(renderContext) {
    private var renderTarget: RenderFrame? = null
    private var surface: Frame? = null

    @Synchronized
    override fun draw(drawContext: DrawContext?, renderContext: RenderContext?) {
    }

    override fun handleVector(input: IndexedVector?): Boolean {
        return false
    }

    override fun prepare(drawContext: DrawContext?) {
    }

    /**
     * Clearing both references lets the frame objects be garbage collected once nothing else holds
     * them.
     */
    override fun onUnload() {
        renderTarget = null
        surface = null
    }

    override fun onDestroy() {
    }

    companion object {
        private val FRAME_BUFFER_CLEAR_COLOR: RgbaColor = RgbaColor(1F, 1F, 1F, 0F)
    }
}
