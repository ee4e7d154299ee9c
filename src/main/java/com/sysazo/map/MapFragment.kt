/*
 * A map fragment that serves the app's service and provider interfaces by handing out managers
 * from its MapContext. Each getter looks up a fixed layer class in mapContext and returns it as
 * the requested interface, so mapContext must be set before any getter runs. After calling super,
 * the lifecycle overrides walk the registered managers in registration order: onDestroy clears
 * them, onResume calls their onStop, and the other callbacks only require each entry to be
 * non-null. When no context is attached, onStart ends the host activity.
 */
package com.sysazo.map

import android.content.res.Configuration
import android.widget.Toast
import app.config.AppServices
import app.config.MapProvider
import app.config.StringResources
import app.marker.Analytics
import app.marker.AppConfig
import app.marker.CameraInterface
import app.marker.CursorAware
import app.marker.DebugInterface
import app.marker.EventInterface
import app.marker.GeoSource
import app.marker.LayerInterface
import app.marker.LayerRepository
import app.marker.LocationListener2
import app.marker.Marker
import app.marker.MapLayerContainer
import app.marker.MarkerInterface
import app.marker.NotificationSettings
import app.marker.OverlayInterface
import app.marker.SearchHistory
import app.marker.ViewportInterface
import app.map.overlay.CameraOverlay
import app.map.overlay.DefinedRegulationLayer
import app.map.overlay.EventTrafficLayer
import app.map.overlay.MapOverlay
import app.map.overlay.MapServiceLayer
import app.map.overlay.MapSpotLayer
import app.map.overlay.MarkerLayer
import app.map.overlay.PairedOverlayLayer
import app.map.overlay.RouteLayer
import app.map.overlay.RouteOverlay
import app.map.overlay.RoutePaintLayer
import app.map.overlay.ScrollCursorOverlay
import app.map.overlay.SpotCalloutLayer
import app.map.overlay.SweptRouteOverlay
import app.map.overlay.TrafficOverlay
import app.map.overlay.WeatherOverlay
import com.sysazo.components.map3.NTMapFragment
import java.util.Objects

open class MapFragment : NTMapFragment(), AppServices, MapProvider {

    /**
     * A public field read by every getter and lifecycle callback. The getters throw
     * NullPointerException while it is null; the lifecycle callbacks return early instead, except
     * onStart.
     */
    @JvmField
    var mapContext: MapContext? = null
    /**
     * The getter names do not follow the layer types; each pairing below is fixed here, and a
     * manager missing from the context makes !! throw.
     */
    final override fun getRouteCache(): MapLayerContainer {
        return mapContext!!.nTMapManager
    }

    final override fun getLayerRepository(): LayerRepository {
        return mapContext!!.getManager(RouteLayer::class.java)!!
    }

    final override fun getGeoSource(): GeoSource {
        return mapContext!!.getManager(MarkerLayer::class.java)!!
    }

    final override fun getPreferenceStore(): LocationListener2 {
        return mapContext!!.getManager(SpotCalloutLayer::class.java)!!
    }

    final override fun getAccountStore(): CameraInterface {
        return mapContext!!.getManager(DefinedRegulationLayer::class.java)!!
    }

    final override fun getRouteStore(): OverlayInterface {
        return mapContext!!.getManager(CameraOverlay::class.java)!!
    }

    final override fun getSearchHistory(): SearchHistory {
        return mapContext!!.getManager(MapServiceLayer::class.java)!!
    }

    final override fun getNotificationSettings(): NotificationSettings {
        return mapContext!!.getManager(SweptRouteOverlay::class.java)!!
    }

    final override fun getTrafficSource(): MarkerInterface {
        return mapContext!!.getManager(MapSpotLayer::class.java)!!
    }

    final override fun getLocationSource(): CursorAware {
        return mapContext!!.getManager(ScrollCursorOverlay::class.java)!!
    }

    final override fun getSpotSource(): Marker {
        return mapContext!!.getManager(TrafficOverlay::class.java)!!
    }

    final override fun getDrivingSettings(): DebugInterface {
        return mapContext!!.getManager(EventTrafficLayer::class.java)!!
    }

    final override fun getVoiceSettings(): ViewportInterface {
        return mapContext!!.getManager(WeatherOverlay::class.java)!!
    }

    final override fun getUserSession(): EventInterface {
        return mapContext!!.getManager(RoutePaintLayer::class.java)!!
    }

    final override fun getAnalytics(): Analytics {
        return mapContext!!.getManager(RouteOverlay::class.java)!!
    }

    final override fun getAppConfig(): AppConfig {
        return mapContext!!.getManager(PairedOverlayLayer::class.java)!!
    }

    /**
     * Goes through the layerManager shortcut, which returns the RouteMarkerLayer registered in
     * MapContext.
     */
    final override fun getMapDisplay(): LayerInterface {
        return mapContext!!.layerManager
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val context = mapContext ?: return
        // Each non-null check throws NullPointerException on a null entry; no other work is done
        // per manager.
        val managers: Collection<MapOverlay?> = context.managers
        for (child: MapOverlay? in managers) {
            Objects.requireNonNull(child)
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        val context = mapContext ?: return
        val managers: Collection<MapOverlay?> = context.managers
        for (child: MapOverlay? in managers) {
            // Managers stay registered after clear, so the getters keep returning them.
            child!!.clear()
        }
    }

    final override fun onPause() {
        super.onPause()
        val context = mapContext ?: return
        val managers: Collection<MapOverlay?> = context.managers
        for (child: MapOverlay? in managers) {
            Objects.requireNonNull(child)
        }
    }

    final override fun onResume() {
        super.onResume()
        val context = mapContext ?: return
        val managers: Collection<MapOverlay?> = context.managers
        for (child: MapOverlay? in managers) {
            child!!.onStop()
        }
    }

    final override fun onStart() {
        super.onStart()
        val context = mapContext
        // A null context here is treated as unrecoverable: the user sees a long toast and the
        // activity finishes. When the fragment has no activity, the method only returns.
        if (context == null) {
            val activity = activity
            if (activity != null) {
                Toast.makeText(
                    activity, StringResources.illegalstateexception_reboot_message,
                    Toast.LENGTH_LONG
                ).show()
                activity.finish()
            }
            return
        }
        val managers: Collection<MapOverlay?> = context.managers
        for (child: MapOverlay? in managers) {
            Objects.requireNonNull(child)
        }
    }

    final override fun onStop() {
        super.onStop()
        // Returns quietly when no context is attached, unlike onStart.
        val context = mapContext ?: return
        val managers: Collection<MapOverlay?> = context.managers
        for (child: MapOverlay? in managers) {
            Objects.requireNonNull(child)
        }
    }

}
