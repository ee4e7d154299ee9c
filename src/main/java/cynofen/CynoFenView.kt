/*
 * Builds a non-interactive map for the realtime reroute screen and forwards lifecycle callbacks to
 * its container layout. The map controller is created once, as the property initializes: map
 * access comes from base, URL and setting initializers. The options fix a Tokyo datum, a flat
 * camera with no tracking and touch turned off, and the resulting map gets a traffic info
 * condition. showRegion then frames a given region with a margin on every side.
 */
package cynofen

import android.net.Uri
import mapweb.ChangeListener
import com.sysazo.components.common.location.NTDatum
import com.sysazo.components.map3.options.NTMapOptions
import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficInfoCondition
import com.sysazo.components.map3.type.NTZoomRange
import com.sysazo.local.navitimedrive.infra.net.RequestHeader
import com.sysazo.realtimereroutemap.RealtimeCynoFenContext
import app.geo.FloatRect
import app.geo.LocationSnapshot
import app.db.MapAccessFactory
import app.config.MapInitializer
import app.map.control.MapController
import app.map.view.MapContainerLayout
import app.map.types.ColorScheme
import app.map.types.InfoSource
import app.map.types.MapViewType
import app.map.types.PaletteType
import app.map.types.TrackingMode
import app.map.region.MapRegion
import com.sysazo.local.navitimedrive.R
import routeprofile.DefaultRouteProfile
import app.map.overlay.TrafficInfoCallback
import app.map.overlay.TrafficOverlay

class CynoFenView(
    mapContext: RealtimeCynoFenContext,
    val requestHeader: RequestHeader,
    baseUrl: String,
    is3d: Boolean
) : CynoFenOverlay(mapContext) {

    val baseLayout = MapContainerLayout(mapContext)

    /**
     * Inside with(baseLayout), initialize and map resolve against the layout, so the block's last
     * expression, the layout's map after apply, becomes this property.
     */
    val map: MapController = with(baseLayout) {
        val baseInitializer = MapInitializer.BaseInitializer()
        // Map requests use the default route profile and the parsed base URL; the request header
        // comes from a lambda over requestHeader and mapContext.
        val urlInitializer = MapInitializer.UrlInitializer(
            ChangeListener { requestHeader.mapRequestHeader(mapContext) },
            DefaultRouteProfile.DEFAULT,
            Uri.parse(baseUrl)
        )
        val settingInitializer = MapInitializer.SettingInitializer().apply {
            mapSettings.run {
                // Traffic, congestion and camera display are off in the settings; traffic info is
                // configured separately on the map below.
                showTraffic = false
                showCongestion = false
                showCameras = false
            }
        }
        val mapConfig = MapInitializer(baseInitializer, urlInitializer, null, settingInitializer)
        val mapAccess = MapAccessFactory.createMapAccessFromInitializer(mapContext.applicationContext, mapConfig)
        val options = NTMapOptions(mapAccess).apply {
            baseDatum = NTDatum.TOKYO
            isScaleVisible = false
            setTouchTiltEnabled(false)
            // Tilt is pinned at 0 through both maxTilt and tilt, and touch tilt is off, so the
            // view stays flat.
            zoomIndex = 12.45f
            maxTilt = 0f
            tilt = 0f
            trackingMode = TrackingMode.NONE
            setMediaOverlay(true)
            mapViewType = MapViewType.TEXTURE
            isTouchEnabled = false
            setPaletteTypeMode(PaletteType.ROUTE_CUSTOMIZE, ColorScheme.DAY)
            setCenterOffsetRatio(0, -34)
            // initialize runs last in apply, after every option is set, so the map starts with all
            // of them.
            initialize(this)
        }
        map.apply {
            setTrafficInfoCondition(
                NTTrafficInfoCondition(mapContext, TrafficInfoCallback()).apply {
                    // Traffic info covers the traffic overlay's info zoom range, with fine
                    // traffic display off.
                    setTrafficInfoDataType(InfoSource.ALL)
                    setTrafficInfoZoomRange(NTZoomRange(TrafficOverlay.infoZoomLevel, TrafficOverlay.maxZoomLevel))
                    setTrafficFineEnabled(false)
                }
            )
        }
    }

    fun showRegion(region: MapRegion) {
        // Zoom follow is set to 0 and turned off before the camera fits the region.
        map.setZoomWithFollow(0f, false)
        // getDimensionPixelSize gives the margin in pixels, used for all four sides of the fit
        // bounds.
        context.resources.getDimensionPixelSize(R.dimen.suggest_new_route_margin)
            .toFloat().also { margin ->
                map.fitCameraToBounds(
                    region,
                    LocationSnapshot(LocationSnapshot.Builder().apply {
                        bounds = FloatRect(
                            margin,
                            margin,
                            margin,
                            margin
                        )
                    }),
                    false,
                    null
                )
            }
    }

    /**
     * Each lifecycle callback forwards to the matching baseLayout method, in whatever order the
     * owner calls them.
     */
    override fun onDestroy() {
        with(baseLayout) {
            destroy()
        }
    }

    override fun onResume() {
        with(baseLayout) {
            resume()
        }
    }

    override fun onPause() {
        with(baseLayout) {
            pause()
        }
    }

    override fun onStart() {
        with(baseLayout) {
            start()
        }
    }

    override fun onStop() {
        with(baseLayout) {
            stop()
        }
    }
}
