/*
 * Applies map direction, zoom and tracking mode through an optional MapController, and draws
 * polygon figures and drag trails on the map. setup zooms to the configured scale first and then
 * applies the configured direction. Every controller call is skipped while mapController is null.
 * startCaptureDrag hands drag input to a LayerTouchListener for this layer by configuring the
 * engine's trail overlay.
 */
package app.map.overlay

import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import app.config.MapInitializer
import app.map.control.MapController
import app.map.types.TrackingMode
import app.marker.MapLayerContainer
import app.trail.TrailStyle
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.map3.render.layer.figure.Figure as a_2
import com.sysazo.components.map3.render.layer.figure.LinearPolygonFigure as e_2
import com.sysazo.local.navitimedrive.data.MapDirection
import com.sysazo.local.navitimedrive.data.map.MapCondition
import com.sysazo.map.MapContext
import kotlin.concurrent.withLock
import listeners.MapEventListener

/**
 * 地図の向き・追従モード・図形の描画を扱うレイヤー.
 */
class MapDirectionLayer(mapContext: MapContext) : MapOverlay(mapContext), MapLayerContainer {
    internal var touchDirectionEnable = true
    internal var isRouteVisible = false
    /**
     * clearFigures removes exactly these figures from the map; createAndAddPolygonFigure does not
     * add to this list.
     */
    internal var drawnFigures = mutableListOf<a_2>()

    internal var mapCondition: MapCondition? = null
    @JvmField internal var mapEventListener: MapEventListener? = null
    internal var mapController: MapController? = null

    /** While set, palette changes (the day and night switch too) are not passed to the map. */
    var isPaletteLocked = false

    /** The map's current tracking mode; NONE while there is no mapController. */
    val trackingMode: TrackingMode
        get() = mapController?.getFollowMode() ?: TrackingMode.NONE

    init {
        // 生成のみで保持しない
        ArrayList<Any>()
        io.reactivex.subjects.PublishSubject.create<Bitmap>()
    }

    override fun setup(mapInitializer: MapInitializer) {
        val zoomLevel = mapInitializer.settingInitializer.trafficSettings.mapScale
        mapController?.zoomToLevel(zoomLevel, false)
        val direction = mapInitializer.settingInitializer.trafficSettings.direction
        applyMapDirection(direction)
    }

    /**
     * ポリゴンを作成して追加. 位置のリストで指定された領域を囲む.
     */
    fun createAndAddPolygonFigure(dragLocationList: List<NTGeoLocation>, color: Int, lineColor: Int, lineWidth: Float): e_2 {
        val polygon = e_2(mapContext, dragLocationList)
        with(polygon) {
            // color and lineColor are color resource ids, which are resolved here to color values.
            setColor(ContextCompat.getColor(mapContext, color))
            setLineColor(ContextCompat.getColor(mapContext, lineColor))
            setLineWidth(lineWidth)
        }
        // The polygon is returned even when there is no controller and it was never added to the
        // map.
        mapController?.addFigure(polygon)
        return polygon
    }

    fun clearFigures() {
        val map = mapContext.getNTMap()
        drawnFigures.forEach {
            map.removeFigure(it)
        }
        drawnFigures.clear()
    }

    fun applyMapDirection(mapDirection: MapDirection) {
        // With no controller the safe call yields null, which is not NONE, so isFollowing is true;
        // every controller call below is then skipped anyway.
        val isFollowing = mapController?.getFollowMode() != TrackingMode.NONE
        when (mapDirection) {
            MapDirection.NorthUp2D -> {
                // North-up always resets the zoom-with-follow value to 0, but switches to
                // north-following only when the map is already following.
                mapController?.setZoomWithFollow(0.0f, false)
                if (isFollowing) {
                    mapController?.setMapMode(TrackingMode.FOLLOW_NORTHING, true)
                }
            }
            // Both heading-up variants use the same tracking mode; any other direction leaves the
            // map unchanged.
            MapDirection.HeadingUp3D,
            MapDirection.HeadingUp2D -> {
                if (isFollowing) {
                    mapController?.setMapMode(TrackingMode.FOLLOW_HEADINGUP, true)
                }
            }
            else -> Unit
        }
    }

    fun isTouchDirectionEnable(): Boolean {
        return touchDirectionEnable
    }

    /**
     * ルートを描画するか.
     */
    fun setRouteVisible(b: Boolean) {
        // Does not update the isRouteVisible field.
        mapController?.let { it.core.engine.routeLayer.setEnabled(b) }
    }

    /**
     * ドラッグ時, その線を追跡する.
     */
    fun startCaptureDrag(lineColor: Int, lineWidth: Float, dashColor: Int) {
        val style = TrailStyle(color = ContextCompat.getColor(mapContext, lineColor),
                width = lineWidth, shadowColor = ContextCompat.getColor(mapContext, dashColor))
        mapController?.let { controller ->
            val item = LayerTouchListener(this)
            // The trail is reset before its listener and style are set, and all its fields change
            // under the trail's lock so that they are seen together.
            controller.beginBatchUpdate()
            val trail = controller.core.engine.trailOverlay
            trail.lock.withLock {
                trail.reset()
                trail.listener = item
                trail.style = style
                trail.touchState = 1
                trail.active = true
            }
        }
    }

    fun getMapTrackingMode(): TrackingMode {
        // Requires mapController to be set, unlike trackingMode, which falls back to NONE.
        return mapController!!.getFollowMode()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
