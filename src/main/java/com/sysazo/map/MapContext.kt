/*
 * Holds the map's overlay and layer managers in one registry, which also serves as the Context
 * those managers receive. The init block constructs each manager with this context and registers
 * it. Callers then look managers up by class through getManager or through the nTMapManager and
 * layerManager shortcuts.
 */
package com.sysazo.map

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner
import app.map.control.MapController as NTMap
import app.config.MapProvider
import app.map.overlay.CameraOverlay
import app.map.overlay.DefinedRegulationLayer
import app.map.overlay.EventTrafficLayer
import app.map.overlay.MapDirectionLayer
import app.map.overlay.MapOverlay
import app.map.overlay.MapServiceLayer
import app.map.overlay.MapSpotLayer
import app.map.overlay.MarkerLayer
import app.map.overlay.PairedOverlayLayer
import app.map.overlay.RouteLayer
import app.map.overlay.RouteMarkerLayer
import app.map.overlay.RouteOverlay
import app.map.overlay.RoutePaintLayer
import app.map.overlay.RoutePainterLayer
import app.map.overlay.ScrollCursorOverlay
import app.map.overlay.SpotCalloutLayer
import app.map.overlay.SweptRouteOverlay
import app.map.overlay.TrafficOverlay
import app.map.overlay.WeatherOverlay
import maplayer.WalkRouteLayer

class MapContext(
    val mapProvider: MapProvider, baseContext: Context,
    val lifecycleOwner: LifecycleOwner
) : ContextWrapper(baseContext) {

    @JvmField internal val lock = Any()
    // Managers are keyed by their simple class name.
    private val managerMap: MutableMap<String, MapOverlay> = LinkedHashMap()

    /**
     * Throws NullPointerException if no MapDirectionLayer is registered, and AssertionError while
     * its mapController is still null.
     */
    fun getNTMap(): NTMap {
        return getManager(MapDirectionLayer::class.java)!!.mapController
            ?: throw AssertionError("初期化前にNTMapを取得しようとしないでください.")
    }

    fun <T : MapOverlay> registerManager(manager: T) {
        // Uses the runtime class's simple name. A second manager of the same class replaces the
        // first but keeps the first one's iteration position. A subclass instance is not found
        // when asking for its base class.
        val key = manager.javaClass.simpleName
        managerMap[key] = manager
    }

    val managers: Collection<MapOverlay>
        get() = managerMap.values

    /**
     * Returns null when nothing is registered under that simple name.
     */
    fun <T : MapOverlay> getManager(managerClass: Class<out T>): T? {
        return managerMap[managerClass.simpleName] as? T
    }

    val nTMapManager: MapDirectionLayer
        get() = getManager(MapDirectionLayer::class.java)!!
    val layerManager: RouteMarkerLayer
        get() = getManager(RouteMarkerLayer::class.java)!!

    /**
     * Must stay below the managerMap declaration so that the map already exists. Registration
     * order is the order in which managers iterates, and a manager's constructor can only find
     * managers registered before it.
     */
    init {
        registerManager(MapDirectionLayer(this))
        registerManager(RouteMarkerLayer(this))
        registerManager(MarkerLayer(this))
        registerManager(MapSpotLayer(this))
        registerManager(CameraOverlay(this))
        registerManager(SpotCalloutLayer(this))
        registerManager(PairedOverlayLayer(this))
        registerManager(SweptRouteOverlay(this))
        registerManager(RouteOverlay(this))
        registerManager(ScrollCursorOverlay(this))
        registerManager(TrafficOverlay(this))
        registerManager(DefinedRegulationLayer(this))
        registerManager(WeatherOverlay(this))
        registerManager(EventTrafficLayer(this))
        registerManager(RoutePaintLayer(this))
        registerManager(RoutePainterLayer(this))
        registerManager(RouteLayer(this))
        registerManager(MapServiceLayer(this))
        registerManager(WalkRouteLayer(this))
    }
}
