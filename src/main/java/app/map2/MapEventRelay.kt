/*
 * Receives map view events and passes each one to the listener held by mapHost, to the current
 * state's soldaVioApis, or to both, adjusting overlays on the way. mapHost.currentState is read
 * anew in each handler, so a state swap between events takes effect on the next event. Position
 * changes do most of the work: they move the scroll cursor, switch rainfall between 2D and 3D,
 * refresh zoom-dependent callouts and icon sizes, and then publish the new centre. The cursor and
 * the callout list are touched only under their layer's mapContext lock.
 */
package app.map2

import android.graphics.PointF
import app.geo.LocationFix
import app.map.overlay.RouteMarkerLayer
import app.map.overlay.ScrollCursorOverlay
import app.map.overlay.SpotCalloutLayer
import app.map.overlay.TrafficOverlay
import app.map.overlay.WeatherOverlay
import app.map.types.ColorScheme
import app.map.types.PaletteType
import app.map.types.TrackingMode
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.map3.options.access.NTOnAccessRequestListener.NTMapRequestType
import com.sysazo.local.navitimedrive.data.Coord
import listeners.MapEventListener

/**
 * 地図 view のイベントを現在の地図状態と mapEventListener へ中継する。
 */
internal class MapEventRelay(val mapHost: MapStateController) : MapEventListener {

    override fun onMapSizeChanged(width: Int, height: Int) {
        // Emits the new size as a (width, height) pair, for example 1080 to 1920, so
        // gasPriceRangeSubject subscribers learn the visible area.
        mapHost.gasPriceRangeSubject.onNext(width to height)
    }

    override fun onDoneFirstDraw() { mapHost.mapEventListener.onDoneFirstDraw() }
    override fun onMapLoaded() { mapHost.mapEventListener.onSingleTapMap() }
    override fun onStartInitialize() { mapHost.mapEventListener.onStartInitialize() }

    override fun onCoordinateSelected(coord: Coord) {
        mapHost.mapEventListener.onLongPressMap(coord)
    }

    override fun onChangeMapPosition(mapPosition: LocationFix) {
        val state = mapHost.currentState
        state.soldaVioApis.onChangeMapPosition(mapPosition)
        // The cast expects locationSource to be a ScrollCursorOverlay; any other type throws
        // ClassCastException before the listener below hears of the move.
        val cursorOverlay = state.mapApis.locationSource as ScrollCursorOverlay
        synchronized(cursorOverlay.mapContext.lock) {
            cursorOverlay.cursor?.setLocation(mapPosition.location)
        }
        val weatherOverlay = state.mapApis.weatherOverlay
        if (weatherOverlay.rainfallCondition.isVisible) {
            // Rainfall is drawn in 3D only when scaleX is above 1.0; a scaleX of exactly 1.0 keeps
            // it flat.
            weatherOverlay.rainfallCondition.setIs3D(mapPosition.scaleX > 1.0f)
        }
        if (state.mapSettings().isLanraZoNameVisible()) {
            state.mapApis.spotCalloutLayer.updateCalloutsForZoom(mapPosition.offsetX)
        }
        // ズームが閾値以下ならアイコンを縮小表示する
        val routeMarkerLayer = state.mapApis.trafficOverlay
        if (routeMarkerLayer.mapContext.getNTMap().core.zoom <= TrafficOverlay.SMALL_ICON_ZOOM) {
            // A zoom equal to SMALL_ICON_ZOOM counts as small. The scale is written only when it
            // differs (the condition's setter notifies even for the same scale), so repeated
            // events at one zoom leave it alone.
            if (routeMarkerLayer.condition.iconScale != 0.7f) {
                routeMarkerLayer.condition.iconScale = 0.7f
            }
        } else if (routeMarkerLayer.condition.iconScale != 1.0f) {
            routeMarkerLayer.condition.iconScale = 1.0f
        }
        // The listener, the centre flow and icState are updated only after every overlay has been
        // adjusted for this position.
        mapHost.mapEventListener.onChangeMapPosition(mapPosition)
        mapHost.mapCenterLocationFlow.value = mapPosition.location
        mapHost.icState.onNext(Unit)
    }

