/*
 * Keeps a set of GeoJSON figure items, draws their lines and polygons each frame, and resolves
 * taps against what was last drawn. addFigureItem and removeFigureItem maintain the item set and
 * one stroke painter group per line info. draw copies the map camera into a private camera,
 * renders lines and then polygons in ascending priority, and refills the visible segment and
 * polygon lists. handleVector then uses that copied camera and those lists to hit-test a tap,
 * trying polygons before lines, and calls the matching click listener. draw, handleVector, add,
 * remove and onUnload are synchronized on the layer.
 */
package app.segment

import android.content.Context
import android.graphics.PointF
import android.graphics.RectF
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigureLineInfo
import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigurePolygonInfo
import com.sysazo.components.map3.render.manager.geojsonfigure.type.NTGeoJsonFigureItem
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera
import app.map.draw.RenderContext as DrawContext
import geo.GeoUtils
import app.map.input.IndexedVector
import java.util.Collections
import kotlin.math.max
import kotlin.math.min
import app.map.layer3.BaseOverlayLayer
import app.map.layer2.MapLayerRenderer
import app.map.layer2.MapRenderer as RenderContext
import map.stroke.StrokePainterFactory

class GeoJsonFigureLayer(context: Context, info: RenderContext) : BaseOverlayLayer(info) {

    private val lineComparator = LineInfoComparator()
    private val polygonComparator = PolygonInfoComparator()

    /**
     * A set, so adding the same item twice has no effect.
     */
    private val figureItems = HashSet<NTGeoJsonFigureItem>()

    /**
     * Keyed by line info. An entry is dropped in renderLines once no item yields segments for that
     * info.
     */
    private val linePainters = LinkedHashMap<NTGeoJsonFigureLineInfo, PainterGroup>()
    /**
     * Scratch lists that are cleared and refilled during each render pass.
     */
    private val lineInfos = ArrayList<NTGeoJsonFigureLineInfo>()
    private val lineSegments = ArrayList<SegmentState>()

    private val polygonInfos = ArrayList<NTGeoJsonFigurePolygonInfo>()
    private val polygons = ArrayList<FigurePolygon>()

    /**
     * Rebuilt on each draw; the hit tests read only these lists.
     */
    private val visibleLineSegments = ArrayList<SegmentState>()
    private val visiblePolygons = ArrayList<FigurePolygon>()

    /**
     * 28 density-independent pixels in screen pixels, e.g. density 2.0 gives 56.
     */
    private val hitRadius: Int = (28 * context.resources.displayMetrics.density).toInt()

    /**
     * Private camera owned by this layer and destroyed in onDestroy.
     */
    private val camera = NTNvProjectionCamera()

    override fun prepare(paramRenderContext: DrawContext) {
        // do nothing
    }

    @Synchronized
    override fun draw(paramRenderContext: DrawContext, renderContext: RenderContext) {
        if (figureItems.isEmpty()) return
        val camera2 = (renderContext as MapLayerRenderer).camera
        // The copy is taken before the map camera is switched to perspective projection, and taps
        // are converted with this copy rather than the live camera.
        camera.set(camera2)
        camera2.setProjectionPerspective()
        // Each render pass also rebuilds the visible list that its hit test reads.
        renderLines(paramRenderContext, camera2)
        renderPolygons(paramRenderContext, camera2)
    }

    @Synchronized
    override fun handleVector(event: IndexedVector): Boolean {
        if (!enabled) return false
        if (event.index != 4) return false // クリック以外
        if (camera.skyRect.contains(event.vector.x, event.vector.y)) return false // 天球タッチ
        if (event.index == 4) {
            val touchLocation = camera.clientToWorld(event.vector.x, event.vector.y)
            // A polygon hit ends handling, so lines under a hit polygon never receive the tap.
            val hitPolygon = hitPolygons(touchLocation)
            if (hitPolygon) return true
            val hitLine = hitLines(touchLocation)
            if (hitLine) return true
        }
        return false
    }

    @Synchronized
    fun addFigureItem(item: NTGeoJsonFigureItem) {
        // Painter groups are created only for line infos not already mapped, so an info shared by
        // several items shares one group.
        if (figureItems.contains(item)) return
        figureItems.add(item)
        for (line in item.lineInfoList) {
            if (!linePainters.containsKey(line)) {
                linePainters[line] = PainterGroup(
                    line.strokeStyleTag,
                    StrokePainterFactory.createPainters(line.strokeStyleList)
                )
            }
        }
    }

