/*
 * Draws the current bus route data source with a line renderer and turns taps into a picked label
 * on that data. draw copies the map environment's camera into a private camera, switches the
 * environment camera to perspective, renders currentLayer, and then records it as pendingLayer.
 * handleVector works only with pendingLayer and the copied camera, so picking works only after at
 * least one draw. Both methods are synchronized on the layer, so a tap never reads the camera or
 * data while a frame is updating them.
 */
package app.busroute

import app.map.draw.DataSource
import app.map.draw.GeometryCollider
import app.map.draw.LineRenderer
import app.map.draw.NoOpDataSource
import app.map.draw.RenderContext
import app.map.input.IndexedVector
import app.map.layer2.MapRenderer as MapEnvironment
import app.map.layer2.MapLayerRenderer
import app.map.layer3.BaseOverlayLayer
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera

class BusRouteLayer(context: MapEnvironment?): BaseOverlayLayer(context) {

    companion object {
        // タッチ位置周辺を検索する範囲の基準サイズ
        private const val SEARCH_AREA_BASE_SIZE = 40.0
    }

    internal var currentLayer: DataSource = NoOpDataSource.INSTANCE
    internal var pendingLayer: DataSource = NoOpDataSource.INSTANCE
    private val renderer = LineRenderer()
    private val picker = GeometryCollider()

    private val camera = NTNvProjectionCamera()

    override fun onUnload() {
    }

    override fun prepare(context: RenderContext) {
    }

    @Synchronized
    override fun draw(context: RenderContext, env: MapEnvironment) {
        // Nothing is drawn while no data source has been assigned, so pendingLayer also stays
        // unchanged.
        if (this.enabled && this.currentLayer != NoOpDataSource.INSTANCE) {
            this.camera.set((env as MapLayerRenderer).camera)
            (env as MapLayerRenderer).camera.setProjectionPerspective()

            this.renderer.setDataSource(this.currentLayer)
            this.renderer.draw(context, (env as MapLayerRenderer).camera)

            // Taps are tested only against data that has been drawn with the camera copied above.
            this.pendingLayer = this.currentLayer
        }
    }

    override fun onDestroy() {
        camera.destroy()
    }

    @Synchronized
    override fun handleVector(motion: IndexedVector): Boolean {
        // A data source whose native instance handle is zero cannot be given to the native
        // collider, so the tap is ignored.
        if (this.enabled && this.pendingLayer != NoOpDataSource.INSTANCE && this.pendingLayer.getNative().instance != 0L) {
            if (motion.index != 4) {
                // index が 4 以外の場合、処理を行わない。
                return false
            }
            if (camera.skyRect.contains(motion.vector.x, motion.vector.y)) {
                // タッチ位置が空であるため、処理を行わない。
                return false
            }
            if (motion.index == 4) {
                val touchLocation = camera.clientToWorld(motion.vector.x, motion.vector.y)
                this.picker.nativeCollider.setDataSource(this.pendingLayer.getNative())
                val ratio = camera.worldToPixelScale
                // The radius widens with the fractional part of the zoom, by a factor of 1 up to
                // just under 2. For example, a pixel scale of (2, 4) at zoom 15.3 gives 40 / 2 *
                // 1.3 = 26.
                val searchAreaSize = SEARCH_AREA_BASE_SIZE / minOf(ratio.x, ratio.y) * (camera.tileZoomLevel + 1 - camera.tileZoomLevel.toInt())
                val label = this.picker.nativeCollider.findNearestWithExpandLocation(touchLocation, searchAreaSize)
                val name = label.text
                // A label with null or empty text counts as a miss, and false lets the event go to
                // other handlers.
                if (!name.isNullOrEmpty()) {
                    pendingLayer.addOverlay(label)
                    return true
                }
                return false
            } else {
                return false
            }
        }
        return false
    }
}
