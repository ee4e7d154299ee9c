/*
 * Renders and reacts to event traffic GeoJSON figures for an EventTrafficLayer, reading and
 * writing its conditions, selected polygon, listener and current coordinate. The figure manager
 * calls getFigures for the line condition and createPolygon for each polygon feature. A polygon is
 * styled and returned only if it is in effect today and contains the current position; before
 * that, two markers are placed at its label point and it is stored as the selected polygon. For
 * the polygon condition only, removeFigures clears that selection and setCondition reports it as
 * released.
 */
package app.map.overlay

import android.graphics.Point
import androidx.core.content.ContextCompat
import com.sysazo.local.navitimedrive.R
import app.map.control.MapController
import app.util3.toCoord
import app.util3.toPoint
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigureCondition
import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigureLineInfo
import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigurePolygonInfo
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.eventtraffic.EventTrafficSpotCode
import com.sysazo.local.navitimedrive.data.eventtraffic.EventTrafficSpotPolygon
import com.google.gson.JsonObject
import map.stroke.SolidStrokeStyle
import map.stroke.StrokeStyle
import map.callout.EventTrafficCallout
import map.callout.EventTrafficAttentionCallout

/**
 * イベント交通ポリゴンのGeoJSON図形コールバック.
 */
internal class EventTrafficFigureCallback(private val layer: EventTrafficLayer) : MapController.GeoJsonFigureLayer {
    override fun setCondition(condition: NTGeoJsonFigureCondition?) {
        // Fires only while a polygon is selected; the selection itself is cleared separately by
        // removeFigures.
        if (condition == layer.polygonCondition) {
            layer.selectedPolygon?.also {
                layer.polygonListener?.onEventTrafficSpotReleased(it)
            }
        }
    }

    override fun getFigures(condition: NTGeoJsonFigureCondition?): MutableList<NTGeoJsonFigureLineInfo>? {
        if (condition != layer.lineCondition) {
            return null
        }

        // Stroke widths are given in dp and scaled by display density, so at density 2.0 the two
        // strokes are 20 and 12 pixels wide.
        val scale = layer.mapContext.resources.displayMetrics.density
        val strokeLst = mutableListOf<StrokeStyle>()
        strokeLst.add(SolidStrokeStyle(10.0f * scale, 14805980, false))
        strokeLst.add(SolidStrokeStyle(scale * 6.0f, 8947848, false))

        val lineInfo = NTGeoJsonFigureLineInfo(strokeLst)
        lineInfo.priority = 10
        return mutableListOf(lineInfo)
    }

    override fun removeFigures(condition: NTGeoJsonFigureCondition?) {
        if (condition == layer.polygonCondition) {
            layer.selectedPolygon = null
        }
    }

    override fun createPolygon(condition: NTGeoJsonFigureCondition?, dragLocationList: List<NTGeoLocation>?,
                               inputData: JsonObject?): NTGeoJsonFigurePolygonInfo? {
        if (dragLocationList!!.isEmpty()) {
            return null
        }

        if (condition != layer.polygonCondition) {
            return null
        }

        val currentDate = DateFormat.DATE.current()
        // event_date holds comma-separated dates, each trimmed before comparison, so "d1, d2"
        // matches when either entry equals the current date string; a missing field means not in
        // effect.
        val isInEffect = inputData?.get("event_date")?.asString?.split(",")?.map { it.trim() }?.contains(currentDate) == true
        val contains = isInEffect && (layer.currentCoord?.let { pos ->
            // 現在地から伸ばした半直線とポリゴンの辺との交差数が奇数なら内側
            val point = toPoint(pos)
            var intersectCount = 0
            // Each index pairs a vertex with the next one, and the modulo wraps the last back to
            // the first, so every edge of the closed ring is tested.
            for (index in dragLocationList.indices) {
                val prev = dragLocationList[index] as Point
                val next = dragLocationList[(index + 1) % dragLocationList.size] as Point
                // A horizontal edge cannot cross the horizontal ray, and it would make the
                // division below divide by zero.
                if (prev.y == next.y) {
                    continue
                }
                // True when the edge's endpoints lie on opposite sides of the point's horizontal
                // line; the strict comparison makes a vertex on that line count for only one of
                // its two edges.
                val arrowRight = (prev.y > point.y) != (next.y > point.y)
                if (arrowRight) {
                    // This is the x where the edge meets the point's horizontal line: for edge
                    // (0,0)-(10,10) and point (2,5) it is 10*5/10+0 = 5, and since 2 < 5 one
                    // crossing to the right is counted.
                    val traceX = (next.x - prev.x).toDouble() * (point.y - prev.y) / (next.y - prev.y) + prev.x
                    if (point.x < traceX) {
                        intersectCount++
                    }
                }
            }
            (intersectCount % 2 != 0)
        } ?: false)

        // This also rejects the polygon when there is no current coordinate, because the
        // containment check then evaluates to false.
        if (!(isInEffect && contains)) {
            return null
        }

        val resultId = inputData!!["prov_id"]?.asString ?: ""
        val spotId = inputData["spot_id"]?.asString ?: ""
        val title = inputData["event_name"]?.asString ?: ""
        val labelPositionLat = inputData["lat"]?.asString ?: ""
        val labelPositionLong = inputData["lon"]?.asString ?: ""
        val labelPosition = NTGeoLocation(labelPositionLat.toDouble(), labelPositionLong.toDouble())
        val polygonAreaPositionLat = inputData["centroid_lat"]?.asString ?: ""
        val polygonAreaPositionLong = inputData["centroid_lon"]?.asString ?: ""
        // 重心位置はマーカーの座標には使わない
        val polygonAreaPosition = NTGeoLocation(polygonAreaPositionLat.toDouble(), polygonAreaPositionLong.toDouble())

        // Each marker is added to the map and to markerList under the same lock, which keeps the
        // two in step.
        with(layer.mapContext.layerManager) {
            val coord = labelPosition.toCoord()
            synchronized(mapContext.lock) {
                val callout = EventTrafficCallout(mapContext, resultId, spotId, title, coord, currentDate)
                callout.setOnMarkerClickListener(MarkerClickListener(this))
                callout.setOnMarkerCalloutListener(RouteMarkerCalloutListener(this))
                mapContext.getNTMap().addMarker(callout)
                markerList.add(callout)
            }
            synchronized(mapContext.lock) {
                val attention = EventTrafficAttentionCallout(mapContext, coord)
                mapContext.getNTMap().addMarker(attention)
                markerList.add(attention)
            }
        }

        // Recorded so that setCondition can later report it as released and removeFigures can
        // clear it.
        layer.selectedPolygon = EventTrafficSpotPolygon(dragLocationList, EventTrafficSpotCode(resultId, spotId), currentDate)

        val polyInfo = NTGeoJsonFigurePolygonInfo().apply {
            priority = 0
            polygonColor = ContextCompat.getColor(layer.mapContext, R.color.event_traffic_polygon_inner_color)
            polylineColor = ContextCompat.getColor(layer.mapContext, R.color.event_traffic_polygon_edge_color)
            polylineWidth = 8.0f
        }
        return polyInfo
    }

    override fun clear() {
        // 特に何もしない
    }

    override fun refresh() {
        // 特に何もしない
    }
}
