/*
 * Draws a PolygonRenderer scene over the map using the MapLayerRenderer's camera. Nothing is drawn
 * until both contexts are passed and program is set, and the layer ignores taps.
 */
package app.map.layer

import app.map.draw.BlendFactor
import app.map.draw.GlRenderContext
import app.map.draw.PolygonRenderer
import app.map.draw.RenderContext
import app.map.draw.RenderDataSource
import app.map.input.IndexedVector
import app.map.layer2.MapLayerRenderer
import app.map.layer3.BaseOverlayLayer

class AlphaBlendLayer(context: app.map.layer2.MapRenderer) : BaseOverlayLayer(context) {
    var program: RenderDataSource? = null
    val scene: PolygonRenderer = PolygonRenderer()

    override fun draw(renderCtx: RenderContext?, mapCtx: app.map.layer2.MapRenderer?) {
        if (renderCtx == null || mapCtx == null || this.program == null) return
        val sourceFactor = BlendFactor.SRC_ALPHA
        val destinationFactor: BlendFactor = BlendFactor.ONE_MINUS_SRC_ALPHA
        (renderCtx as GlRenderContext).setBlendFunc(sourceFactor, destinationFactor)
        val scene2: PolygonRenderer = this.scene
        val cameraUBO = (mapCtx as MapLayerRenderer).camera
        if (scene2.draw(renderCtx, cameraUBO)) {
            notifyChanged()
        }
    }

    override fun onDestroy() {
        this.scene.nativeRenderer.destroy()
    }

    override fun onUnload() {
    }

    override fun prepare(renderCtx: RenderContext?) {
    }

    override fun handleVector(tapInfo: IndexedVector?): Boolean {
        return false
    }
}
