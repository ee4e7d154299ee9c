/*
 * Builds a map view and three layers around one context and forwards the given owner's lifecycle
 * events to each of them in list order through annotated observer methods. A caller attaches the
 * map's base layout to a container with attachTo, then draws a stored route result with
 * showResult.
 */
package com.sysazo.teltavik

import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.sysazo.components.routesearch.route.RouteResultStore
import com.sysazo.local.navitimedrive.infra.net.RequestHeader
import app.teltavik.TeltaVikInitializer
import app.teltavik.TeltaVikView
import app.teltavik.MyLocationLayer
import app.teltavik.RouteMarkerLayer
import app.teltavik.RouteOverlayLayer

/**
 * [TeltaVik] 内で共通して利用するコンテキスト
 */
class TeltaVikContext(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    requestHeader: RequestHeader,
    baseUrl: String,
    initializer: TeltaVikInitializer,
) : ContextWrapper(context), LifecycleObserver {

    val guard = Any()

    /**
     * The initializer's hybrid flag is passed in as isTransparent.
     */
    val mapView = TeltaVikView(
        mapContext = this@TeltaVikContext,
        requestHeader = requestHeader,
        baseUrl = baseUrl,
        isTransparent = initializer.isHybrid
    )

    val routeMarkerLayer = RouteMarkerLayer(this)

    val myLocationLayer = MyLocationLayer(
        teltaVikContext = this@TeltaVikContext,
        initializer = initializer.userLocationInitializer
    )

    val routeOverlayLayer = RouteOverlayLayer(this)

    /**
     * Lifecycle calls and release go through this list front to back, map view first.
     */
    val layers = listOf(
        mapView, routeMarkerLayer, myLocationLayer, routeOverlayLayer
    )

    init {
        // Registration makes the annotated methods below receive the owner's events from
        // construction on.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        layers.forEach { c -> c.onResume() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        layers.forEach { c -> c.onPause() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        layers.forEach { c -> c.onStart() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        layers.forEach { c -> c.onStop() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Each layer is released in list order; the observer stays registered.
        layers.forEach { c -> c.release() }
    }

    /**
     * Detaches the base layout from any former parent before adding it, since an Android View can
     * have only one parent.
     */
    fun attachTo(viewGroup: ViewGroup) {
        val baseLayout = mapView.mapBaseLayout
        (baseLayout.parent as? ViewGroup)?.removeView(baseLayout)
        viewGroup.addView(baseLayout)
    }

    /**
     * Locks on this instance, so two results never interleave their overlay and marker calls; the
     * route line is drawn before its markers.
     */
    @Synchronized
    fun showResult(result: RouteResultStore) {
        routeOverlayLayer.showRoute(result)
        routeMarkerLayer.addRouteMarkers(result)
    }
}
