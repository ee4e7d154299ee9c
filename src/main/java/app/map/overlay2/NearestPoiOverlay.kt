/*
 * Draws a line data source and answers touches by finding the nearest point of interest in the
 * source that was last drawn, then adding that hit to the source as an overlay. draw passes the
 * map camera to a private camera's set and records activeLayer. handleVector reads both of them,
 * and the two methods lock the same overlay, so a query never runs in the middle of a frame.
 */
package app.map.overlay2

import app.map.draw.DataSource
import app.map.draw.RenderContext as DrawContext
import app.map.draw.GeometryCollider
import app.map.draw.LineRenderer
import app.map.draw.NoOpDataSource
import app.map.input.IndexedVector
import app.map.layer2.MapLayerRenderer
import app.map.layer2.MapRenderer as RenderContext
import app.map.layer3.BaseOverlayLayer
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera
import kotlin.math.min

internal class NearestPoiOverlay(
    context: RenderContext?
) : BaseOverlayLayer(context) {
    companion object {
        private const val BASE_ZOOM_LEVEL = 40.0
    }

    internal var baseLayer: DataSource = NoOpDataSource.INSTANCE
    /**
     * Starts as the no-op source, so touches are refused until draw has run with a real base
     * layer.
     */
    internal var activeLayer: DataSource? = baseLayer
    val renderer = LineRenderer()
    private val poiSearcher = GeometryCollider()
    private val camera = NTNvProjectionCamera()

    override fun prepare(context: DrawContext) {

    }

    @Synchronized
    override fun draw(
        drawContext: DrawContext,
        mapContext: RenderContext
    ) {
        if (!enabled)
            return
        // With no real source, the no-op marker is stored so that handleVector refuses touches.
        if (baseLayer == NoOpDataSource.INSTANCE) {
            activeLayer = baseLayer
            return
        }
        // This cast is unchecked: any other renderer type throws ClassCastException here.
        mapContext as MapLayerRenderer
        camera.set(mapContext.camera)

        // This local shadows the field, so the perspective projection and the drawing use the
        // map's camera, not the private one that handleVector reads.
        val camera = mapContext.camera
        camera.setProjectionPerspective()
        renderer.setDataSource(baseLayer)
        renderer.draw(drawContext, camera)
        activeLayer = baseLayer
    }

    @Synchronized
    override fun handleVector(touch: IndexedVector): Boolean {
        if (!enabled)
            return false
        if (activeLayer == NoOpDataSource.INSTANCE)
            return false

        // the native data source has no instance
        if (activeLayer?.native?.instance == 0L) {
            return false
        }
        val points =
            touch.vector

        // Vectors with any other index are ignored before any query is made.
        if (touch.index != 4) {
            return false
        }

        val sky = camera.skyRect
        if (sky.contains(points.x, points.y))
            return false
        // query poi
        val hit =
            camera.clientToWorld(points.x, points.y)
        activeLayer?.let {
            poiSearcher.nativeCollider.setDataSource(it.native)
        }

        val aspectRatio =
            camera.getWorldToPixelScale()

        // search distance scaled by the tile zoom level
        val minScale =
            BASE_ZOOM_LEVEL / min(
                aspectRatio.x,
                aspectRatio.y
            )
        // The radius is minScale times one plus the fractional tile zoom, a factor from 1 up to
        // under 2 for non-negative zoom. Example: pixel scales 2 and 4 give 40 / 2 = 20, and zoom
        // 15.3 gives 15.3 + 1 − 15 = 1.3, so the distance is 26.
        val distance =
            (minScale
                    *
                    (camera.getTileZoomLevel() + 1.0f
                            -
                            camera.getTileZoomLevel().toInt()))

        val info =
            poiSearcher.nativeCollider.findNearestWithExpandLocation(
                hit,
                distance
            )
        // A hit with null or empty text is not consumed and adds nothing.
        if (info.text == null || info.text.isEmpty()) {
            return false
        }

        activeLayer?.addOverlay(info)

        return true
    }

    override fun onUnload() {

    }

    override fun onDestroy() {
        // Releases the private camera; prepare and onUnload have no work to do.
        camera.destroy()
    }
}
