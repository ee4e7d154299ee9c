/*
 * Wraps a MapContainerLayout set up as a fixed, non-interactive detour preview map. The init block
 * builds a MapInitializer from the request header and base URL and turns it into map access and
 * NTMapOptions. It then initializes the layout and keeps the layout's MapController, with a
 * traffic-info condition attached. The lifecycle overrides forward start, resume, pause, stop and
 * destroy straight to the layout, so the owner must call them in step with its host. showRegion
 * frames a MapRegion inside a margin.
 */
package app.detour

import android.net.Uri
import mapweb.ChangeListener
import app.config.MapInitializer
import app.db.MapAccessFactory
import app.geo.FloatRect
import app.geo.LocationSnapshot
import app.map.control.MapController
import app.map.overlay.TrafficInfoCallback
import app.map.overlay.TrafficOverlay
import app.map.region.MapRegion
import app.map.types.ColorScheme
import app.map.types.InfoSource
import app.map.types.MapViewType
import app.map.types.PaletteType
import app.map.types.TrackingMode
import app.map.view.MapContainerLayout
import com.sysazo.components.common.location.NTDatum
import com.sysazo.components.map3.options.NTMapOptions
import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficInfoCondition
import com.sysazo.components.map3.type.NTZoomRange
import com.sysazo.detourroutemap.DetourRouteMapContext
import com.sysazo.detourroutemap.R
import com.sysazo.local.navitimedrive.infra.net.RequestHeader
import routeprofile.DefaultRouteProfile

class DetourMapView(
    mapContext: DetourRouteMapContext,
    val requestHeader: RequestHeader,
    baseUrl: String,
    isHybrid: Boolean
) : DetourLayer(mapContext) {
    val mapBaseLayout: MapContainerLayout = MapContainerLayout(mapContext)
    /**
     * Assigned once, in init, from the layout, so it exists only after mapBaseLayout.initialize
     * has run.
     */
    val map: MapController

    override fun release() {
        mapBaseLayout.destroy()
    }

    override fun onResume() {
        mapBaseLayout.resume()
    }

    override fun onPause() {
        mapBaseLayout.pause()
    }

    override fun onStart() {
        mapBaseLayout.start()
    }

    override fun onStop() {
        mapBaseLayout.stop()
    }

    init {
        val mapConfig = MapInitializer(
            MapInitializer.BaseInitializer(),
            MapInitializer.UrlInitializer(
                ChangeListener { requestHeader.mapRequestHeader(mapContext) },
                DefaultRouteProfile.DEFAULT,
                Uri.parse(baseUrl)
            ),
            null,
            MapInitializer.SettingInitializer().apply {
                // Traffic, congestion and camera drawing are switched off in the settings. Traffic
                // info is instead attached as a condition on the controller after initialization.
                mapSettings.showTraffic = false
                mapSettings.showCongestion = false
                mapSettings.showCameras = false
            }
        )
        // Map data access is built from the application context, not from the map context itself.
        val access = MapAccessFactory.createMapAccessFromInitializer(mapContext.applicationContext, mapConfig)
        val options = NTMapOptions(
            access
        ).apply {
            // Together these options give a flat, fixed view. They set the Tokyo datum, hide the
            // scale bar, hold tilt at 0, disable touch tilt and all other touch input, and turn
            // tracking off. The camera therefore moves only through calls such as showRegion.
            setBaseDatum(NTDatum.TOKYO)
            setScaleVisible(false)
            setTouchTiltEnabled(false)
            setZoomIndex(12.45f)

            maxTilt = 0f
            tilt = 0f
            setTrackingMode(TrackingMode.NONE)
            isMediaOverlay = true
            mapViewType = MapViewType.TEXTURE
            setTouchEnabled(false)
            setPaletteTypeMode(PaletteType.ROUTE_CUSTOMIZE, ColorScheme.DAY)
            setCenterOffsetRatio(0, -34)
        }
        // initialize must run before getMap, because map is read from the layout right after this
        // call.
        mapBaseLayout.initialize(options)
        map = mapBaseLayout.getMap().apply {
            // Traffic info covers all sources, from TrafficOverlay.infoZoomLevel up to
            // TrafficOverlay.maxZoomLevel, with fine traffic detail disabled.
            val condition = NTTrafficInfoCondition(mapContext, TrafficInfoCallback())
            condition.setTrafficInfoDataType(InfoSource.ALL)
            condition.setTrafficInfoZoomRange(NTZoomRange(TrafficOverlay.infoZoomLevel, TrafficOverlay.maxZoomLevel))
            condition.setTrafficFineEnabled(false)
            setTrafficInfoCondition(condition)
        }
    }

    fun showRegion(region: MapRegion) {
        // Zoom-with-follow is reset before fitting. The same margin dimen is then passed as the
        // bounds inset on all four sides. For example, a dimen of 24 px gives FloatRect(24, 24,
        // 24, 24).
        map.setZoomWithFollow(0f, false)
        val margin = context.resources.getDimensionPixelSize(R.dimen.suggest_detour_route_margin).toFloat()
        map.fitCameraToBounds(
            region,
            LocationSnapshot.Builder()
                .apply { bounds = FloatRect(margin, margin, margin, margin) }.build(), false, null
        )
    }
}
