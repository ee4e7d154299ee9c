package app.callbacks

import app.map.control.MapController
import app.map.overlay.EventTrafficLayer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigureCondition
import com.sysazo.local.navitimedrive.data.route.customize.RoadProperty

/**
 * A click listener shared by several owners; type says what target is. Type 15: target is the
 * EventTrafficLayer, told of clicks on its GeoJSON figures. The map's cover callback carries the
 * map state controller as its target.
 */
class SelectAllEmitterAction(@JvmField val target: Any, @JvmField val type: Int) :
    MapController.GeoJsonFigureClickListener {

    /**
     * A click on the event-traffic polygon reports the polygon selected at its creation as tapped;
     * a click on a road line reports the road whose id and names the line's GeoJSON properties
     * hold (read as RouteCustomizeRepository reads them).
     */
    fun onGeoJsonFigureClick(condition: NTGeoJsonFigureCondition?, source: JsonObject?) {
        when (type) {
            15 -> {
                val layer = target as EventTrafficLayer
                if (condition != null && condition == layer.polygonCondition) {
                    layer.selectedPolygon?.let { layer.polygonListener?.onEventTrafficSpotTapped(it) }
                } else if (condition != null && condition == layer.lineCondition && source != null) {
                    layer.mapListener?.onRoadPropertySelected(Gson().fromJson(source, RoadProperty::class.java))
                }
            }
            else -> {}
        }
    }
}
