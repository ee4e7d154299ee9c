/*
 * Draws route segments as an overlay in three passes: area strokes, then line strokes, each picked
 * by the segment's key, and last the items whose road width id matches, painted with the route and
 * then the border painter. The segment list is shared with removeSegment, so both take the same
 * ReentrantLock. Draw copies the list into renderQueue under that lock and iterates the copy.
 * Input vectors are never consumed, and prepare, destroy and unload do nothing.
 */
package map.route.overlay

import app.map.layer2.MapLayerRenderer
import app.map.layer2.MapRenderer as RenderContext
import app.map.draw.RenderContext as DrawContext
import app.map.input.IndexedVector
import app.map.layer3.BaseOverlayLayer
import app.route.RouteGuideMessages
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter
import java.util.LinkedList
import java.util.concurrent.locks.ReentrantLock

class RouteStrokeLayer(context: RenderContext) : BaseOverlayLayer(context) {
    var borderPainter: INTNvGLStrokePainter? = null
    val linePainters = LinkedHashMap<String, INTNvGLStrokePainter>()
    val areaPainters = LinkedHashMap<String, INTNvGLStrokePainter>()
    var routePainter: INTNvGLStrokePainter? = null
    val multiSegmentList = RouteGuideMessages.newSynchronizedList()
    val renderQueue = LinkedList<RouteSegment>()
    var roadWidthId: String? = null
    val lock = ReentrantLock()
    override fun prepare(drawContext: DrawContext) {}
    override fun draw(drawContext: DrawContext, env: RenderContext) {
        // Nothing is drawn unless both painter maps hold at least one entry, even when a segment
        // would only need one of them.
        if (linePainters.isEmpty() || areaPainters.isEmpty()) {
            return
        }
        val camera = (env as MapLayerRenderer).camera
        // The camera is switched to perspective projection before any pass runs.
        camera.setProjectionPerspective()
        lock.lock()
        try {
            // Draw from a snapshot of the segment list taken under the lock
            renderQueue.clear()
            @Suppress("UNCHECKED_CAST")
            renderQueue.addAll(multiSegmentList as List<RouteSegment>)
            for (routeSegment in renderQueue) {
                val painter = areaPainters[routeSegment.key]
                if (painter != null) {
                    val camera = env.camera
                    val data = env.currentFloor
                    // Each segment is rendered while holding its own monitor; when the current
                    // floor is indoor the segment is skipped.
                    synchronized(routeSegment) {
                        if (!data.isIndoor) {
                            routeSegment.segmentPainter.render(drawContext, camera, painter)
                        }
                    }
                }
            }
            for (routeSegment in renderQueue) {
                val painter = linePainters[routeSegment.key]
                if (painter != null) {
                    val camera = env.camera
                    val data = env.currentFloor
                    synchronized(routeSegment) {
                        if (!data.isIndoor) {
                            routeSegment.segmentPainter.render(drawContext, camera, painter)
                        }
                    }
                }
            }
            for (routeSegment2 in renderQueue) {
                // A null roadWidthId returns from draw at this point, after both stroke passes
                // have drawn; the finally block still releases the lock.
                if (roadWidthId == null) return
                for (item in routeSegment2.painterItems) {
                    if (item.roadItem.roadWidthId == roadWidthId) {
                        // For each matching item the route painter draws first and the border
                        // painter second.
                        item.render(drawContext, env.camera, routePainter)
                        item.render(drawContext, env.camera, borderPainter)
                    }
                }
            }
        } finally {
            lock.unlock()
        }
    }

    override fun handleVector(event: IndexedVector): Boolean {
        return false
    }

    override fun onDestroy() {}
    override fun onUnload() {}
    /**
     * Takes the same lock as draw, so a removal waits until any frame in progress has finished
     * drawing.
     */
    fun removeSegment(segment: RouteSegment) {
        lock.lock()
        try {
            multiSegmentList.remove(segment)
        } finally {
            lock.unlock()
        }
    }
}
