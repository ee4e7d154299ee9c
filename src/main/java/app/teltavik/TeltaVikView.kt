/*
 * Creates and owns a map container set up as a fixed, non-interactive view with traffic,
 * congestion and cameras hidden, no tilt, no touch and no tracking. Construction turns the base,
 * URL and setting initializers into map access through MapAccessFactory, applies NTMapOptions to
 * the layout and then places the camera at a fixed point. The lifecycle overrides pass start,
 * resume, pause, stop and destroy straight to the layout.
 */
package app.teltavik

import android.net.Uri
import app.config.MapInitializer
import app.db.MapAccessFactory
import app.geo.LocationAccuracy
import app.map.control.MapController
import app.map.types.ColorScheme
import app.map.types.MapViewType
import app.map.types.PaletteType
import app.map.types.TrackingMode
import app.map.view.MapContainerLayout
import app.util.GeoUtils
import com.sysazo.components.common.location.NTDatum
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.map3.options.NTMapOptions
import com.sysazo.teltavik.TeltaVikContext
import com.sysazo.local.navitimedrive.infra.net.RequestHeader
import routeprofile.DefaultRouteProfile

class TeltaVikView(
    mapContext: TeltaVikContext,
    val requestHeader: RequestHeader,
    baseUrl: String,
    isTransparent: Boolean
) : TeltaVikLayer(mapContext) {

    val mapBaseLayout = MapContainerLayout(mapContext)
    val map: MapController

    init {
        val baseInit = MapInitializer.BaseInitializer()
        val urlInit = MapInitializer.UrlInitializer(
            DriveRecordCallback(this, mapContext),
            DefaultRouteProfile.DEFAULT,
            Uri.parse(baseUrl)
        )
        val settingInit = MapInitializer.SettingInitializer().apply {
            mapSettings.showTraffic = false
            mapSettings.showCongestion = false
            mapSettings.showCameras = false
        }
        val config = MapInitializer(baseInit, urlInit, null, settingInit)
        val access = MapAccessFactory.createMapAccessFromInitializer(mapContext.applicationContext, config)

        val options = NTMapOptions(access).apply {
            setBaseDatum(NTDatum.TOKYO)
            setScaleVisible(false)
            setTouchTiltEnabled(false)
            // Max tilt and tilt are both 0 and touch tilt is disabled, so the camera stays flat.
            setMaxTilt(0F)
            setTilt(0F)
            setZoomIndex(16.45F)
            setTrackingMode(TrackingMode.NONE)
            setMediaOverlay(true)
            setMapViewType(MapViewType.TEXTURE)
            setTouchEnabled(false)
            setPaletteTypeMode(PaletteType.INTERSECTION_ORDINARY, ColorScheme.DAY)
            setCenterOffsetRatio(0, -34)
        }

        // The layout is initialized with these options before its map is read and configured
        // below.
        mapBaseLayout.initialize(options)

        map = mapBaseLayout.map.apply {
            resetZoomLimit()
            // The starting point is hard-coded, so the view opens here whatever the device
            // location.
            val location = NTGeoLocation(35.6775, 139.769)
            // Falls back to LocationAccuracy.EMPTY_LOCATION when the fixed point fails GeoUtils
            // validation.
            val cameraLocation = if (GeoUtils.isValidLocation(location)) NTGeoLocation(location) else LocationAccuracy.EMPTY_LOCATION
            // Float.MIN_VALUE, the smallest positive Float, is passed for both accuracy values.
            setCameraMode(LocationAccuracy(cameraLocation, Float.MIN_VALUE, Float.MIN_VALUE), false)
        }
    }

    override fun onDestroy() {
        mapBaseLayout.destroy()
    }

    override fun onStart() {
        mapBaseLayout.start()
    }

    override fun onResume() {
        mapBaseLayout.resume()
    }

    override fun onPause() {
        mapBaseLayout.pause()
    }

    override fun onStop() {
        mapBaseLayout.stop()
    }
}
