package com.sysazo.realtimereroutemap

import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.reroute.RealtimeRerouteApi
import app.routesearch.RouteDiff
import app.routesearch.RouteSearchSession
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.routesearch.route.NTRoutePosition
import com.sysazo.local.navitimedrive.infra.net.RequestHeader
import cynofen.CarMarkerOverlay
import cynofen.CynoFenView
import cynofen.RerouteCandidateHolder
import geoutil.GeoUtils
import location.provider.GuidancePointList
import location.provider.NaviPosition
import app.geo.LocationAccuracy

/**
 * The context shared by the parts of the realtime reroute suggestion map: the small map, the own
 * car marker and the markers of the suggested route.
 */
class RealtimeCynoFenContext(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    requestHeader: RequestHeader,
    baseUrl: String,
    initializer: RealtimeCynoFenInitializer,
) : ContextWrapper(context), RealtimeRerouteApi, LifecycleObserver {

    /** Held while the suggestion markers are added to or removed from the map. */
    val lock = Any()

    val mapView = CynoFenView(
        mapContext = this@RealtimeCynoFenContext,
        requestHeader = requestHeader,
        baseUrl = baseUrl,
        is3d = initializer.isHybrid
    )

    val carMarker = CarMarkerOverlay(this, initializer.userLocationInitializer)

    val candidates = RerouteCandidateHolder(this)

    /**
     * Lifecycle calls and release() reach the parts in this order, map view first.
     */
    val components = listOf(mapView, carMarker, candidates)

    /**
     * addObserver replays the events up to the owner's current state at once, so the parts must
     * be made before this block.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        components.forEach { c -> c.onStart() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        components.forEach { c -> c.onResume() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        components.forEach { c -> c.onPause() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        components.forEach { c -> c.onStop() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        components.forEach { c -> c.release() }
    }

    override fun attachTo(viewGroup: ViewGroup) {
        // A view that already has a parent cannot be added again, so it is taken out first.
        val baseLayout = mapView.baseLayout
        (baseLayout.parent as? ViewGroup)?.removeView(baseLayout)
        viewGroup.addView(baseLayout)
    }

    override fun onGuidanceInfo(guidanceInfo: GuidancePointList) {
        // The suggestion map follows the position only; the guidance changes nothing on it.
    }

    override fun onPositionChanged(positionData: NaviPosition, isTracking: Boolean) {
        // An invalid position is shown as the invalid location, and an unknown accuracy as the
        // smallest positive value.
        var userLocation = LocationAccuracy.EMPTY_LOCATION
        var accuracy = Float.MIN_VALUE
        val location = positionData.location
        if (GeoUtils.isValid(location)) {
            userLocation = NTGeoLocation(location)
        }
        if (positionData.accuracy > 0.0f) {
            accuracy = positionData.accuracy
        }
        carMarker.carMarker?.isEnabled = isTracking || positionData.isAvailable()
        mapView.map.setCameraMode(LocationAccuracy(userLocation, accuracy, positionData.direction.toFloat()), false)
    }

    override fun showRoutes(
        currentRoute: RouteSearchSession,
        newRoute: RouteSearchSession,
        routeDiff: RouteDiff,
        currentPosition: NTRoutePosition,
    ) {
        // The markers of an earlier suggestion are removed first, so only this one is shown.
        candidates.clearReroute()
        candidates.updateReroute(currentRoute, newRoute, routeDiff)
    }

    override fun clear() {
        candidates.clearReroute()
    }
}
