/*
 * Overlay layer that draws a LineRenderer through the map camera switched to perspective
 * projection, only while enabled and after a data source has been set. draw and setScene are both
 * synchronized on the instance, so a source swap cannot interleave with a frame; vector events are
 * reported unhandled and prepare and unload do nothing.
 */
package app.render

import app.map.draw.DataSource
import app.map.draw.RenderContext as DrawContext
import app.map.draw.LineRenderer
import app.map.layer2.MapLayerRenderer
import app.map.layer2.MapRenderer as RenderContext
import app.map.input.IndexedVector
import app.map.layer3.BaseOverlayLayer

class ProjectionRenderer (env: RenderContext) : BaseOverlayLayer(env) {

    val renderer = LineRenderer()
    var scene: DataSource? = null
        private set

    @Synchronized
    override fun draw(renderContext: DrawContext, env: RenderContext) {
        if (enabled && scene != null) {
            // Throws ClassCastException if env is not a MapLayerRenderer.
            val camera = (env as MapLayerRenderer).camera
            camera.setProjectionPerspective()
            renderer.draw(renderContext, camera)
        }
    }
    @Synchronized
    fun setScene(src: DataSource) {
        // Setting the same source again returns early, so the renderer is not handed it twice.
        if (scene == src) {
            return
        }
        scene = src
        renderer.setDataSource(src)
    }

    override fun handleVector(event: IndexedVector): Boolean {
        // Returning false reports every vector event as not handled.
        return false
    }

    override fun prepare(renderContext: DrawContext?) {
    }

    override fun onDestroy() {
        renderer.nativeRenderer.destroy()
    }

    override fun onUnload() {
    }
}