    override fun onChangeTrackingMode(trackingMode: TrackingMode) {
        mapHost.mapEventListener.onChangeTrackingMode(trackingMode)
        val state = mapHost.currentState
        val scrollModeLayer = state.mapApis.locationSource as ScrollCursorOverlay
        val isFreeScroll = trackingMode == TrackingMode.NONE
        // While the overlay is locked the cursor is left alone and the wanted visibility is kept
        // in savedLevel instead; since NONE means free scroll, the cursor shows only in that mode.
        if (scrollModeLayer.locked) {
            scrollModeLayer.savedLevel = isFreeScroll
        } else {
            scrollModeLayer.cursor.setVisible(isFreeScroll)
        }
        state.soldaVioApis.onChangeTrackingMode(trackingMode)
    }

    /** Its one sender is the end of a line drawn on the map (the drag trail), which the gas price map searches inside. */
    override fun onMapIdle() {
        // The offset is recomputed before soldaVioApis hears that the trace has ended.
        mapHost.currentState.updateMapOffset(mapHost.trackingMode, false)
        mapHost.currentState.soldaVioApis.onTraceEnd()
    }

    /**
     * soldaVioApis hears of every failure first. Only typhoon, snow depth and rainfall get extra
     * handling. Other types stop there.
     */
    override fun onAccessFailure(type: NTMapRequestType) {
        val state = mapHost.currentState
        state.soldaVioApis.onAccessFailure(type)
        when (type) {
            NTMapRequestType.TYPHOON -> {
                // A failed typhoon request resets the map view before the typhoons are fetched
                // again.
                state.resetMapView()
                state.mapApis.weatherOverlay.refreshTyphoons()
            }
            NTMapRequestType.SNOWDEPTH -> {
                // Snow depth is hidden first, then soldaVioApis is told the layer is gone and the
                // stored conversion date is cleared.
                state.mapApis.weatherOverlay.snowDepthCondition.setIsVisible(false)
                state.soldaVioApis.onLayerHidden()
                state.clearSnowDepthConvertDate()
            }
            NTMapRequestType.RAINFALL -> {
                state.hideMapComponents()
                state.mapApis.weatherOverlay.resetRainfallDate()
            }
            else -> {}
        }
    }

    override fun onAccessSuccess(type: NTMapRequestType) { mapHost.currentState.soldaVioApis.onAccessSuccess(type) }

    override fun onMapTap(position: PointF, location: NTGeoLocation?) {
        mapHost.currentState.soldaVioApis.onPositionChanged(position, location)
    }

    override fun onLayersChanged(copyrightSet: Set<String>) {
        mapHost.currentState.soldaVioApis.setCopyrights(copyrightSet)
    }

    override fun onMapRequest(dayNightMode: ColorScheme, paletteType: PaletteType) {
        val calloutLayer = mapHost.currentState.mapApis.spotCalloutLayer
        synchronized(calloutLayer.mapContext.lock) {
            // The callouts are walked under the lock so other map work cannot change the list
            // mid-loop; each callout receives the day/night scheme.
            for (marker in calloutLayer.callouts) {
                marker.applyColorMode(dayNightMode)
            }
        }
    }

    override fun onStartTouchScroll() { mapHost.mapEventListener.onStartTouchScroll() }
    override fun onStartLongPressScroll() { mapHost.mapEventListener.onStartLongPressScroll() }
    /**
     * An update pauses navigation in soldaVioApis and a reset resumes it.
     */
    override fun onMapUpdated() { mapHost.currentState.soldaVioApis.pauseNavigation() }
    override fun onMapReset() { mapHost.currentState.soldaVioApis.resumeNavigation() }
}
