/*
 * Holds the detour map view and its three layers for one screen and forwards every start, resume,
 * pause, stop and destroy of the given lifecycle owner to each of them in list order. Callers
 * attach the map's base layout to a container and feed position updates through updateGuidance.
 * They draw a current/detour route pair with showDetourPoint, which clears earlier drawings first
 * and then fits the view around both points.
 */
package com.sysazo.detourroutemap

import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.detourroutead.DetourPoint
import com.sysazo.local.navitimedrive.infra.net.RequestHeader
import app.util3.toGeoLocation
import app.detour.CarArrowLayer
import app.detour.DetourDestinationLayer
import app.detour.DetourMapView
import app.detour.DetourRouteLayer
import geoutil.GeoUtils
import location.provider.GuidancePointList
import location.provider.NaviPosition
import app.navigation.overlay.RouteOverlayController
import app.routesearch.RouteSearchSession
import app.geo.LocationAccuracy

/**
 * [DetourRouteMap] 内で使われる共通のコンテキスト
 */
class DetourRouteMapContext(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    requestHeader: RequestHeader,
    baseUrl: String,
    initializer: DetourRouteMapInitializer,
) : ContextWrapper(context), RouteOverlayController, DefaultLifecycleObserver {

    val lock = Any()

    /**
     * Created first and listed first in components, so it gets each lifecycle call before the
     * layers; updateGuidance reaches it through the car-arrow layer's owner.
     */
    val mapView = DetourMapView(
        mapContext = this@DetourRouteMapContext,
        requestHeader = requestHeader,
        baseUrl = baseUrl,
        isHybrid = initializer.isHybrid
    )

    val detourPointLayer = DetourDestinationLayer(this)

    val locationLayer = CarArrowLayer(
        owner = this@DetourRouteMapContext,
        initializer = initializer.userLocationInitializer
    )

    val routeLayer = DetourRouteLayer(this)

    /**
     * Lifecycle calls and release run over this list front to back, so reordering it changes which
     * component reacts first.
     */
    val components = listOf(
        mapView, detourPointLayer, locationLayer, routeLayer
    )

    /**
     * Set only at the end of showDetourPoint. It is null until the first detour is shown, and
     * clear() does not reset it.
     */
    var detourRoute: RouteSearchSession? = null

    init {
        // From construction on, the owner's lifecycle events call back into the overrides below.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        components.forEach { c -> c.onResume() }
    }

    override fun onPause(owner: LifecycleOwner) {
        components.forEach { c -> c.onPause() }
    }

    override fun onStart(owner: LifecycleOwner) {
        components.forEach { c -> c.onStart() }
    }

    override fun onStop(owner: LifecycleOwner) {
        components.forEach { c -> c.onStop() }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Each component is released in list order; the observer is not removed from the lifecycle
        // here.
        components.forEach { c -> c.release() }
    }

    override fun showRouteOverlay(guidanceInfo: GuidancePointList) {
        // DetourRouteMapでは何もしない
    }

    override fun updateGuidance(positionData: NaviPosition, isApproximateGuidance: Boolean) {
        val layer = locationLayer
        // 位置が無効な場合は無効位置、精度が取れない場合は最小値を使う
        var userLocation = LocationAccuracy.EMPTY_LOCATION
        // Float.MIN_VALUE is the smallest positive float, so accuracy stays positive; a reported
        // 0.0 or -1.0 keeps this value, while 8.5 replaces it.
        var accuracy = Float.MIN_VALUE
        val location = positionData.location
        // An invalid location leaves EMPTY_LOCATION in place instead of passing the raw value on.
        if (GeoUtils.isValid(location)) {
            userLocation = NTGeoLocation(location)
        }
        val direction = positionData.direction
        if (positionData.accuracy > 0.0f) {
            accuracy = positionData.accuracy
        }
        // The arrow stays enabled during approximate guidance even when the position is not
        // available; it is disabled only when both are false, and nothing happens if carArrow is
        // null.
        layer.carArrow?.setEnabled(isApproximateGuidance || positionData.isAvailable())
        // The camera follows position, accuracy and heading together; direction is converted to
        // Float for LocationAccuracy.
        layer.owner.mapView.map.setCameraMode(LocationAccuracy(userLocation, accuracy, direction.toFloat()), false)
    }

    override fun attachTo(viewGroup: ViewGroup) {
        // The layout is detached from any former parent first, since an Android View can have only
        // one parent and addView would otherwise throw; this lets the map move between containers.
        val baseLayout = mapView.mapBaseLayout
        (baseLayout.parent as? ViewGroup)?.removeView(baseLayout)
        viewGroup.addView(baseLayout)
    }

    override fun clear() {
        // Map, routes and markers are cleared under this instance's monitor, the same one
        // showDetourPoint locks for drawing.
        synchronized(this) {
            mapView.map.clear()
            routeLayer.clearRoutes()
            detourPointLayer.clearMarkers()
        }
    }

    override fun showDetourPoint(
        currentRoute: RouteSearchSession,
        detourRoute: RouteSearchSession,
        currentCoord: Coord,
        detourPoint: DetourPoint,
    ) {
        // Clearing first leaves exactly one route pair and one marker after each call; clear()
        // releases the monitor before the block below takes it again.
        clear()
        synchronized(this) {
            // 現在ルートと迂回ルートの表示
            routeLayer.showDetourRoute(
                current = currentRoute,
                detourRoute = detourRoute
            )
            // 迂回地点の表示
            detourPointLayer.showDetourPoint(
                route = detourRoute,
                detourPoint = detourPoint
            )
            // 範囲設定
            val locations = listOf(
                currentCoord.toGeoLocation(),
                detourPoint.detourCoord.toGeoLocation()
            )
            // The region comes only from the current coordinate and the detour coordinate, so the
            // view frames these two points rather than the route geometry.
            mapView.showRegion(GeoUtils.createLocationsRegion(locations))
            // Called last so the redraw takes in routes, marker and region together.
            mapView.map.updateView()
        }
        // Stored outside the lock and only after drawing; if a layer call throws, the earlier
        // value stays.
        this.detourRoute = detourRoute
    }

}
