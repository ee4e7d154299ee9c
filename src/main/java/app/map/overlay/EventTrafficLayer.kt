/*
 * Holds the event traffic state that EventTrafficFigureCallback reads and updates: the line and
 * polygon conditions, the selected polygon, the current coordinate and the listeners. setup
 * registers that callback and a click listener with the map's GeoJSON figure manager, and takes
 * the listeners from the initializer's callbacks.
 */
package app.map.overlay

import app.callbacks.SelectAllEmitterAction
import app.config.MapInitializer
import app.marker.DebugInterface
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.eventtraffic.EventTrafficSpotPolygon
import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigureCondition
import com.sysazo.map.MapContext
import listeners.EventTrafficSpotListener
import listeners.RoadPropertyListener

class EventTrafficLayer(mapContext: MapContext) : MapOverlay(mapContext), DebugInterface {
    internal var mapListener: RoadPropertyListener? = null
    internal var polygonListener: EventTrafficSpotListener? = null

    internal var lineCondition: NTGeoJsonFigureCondition? = null
    internal var polygonCondition: NTGeoJsonFigureCondition? = null
    /**
     * The fetched event polygons (GeoJSON). Setting it adds them to the figure layer, shown and
     * clickable; their condition is kept as polygonCondition.
     */
    internal var pendingId: String? = null
        set(value) {
            field = value
            // A null id sets polygonCondition to null; otherwise the condition returned by
            // addGeoJsonFigure is made clickable and visible before it is stored.
            polygonCondition = value?.let {
                mapContext.getNTMap().core.engine.glContext2.getGeoJsonFigureManager().addGeoJsonFigure(it, false)
            }?.apply {
                setClickable(true)
                setVisible(true)
            }
        }
    internal var selectedPolygon: EventTrafficSpotPolygon? = null
    /**
     * Used for the containment test in createPolygon; while it is null, no polygon is accepted.
     */
    internal var currentCoord: Coord? = null

    override fun setup(mapInitializer: MapInitializer) {
        mapContext.getNTMap().core.engine.glContext2.getGeoJsonFigureManager()
                .setGeoJsonFigureCallback(EventTrafficFigureCallback(this@EventTrafficLayer))
        mapContext.getNTMap().core.engine.glContext2.getGeoJsonFigureManager()
                .setGeoJsonFigureClickListener(SelectAllEmitterAction(this@EventTrafficLayer, 15))

        val listeners = mapInitializer.callBacks
        mapListener = listeners?.roadShapeCallBack
        // mapListener is overwritten even with null, whereas polygonListener keeps its previous
        // value when there are no callbacks.
        if (listeners != null) {
            polygonListener = listeners.geoJsonCallBack
        }
    }
}