    /**
     * Picks the highest-priority polygon containing the tap. Because only a strictly lower
     * priority is skipped, a tie goes to the later polygon, e.g. priorities 2, 5, 5 select the
     * third. Returns true on a hit even when no listener is set.
     */
    fun hitPolygons(touchLocation: NTGeoLocation): Boolean {
        var hitPolygon: FigurePolygon? = null
        var hitPriority = -1
        for (polygon in visiblePolygons) {
            if (!polygon.visible) continue
            val isHit = polygon.mNvGlPolygon?.intersectsPointByWorld(touchLocation) ?: true
            if (!isHit) continue // 反応していない
            if (polygon.polygonInfo.priority < hitPriority) continue // 優先度が低い
            hitPolygon = polygon
            hitPriority = polygon.polygonInfo.priority
        }
        if (hitPolygon == null) return false
        hitPolygon.clickListener?.onClickGeoJsonFigurePolygon(hitPolygon, touchLocation)
        return true
    }

    /**
     * Builds a square search box of hitRadius pixels around the tap, projects it to ground
     * coordinates, and asks each visible segment state for an intersecting polyline. A candidate
     * must be both nearer to the tap and of strictly higher priority than the current best.
     */
    fun hitLines(location: NTGeoLocation): Boolean {
        val designatePoint = PointF()
        // Degrees per pixel at this zoom and tile size times the pixel radius; half of it is added
        // on each side, e.g. 56 px at 0.00001 degrees per pixel gives a box 0.00056 degrees wide.
        val radius = GeoUtils.degreePerPixel(location, camera.getTileZoomLevel(), camera.getTileSize()) * hitRadius.toDouble()
        val radius2 = radius / 2.0
        val corner1 = NTGeoLocation(location.latitude - radius2, location.longitude - radius2)
        val corner2 = NTGeoLocation(location.latitude + radius2, location.longitude + radius2)
        val radiusn = camera.worldToGround(corner1)
        val radiusx = camera.worldToGround(corner2)
        // min and max keep the rect well formed whichever direction the projection maps latitude
        // and longitude.
        val rect = RectF(
            min(radiusn.x, radiusx.x),
            min(radiusn.y, radiusx.y),
            max(radiusn.x, radiusx.x),
            max(radiusn.y, radiusx.y)
        )
        // タッチ地点の地面座標
        val correctionPoint = camera.worldToGround(location.latitudeMillSec, location.longitudeMillSec)
        var intersectSegment: GeoJsonFigureSegment? = null
        var intersectMinX = Float.MAX_VALUE
        var intersectPriority = -1
        var intersectPoint: PointF? = null
        for (lineSegment in visibleLineSegments) {
            // Only segment states whose needsUpdate is true take part in hit testing.
            if (!lineSegment.needsUpdate) continue
            var segment: GeoJsonFigureSegment? = null
            synchronized(lineSegment) {
                // A non-zero result is taken as the id of the hit polyline, and designatePoint as
                // the point where it was hit; the id is matched to the painter-side segment below.
                val polylineID = lineSegment.multiSegment.intersectsByGround(camera, rect, 0f, designatePoint)
                if (polylineID != 0L) {
                    for (seg in lineSegment.painters) {
                        if (seg.isNative(polylineID)) {
                            segment = seg
                            break
                        }
                    }
                }
            }
            segment ?: continue
            val cx = correctionPoint.x - designatePoint.x
            val cy = correctionPoint.y - designatePoint.y
            // Squared distance is enough for comparison, so no square root is taken.
            val minx = cx * cx + cy * cy
            var z = -1
            // z becomes the highest priority among the segment's line infos, or -1 if it has none.
            for (lineInfo in segment!!.lineInfos) z = if (z > lineInfo.priority) z else lineInfo.priority
            // Example: a first hit at distance 10 with priority 3 is kept, and a later hit at
            // distance 5 with priority 3 is rejected because its priority is not higher.
            if (minx < intersectMinX && z > intersectPriority) {
                intersectMinX = minx
                intersectSegment = segment
                // Copied because designatePoint is overwritten by the next intersection query.
                intersectPoint = PointF(designatePoint.x, designatePoint.y)
                intersectPriority = z
            }
        }
        if (intersectSegment == null) return false
        if (intersectPoint != null) {
            // The hit point is truncated to whole ground units before it is converted back to a
            // world location for the listener.
            val touchLocation = camera.groundToWorld(intersectPoint.x.toInt(), intersectPoint.y.toInt())
            intersectSegment.listener.onClickGeoJsonFigureSegment(intersectSegment, touchLocation)
        }
        return true
    }

    fun renderPolygons(drawContext: DrawContext, camera: NTNvProjectionCamera) {
        // Polygon infos are gathered again from every item on each frame, so changes to items show
        // up on the next draw.
        polygonInfos.clear()
        for (item in figureItems) {
            polygonInfos.addAll(item.polygonInfoList)
        }
        visiblePolygons.clear()
        // Iterating over a copy lets hidden infos be removed from the list itself.
        for (polygonInfo in ArrayList(polygonInfos)) if (!polygonInfo.isVisible) polygonInfos.remove(polygonInfo)
        try {
            // Ascending priority puts higher priorities later in the draw order. If the sort
            // throws, the exception is ignored and the list keeps whatever order it has.
            Collections.sort(polygonInfos, polygonComparator)
        } catch (_: IllegalArgumentException) {
        }
        for (polygonInfo in polygonInfos) {
            // Collects, across all items, the figures that belong to this one info.
            polygons.clear()
            for (item in figureItems) {
                val polys = item.getPolygonList(polygonInfo)
                if (polys != null) polygons.addAll(polys)
            }
            if (!polygons.isEmpty()) {
                for (polygon in polygons) {
                    polygon.mNvGlPolygon ?: continue
                    // Holding the polygon's lock keeps destroy, dispose and unload from running in
                    // the middle of the texture update and render.
                    val lock = polygon.lock
                    lock.lock()
                    try {
                        polygon.updateTexture(drawContext)
                        val nvGlPolygon = polygon.mNvGlPolygon
                        // Colors and line width are reapplied from the info on every frame, so
                        // edits to the info take effect on the next draw.
                        nvGlPolygon.setColor(polygon.polygonInfo.polygonColor)
                        nvGlPolygon.setLineColor(polygon.polygonInfo.polylineColor)
                        nvGlPolygon.setLineWidth(polygon.polygonInfo.polylineWidth.toFloat())
                        polygon.mNvGlPolygon.render(drawContext, camera)
                    } finally {
                        lock.unlock()
                    }
                }
            }
            if (!polygons.isEmpty()) visiblePolygons.addAll(polygons)
            polygons.clear()
        }
    }

    fun renderLines(drawContext: DrawContext, camera: NTNvProjectionCamera) {
        if (linePainters.isEmpty()) return
        lineInfos.clear()
        // Candidate line infos are exactly the keys of linePainters.
        lineInfos.addAll(linePainters.keys)
        visibleLineSegments.clear()
        for (lineInfo in ArrayList(lineInfos)) if (!lineInfo.isVisible) lineInfos.remove(lineInfo)
        try {
            Collections.sort(lineInfos, lineComparator)
        } catch (_: IllegalArgumentException) {
        }
        for (lineInfo in lineInfos) {
            lineSegments.clear()
            for (item in figureItems) {
                val segment = item.getMultiSegment(lineInfo)
                if (segment != null) lineSegments.add(segment)
            }
            if (lineSegments.isEmpty()) {
                // When no item yields segments, the group is removed and its painters destroyed,
                // so the info is drawn again only after addFigureItem registers it anew.
                for (painter in linePainters.remove(lineInfo)!!.painters) painter.destroy(drawContext)
            } else {
                var painterGroup = linePainters[lineInfo]!!
                val lineStyleTag = lineInfo.strokeStyleTag
                // owner records the style tag the painters were built for; a different tag
                // discards them and builds new painters from the current stroke styles.
                if (painterGroup.owner != lineStyleTag) {
                    painterGroup.destroyPainters(drawContext)
                    val newPainters = StrokePainterFactory.createPainters(lineInfo.strokeStyleList)
                    painterGroup = PainterGroup(lineStyleTag, newPainters)
                    linePainters[lineInfo] = painterGroup
                }
                val segments = lineSegments
                var isRendered = false
                val painters = painterGroup.painters
                if (painters != null && !painters.isEmpty() && !segments.isEmpty()) {
                    // The painter loop is outside the segment loop, so every segment is drawn with
                    // one painter before any segment is drawn with the next.
                    for (painter in painters) {
                        for (segmentState in segments) {
                            if (painter == null) continue
                            segmentState.multiSegment.render(drawContext, camera, painter)
                        }
                    }
                    isRendered = true
                }
                // Only segments that were actually rendered become hit-testable.
                if (isRendered) visibleLineSegments.addAll(segments)
            }
            lineSegments.clear()
        }
    }

    @Synchronized
    fun removeFigureItem(item: NTGeoJsonFigureItem) {
        // Only the item set changes here; painter groups for line infos that are no longer
        // provided are cleaned up by renderLines on the next draw.
        figureItems.remove(item)
    }

    override fun onDestroy() {
        // No draw context exists at destruction, so painters are destroyed with null.
        for ((_, painters) in linePainters) painters.destroyPainters(null)
        camera.destroy()
    }

    @Synchronized
    override fun onUnload() {
        // Painters are told about the unload but stay in their groups for later frames.
        for (group in linePainters.values) {
            for (painter in group.painters) {
                painter.onUnload()
            }
        }
    }

    private class LineInfoComparator : Comparator<NTGeoJsonFigureLineInfo> {
        override fun compare(o1: NTGeoJsonFigureLineInfo, o2: NTGeoJsonFigureLineInfo): Int {
            // Orders line infos by ascending priority; polygon infos below use the same rule.
            return o1.priority - o2.priority
        }
    }

    private class PolygonInfoComparator : Comparator<NTGeoJsonFigurePolygonInfo> {
        override fun compare(o1: NTGeoJsonFigurePolygonInfo, o2: NTGeoJsonFigurePolygonInfo): Int {
            return o1.priority - o2.priority
        }
    }
}
