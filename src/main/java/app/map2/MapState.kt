/*
 * Turns navigation, route and guidance events into changes on the map's layers, its camera and the
 * on-screen parts, for each map screen state that extends it. Most methods cast a member of
 * mapApis to the layer type they expect and act through the MapDirectionLayer's mapController. The
 * getters that use !! throw when there is no controller. cacheMapCondition, syncTrackingMode and
 * showGasPrice save the camera, palette, callout, paired-layer and traffic state only when nothing
 * is saved yet. restoreMapAfterNavigation applies what was saved and then clears it, so the first
 * snapshot wins until the next restore. Camera offsets are percentages of half the map view,
 * worked out by updateMapOffset and getFooterOffsetRatio from the view size and the parts' heights
 * and widths.
 */
package app.map2

import com.sysazo.local.navitimedrive.infra.MapSettingRepository
import app.pref.MapSettings
import app.pref.AppPreferences
import android.content.Context
import android.content.res.Configuration
import android.util.Pair
import camera.LiveCameraOverlay
import camera.PoliceTrapOverlay
import camera.SpeedCameraOverlay
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.map3.render.manager.landmark.NTLandmarkManager
import com.sysazo.components.navi.navigation.GuideHolder
import com.sysazo.components.routesearch.route.NTRouteSummary
import com.sysazo.components.routesearch.search.NTRouteSection
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.ControlFromType
import com.sysazo.local.navitimedrive.data.MapDirection
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.TtsMediaType
import com.sysazo.local.navitimedrive.data.map.MapCondition
import com.sysazo.local.navitimedrive.data.setting.MapPaletteMode
import com.sysazo.local.navitimedrive.data.setting.MapSpot
import com.sysazo.local.navitimedrive.data.setting.MapSpotGasStation
import com.sysazo.local.navitimedrive.data.setting.MapSpotTop
import com.sysazo.local.navitimedrive.data.setting.MapZoomLevel
import com.sysazo.local.navitimedrive.data.setting.TrafficLayerType
import com.sysazo.local.navitimedrive.data.setting.TrafficLineMode
import com.sysazo.local.navitimedrive.presentation.parkandride.data.TotalRouteSummary
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import com.sysazo.local.navitimedrive.usecase.NavigationSettingUseCase
import com.sysazo.local.navitimedrive.usecase.NavigationSummaryUseCase
import com.sysazo.local.navitimedrive.usecase.WalkRouteSectionUseCase
import com.sysazo.soldavio.NaviMode as SoldaVioMode
import app.geo.LocationAccuracy
import app.navigation.mapstate.MapMode as MapMode2
import location.provider.GuidancePointList as GuidanceInfo
import location.provider.GuidancePointImpl
import location.provider.NaviPosition
import app.pref.LastLocationStore
import geoutil.GeoUtils as LocationUtils
import app.logging.LoggingManager
import app.map.overlay.DefinedRegulationLayer
import app.map.overlay.MapDirectionLayer
import app.map.overlay.MapSpotLayer
import app.map.overlay.MarkerClickListener
import app.map.marker.Marker
import app.map.overlay.CameraOverlay as OverlayLayer
import app.map.overlay.PairedOverlayLayer
import app.map.overlay.RouteLayer
import app.map.overlay.RouteMarkerLayer
import app.map.overlay.RouteOverlay
import app.map.overlay.ScrollCursorOverlay
import app.map.overlay.SpotCalloutLayer
import app.map.overlay.SweptRouteOverlay
import app.map.overlay.TrafficOverlay as TrafficLayer
import app.map.overlay.WeatherOverlay
import com.sysazo.libra.exception.LibraServiceInvalidException
import overlay.GroupDriveMemberLayer
import app.config.AppServices
import mapcheck.MapCheck
import app.map.control.MapControllerCore
import app.map.types.ColorScheme
import app.map.types.PaletteType
import app.map.types.TrackingMode
import map.callout.MarkerFactory
import map.callout.MapIconType as MarkerTypeX
import map.callout.ParkingMarker
import naviapi.NaviApis
import app.positioning2.GuideEvent
import app.positioning2.NavigationArgs
import app.positioning2.RoadType
import jaltator.NavigationTimeHolder
import app.navigation.ui.MapController
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.KodeinAware
import org.kodein.di.Instance
import route.paint.RoutePaintType
import app.navigation.model.RouteTransportMode
import app.routesearch.RouteSearchSession
import com.sysazo.local.navitimedrive.presentation.RouteTouchEvent
import media.LinkInfo as TtsPlayer
import app.util3.hasLaneOrSignboardImage
import app.util3.putInt as putIntPreference
import app.util3.putLong as putLongPreference
import java.util.Date

/**
 * Each state is built from the Android context, a Kodein container and its MapMode2. It works
 * through three channels: naviApis for navigation, route search and speech, mapApis for the map
 * layers, and soldaVioApis for the on-screen parts.
 */
abstract class MapState(
    private val context: Context,
    kodeinAware: KodeinAware,
    private val mapStateType: MapMode2,
    internal val naviApis: NaviApis,
    internal val mapApis: AppServices,
    internal val soldaVioApis: MapController,
) {

    /**
     * Each use case below is a Kodein property delegate, looked up in kodeinAware's container by
     * its type token with no tag (the null argument).
     */
    private val mapSettingUseCase: MapSettingUseCase by kodeinAware.Instance(
        TT(object : TypeReference<MapSettingUseCase>() {}.superType) as org.kodein.di.TypeToken<MapSettingUseCase>, null
    )
    private val walkRouteSectionUseCase: WalkRouteSectionUseCase by kodeinAware.Instance(
        TT(object : TypeReference<WalkRouteSectionUseCase>() {}.superType) as org.kodein.di.TypeToken<WalkRouteSectionUseCase>, null
    )
    private val naviSettingUseCase: NavigationSettingUseCase by kodeinAware.Instance(
        TT(object : TypeReference<NavigationSettingUseCase>() {}.superType) as org.kodein.di.TypeToken<NavigationSettingUseCase>, null
    )
    private val myDataUseCase: MyDataUseCase by kodeinAware.Instance(
        TT(object : TypeReference<MyDataUseCase>() {}.superType) as org.kodein.di.TypeToken<MyDataUseCase>, null
    )
    private val memberUseCase: MemberUseCase by kodeinAware.Instance(
        TT(object : TypeReference<MemberUseCase>() {}.superType) as org.kodein.di.TypeToken<MemberUseCase>, null
    )
    private val navigationSummaryUseCase: NavigationSummaryUseCase by kodeinAware.Instance(
        TT(object : TypeReference<NavigationSummaryUseCase>() {}.superType) as org.kodein.di.TypeToken<NavigationSummaryUseCase>, null
    )

    /**
     * Guide points cached for the no-entry markers. clearSoldaVio, onRouteChanged and
     * updateNoEntryMarker with clearCache set them back to null, and the next updateNoEntryMarker
     * fills them again from the guidance info.
     */
    var noEntryGuidePoints: List<GuidancePointImpl>? = null

    /** The map settings (zoom, direction, icons and names shown) this state reads. */
    fun mapSettings(): MapSettingUseCase = mapSettingUseCase

    /** This state's map layers, looked up by what they show. */
    val layerProvider: MapState get() = this

    /**
     * The layer is built on first use from the marker layer and the swept-route overlay; every
     * later call returns that same instance.
     */
    private val groupDriveMemberLayer by lazy { GroupDriveMemberLayer(mapApis.markerApi, mapApis.sweptRouteOverlay) }

    /** The layer of the group drive members' markers (they stand on the route-marker layer). */
    fun getGroupDriveLayer(): GroupDriveMemberLayer = groupDriveMemberLayer

    /** This state's settings that other features switch. */
    val settingController: MapState get() = this

    /**
     * Auto drive: without a guided route the engine follows the road, so the own position keeps
     * being matched while a group drive runs; switching it off ends that road following.
     */
    fun setAutoDriveSetting(enabled: Boolean) {
        // When the navigation service is not available, getInstance throws
        // LibraServiceInvalidException, and the setting change is dropped with no effect.
        val engine = try {
            app.positioning2.NavigationController.getInstance()
        } catch (e: LibraServiceInvalidException) {
            return
        }
        if (enabled) {
            // Follow-road navigation starts only when neither guided navigation nor follow-road
            // navigation is running, so calling this repeatedly starts it once.
            if (!engine.isDuringNavigation && !engine.isFollowRoadNavigation) engine.startFollowRoadNavigation()
        } else if (engine.isFollowRoadNavigation) {
            engine.stopFollowRoadNavigation()
        }
    }

    /** The stored map settings (map mode, my spots and my area shown ...), read when asked. */
    val mapSetting: MapSettingRepository
        get() = MapSettingRepository(MapSettings(context), AppPreferences(context))

    /**
     * Closes the map's setting control (the traffic road-type filter the map parts show), as when
     * the map settings are cleared and the filter goes back to none.
     */
    fun hideMapSettingControl() {
        soldaVioApis.setTrafficFilterVisible(false)
    }

    fun playTtsMessage(
        messageResId: Int,
        priority: Int,
        mediaType: TtsPlayer.MediaType = TtsPlayer.MediaType.NONE
    ) {
        naviApis.ttsApi.onGeoSearchIndex(messageResId, priority, mediaType)
    }

    fun setPaletteTypeMode(
        type: PaletteType = PaletteType.NORMAL,
        mode: ColorScheme
    ) {
        val mapApi = mapApis.mapApi as MapDirectionLayer
        // While the palette is locked the request is ignored. Without a controller the ?. call
        // drops it as well.
        if (!mapApi.isPaletteLocked) {
            mapApi.mapController?.setPaletteType(type, mode)
        }
    }

    fun startNormalRouteSearch(section: NTRouteSection, option: String? = null) {
        naviApis.routeSearchApi.startNormalSearch(section, option)
    }

    /** Searches a detour of [section] that considers the special traffic regulation [regulation]. */
    fun startDetourSearch(section: NTRouteSection, regulation: Int) {
        naviApis.routeSearchApi.onSectionSelected(section, regulation)
    }

    /**
     * Searches [section] again and guides along the route found: the route search session's
     * section request ends in RouteSearchEventHandler.onLinkSkipped, which reroutes.
     */
    fun reroute(section: NTRouteSection) {
        naviApis.routeSearchApi.removeSection(section)
    }

    /**
     * The parts set this state shows, or null when it shows none; clearSoldaVio removes it from
     * the screen.
     */
    abstract fun getSoldaVio2(): SoldaVioMode?

    fun resetMapView() {
        (mapApis.voiceSettings as WeatherOverlay).typhoonCondition.setVisible(false)
        // The typhoon layer is hidden first. Then the parts are reset, the stored zoom is applied
        // with animation and the tracking mode is set again from the stored direction, before
        // touch tilt and touch turning are switched back on.
        soldaVioApis.resetParts()
        // Unlike applyDefaultZoom, this zooms even when the stored level is NO_FIX, using that
        // level's zoomIndex.
        setZoomIndex(mapSettingUseCase.getMapZoomLevel().zoomIndex, true)
        updateTrackingModeByDirection()
        (mapApis.mapApi as MapDirectionLayer).mapController?.core?.frameClock?.setTouchTiltEnabled(true)
        setDirectionTouchEnabled(true)
    }

    /** Puts the map view back to its start (parts, zoom, tracking), as [resetMapView]. */
    fun resetState() = resetMapView()

    fun announceRoadTypeChange(
        targetRoadType: RoadType,
        fromType: ControlFromType
    ) {
        // Only voice-control requests get a spoken confirmation; a change from any other source
        // gets no feedback on success.
        when (fromType) {
            ControlFromType.VOICE_CONTROL -> {
                // Every road type other than HIGHWAY is announced with the local-road wording.
                val roadName = if (targetRoadType == RoadType.HIGHWAY) {
                    context.getString(R.string.navi_change_road_type_highway)
                } else {
                    context.getString(R.string.navi_change_road_type_local)
                }
                // getString returns a String, so this calls the String overload of playTtsMessage
                // (with no location), not the resource-id overload. The priority is the ordinal of
                // the voice-control media priority.
                playTtsMessage(
                    context.getString(R.string.navi_change_road_type_success_tts, roadName),
                    TtsMediaType.VOICE_CONTROL.mediaPriority.ordinal
                )
            }
            else -> Unit
        }
    }

    fun announceRoadTypeChangeFailed(
        targetRoadType: RoadType,
        fromType: ControlFromType
    ) {
        // Voice control hears the failure spoken. Every other source sees the not-found message
        // instead, passed to setTrafficLevel on the parts.
        when (fromType) {
            ControlFromType.VOICE_CONTROL -> {
                playTtsMessage(
                    context.getString(
                        R.string.navi_change_road_type_failed_tts, if (targetRoadType == RoadType.HIGHWAY) {
                            context.getString(R.string.navi_change_road_type_highway)
                        } else {
                            context.getString(R.string.navi_change_road_type_local)
                        }
                    ),
                    TtsMediaType.VOICE_CONTROL.mediaPriority.ordinal
                )
            }
            else -> {
                soldaVioApis.setTrafficLevel(R.string.navi_change_road_type_not_found)
            }
        }
    }

    /**
     * Prepares the map for guidance. It removes the camera overlays along the route and adds the
     * ORBIS and police-trap spot tags, each only when its setting is on. It then trims the route
     * markers, fits the traffic lines to the road width, sets up the navigation parts, clears the
     * drawn route, resumes guidance and refreshes the route.
     */
    open fun resetNaviMapState(isMotorcycle: Boolean, isWalking: Boolean) {
        removeRouteOverlays()
        addMapSpotTop(MapSpotTop.ORBIS)
        addMapSpotTop(MapSpotTop.POLICE_TRAP)
        when {
            // A motorcycle run removes the marker types listed in nonDestinationTypes; any other
            // run removes those listed in routePointTypes.
            isMotorcycle -> {
                (mapApis.markerApi as RouteMarkerLayer).removeMarkersOfTypes(RouteMarkerLayer.nonDestinationTypes)
            }
            else -> {
                (mapApis.markerApi as RouteMarkerLayer).removeMarkersOfTypes(RouteMarkerLayer.routePointTypes)
            }
        }
        (mapApis.spotSource as TrafficLayer).setLineMode(TrafficLineMode.FIT)
        soldaVioApis.prepareNavigationParts()
        (mapApis.layerRepository as RouteLayer).clearRoute()
        naviApis.navigationApi.resumeGuidance()
        naviApis.navigationApi.refreshRoute()
    }

    /**
     * Moves the camera to the location with animation. When tracking is on and an offset is set,
     * it then turns tracking off and scrolls the view by the offset, so the location stays where
     * the offset had put it.
     */
    fun recenterWithOffset(location: NTGeoLocation) {
        setCenterLocation(location, true)
        val trackingMode = (mapApis.mapApi as MapDirectionLayer).trackingMode
        val none = TrackingMode.NONE
        // The offset ratios are percentages of half the view. For example, a ratio of 20 on a view
        // 1000 px wide gives 20 / 100 * 500 = 100 px.
        if (trackingMode != none && (getCenterOffsetRatioX() != 0 || getCenterOffsetRatioY() != 0)) {
            val halfWidth = getMapWidth() / 2f
            val offsetX = getCenterOffsetRatioX() / 100f * halfWidth
            val halfHeight = getMapHeight() / 2f
            val offsetY = getCenterOffsetRatioY() / 100f * halfHeight
            // Tracking is switched to NONE before the scroll. With ordinal 0, the updateMapOffset
            // call inside setTrackingMode leaves the offset alone, and the scroll by the negated
            // pixel offset then moves the view.
            setTrackingMode(none)
            (mapApis.mapApi as MapDirectionLayer).mapController?.scrollBy(
                -offsetX,
                -offsetY
            )
        }
    }

    /**
     * Goes back from guidance to the route view. It shows the current route's camera overlays,
     * markers, line and summary, sets traffic lines back to the default width, handles the
     * navigation state and applies the stored start direction and zoom.
     */
    open fun restoreRouteState() {
        val currentRoute = currentRoute
        if (currentRoute != null) {
            // Only the selected route's speed cameras, live cameras and police traps are added;
            // the spot layer's ORBIS and POLICE_TRAP spots are removed right after.
            addRouteSearchIdentifiers(currentRoute, true)
            (mapApis.trafficSource as MapSpotLayer).removeSpot(MapSpotTop.ORBIS)
            (mapApis.trafficSource as MapSpotLayer).removeSpot(MapSpotTop.POLICE_TRAP)
            val selectedRouteInfo = currentRoute.getSelectedRouteInfo()
            // Markers, the route line and the summary are shown only when the session has a
            // selected route; the overlays above are added either way.
            if (selectedRouteInfo != null) {
                val markerLayer = mapApis.markerApi as RouteMarkerLayer
                markerLayer.addRouteMarker(currentRoute, false)
                val mapRouteDisplay = (mapApis.analytics as RouteOverlay)
                mapRouteDisplay.showRouteResult(currentRoute)
                soldaVioApis.setRouteResult(selectedRouteInfo)
            }
        }
        (mapApis.spotSource as TrafficLayer).setLineMode(TrafficLineMode.DEFAULT)
        // Navigation is resumed only when guidance is not running, while releaseResources runs in
        // both cases.
        if (!naviApis.navigationApi.isGuiding()) {
            naviApis.navigationApi.resumeNavigation()
        }
        naviApis.navigationApi.releaseResources()
        val mapDirectionSetting = mapSettingUseCase.getDirectionStartNavi()
        // When a start direction is set, the zoom is applied without animation and setMapDirection
        // then animates. When the direction is None, the zoom itself is animated.
        if (mapDirectionSetting != MapDirection.None) {
            applyDefaultZoom(false)
            setMapDirection(mapDirectionSetting)
        } else {
            applyDefaultZoom(true)
        }
    }

    /**
     * Does nothing when there is no controller; the listener is passed on to moveToLocation
     * unchanged.
     */
    fun setCenterLocation(
        centerLocation: NTGeoLocation,
        isAnimation: Boolean,
        listener: app.map.control.MapController.CameraListener? = null
    ) {
        (mapApis.mapApi as MapDirectionLayer).mapController?.moveToLocation(centerLocation, isAnimation, listener)
    }

    /**
     * Removes this state's parts from the screen when there are any, and drops the cached no-entry
     * guide points so the next state builds them again.
     */
    open fun clearSoldaVio(nextState: MapMode2?) {
        getSoldaVio2()?.let {
            soldaVioApis.removeParts(it)
        }
        noEntryGuidePoints = null
    }

    fun setCenterOffset(x: Int, y: Int, setAnimation: Boolean) {
        (mapApis.mapApi as MapDirectionLayer).mapController?.setCenterOffset(x, y, setAnimation)
    }

    /**
     * Empty here; the states that react to guidance changes override it.
     */
    open fun onGuidanceStatusChanged(
        guidanceInfo: GuidanceInfo,
        location: NaviPosition,
        status: GuideHolder.GuideStatus
    ) {
    }

    /**
     * Only NorthUp2D maps to north-up following. Every other direction, None included, maps to
     * heading-up following.
     */
    fun updateTrackingModeByDirection() {
        when (mapSettingUseCase.getDirection()) {
            MapDirection.NorthUp2D -> setTrackingMode(TrackingMode.FOLLOW_NORTHING)
            else -> setTrackingMode(TrackingMode.FOLLOW_HEADINGUP)
        }
    }

    fun playTtsMessage(
        messages: Array<String>,
        requestId: Int,
        mediaPriority: Int,
        mediaType: TtsPlayer.MediaType = TtsPlayer.MediaType.NONE
    ) {
        // The TTS API gets a copy of the array, so changes the caller makes to its own array
        // afterwards do not reach the queued batch.
        naviApis.ttsApi.onGeoSearchBatch(messages.copyOf(), requestId, mediaPriority, mediaType)
    }

    fun playTtsMessage(
        message: String,
        priority: Int,
        mediaType: TtsPlayer.MediaType = TtsPlayer.MediaType.NONE,
        location: NTGeoLocation? = null
    ) {
        // The optional location is handed on to the TTS API with the message.
        naviApis.ttsApi.onGeoSearchName(message, priority, mediaType, location)
    }

    /**
     * The session is handed to navigation first. The old camera overlays are then removed and the
     * selected route's overlays added; the summary appears only when a route is selected.
     */
    fun showRoute(route: RouteSearchSession) {
        naviApis.navigationApi.setRouteSearchSession(route)
        removeRouteOverlays()
        addRouteSearchIdentifiers(route, true)
        route.getSelectedRouteInfo()?.let {
            soldaVioApis.setRouteSummary(it)
        }
    }

    /**
     * The route point markers are replaced before showRoute runs. A replacement guide event, when
     * one is given, is sent only after the new route is shown.
     */
    fun rerouteNewRoute(route: RouteSearchSession, replacement: GuideEvent? = null) {
        (mapApis.markerApi as RouteMarkerLayer).removeMarkersOfTypes(RouteMarkerLayer.routePointTypes)
        addRouteMarker2(route, false)
        showRoute(route)
        if (replacement != null) {
            naviApis.navigationApi.onGuideEvent(replacement)
        }
    }

    fun resetMapRotation() {
        (mapApis.mapApi as MapDirectionLayer).mapController?.setZoomWithFollow(0f, false)
    }

    fun setMapTilt(tilt: Float, setAnimation: Boolean) {
        (mapApis.mapApi as MapDirectionLayer).mapController?.setZoomLevel(tilt, setAnimation)
    }

    fun clearSnowDepthConvertDate() {
        (mapApis.voiceSettings as WeatherOverlay).mapContext.getNTMap().core.engine.glContext2
            .snowDepthManager?.setConvertDate(null)
    }

    /**
     * Keeps the layer's flag and the frame clock in step. The flag is set even when there is no
     * controller, while the frame clock is reached only through one.
     */
    fun setDirectionTouchEnabled(b: Boolean) {
        with(mapApis.mapApi as MapDirectionLayer) {
            this.touchDirectionEnable = b
            mapController?.core?.frameClock?.setTouchDirectionEnabled(b)
        }
    }

    /** Whether the map turns by touch; writing it calls [setDirectionTouchEnabled]. */
    var isDirectionTouchEnabled: Boolean
        get() = (mapApis.mapApi as MapDirectionLayer).touchDirectionEnable
        /**
         * The setter gets its own JVM name so that it does not clash with the
         * setDirectionTouchEnabled(Boolean) function declared above.
         */
        @JvmName("setDirectionTouchEnabledValue")
        set(value) = setDirectionTouchEnabled(value)

    fun setTrackingMode(trackingMode: TrackingMode) {
        val none = TrackingMode.NONE
        // Scrolling is animated only when the map moves from one following mode to another;
        // switching to or from NONE jumps. The offset is updated before the new mode is applied.
        val willAnimationScrolling =
            trackingMode != none && (mapApis.mapApi as MapDirectionLayer).trackingMode != none
        updateMapOffset(trackingMode, willAnimationScrolling)
        (mapApis.mapApi as MapDirectionLayer).mapController?.setMapMode(trackingMode, willAnimationScrolling)
    }

    fun setZoomIndex(zoom: Float, setAnimation: Boolean) {
        (mapApis.mapApi as MapDirectionLayer).mapController?.zoomToLevel(zoom, setAnimation)
    }

    /**
     * Puts back what cacheMapCondition, syncTrackingMode and the callout and paired-layer caches
     * saved, and then clears each saved value. The flags choose whether tracking, direction and
     * zoom come back; the palette, landmarks, spots and layers are restored in every case.
     */
    fun restoreMapAfterNavigation(
        restoreTracking: Boolean,
        restoreDirection: Boolean,
        restoreZoom: Boolean,
        setAnimation: Boolean
    ) {
        val mapApi = mapApis.mapApi as MapDirectionLayer
        val none = TrackingMode.NONE
        val mapCondition = mapApi.mapCondition
        // The camera and palette are restored only when a condition was cached and a controller
        // exists; everything after this block runs regardless.
        if (mapCondition != null) {
            val mapController = mapApi.mapController
            if (mapController != null) {
                mapController.setPaletteType(mapCondition.paletteType, mapCondition.paletteMode)
                val is3dLandmarkVisible = mapCondition.is3dLandmarkVisible
                val core = mapController.core
                // The landmark manager is looked up by name. When it is missing the landmark
                // setting is skipped; otherwise a redraw is requested so the change shows.
                val landmark3d = core.engine.glContext2.managers["NTLandmarkManager"] as NTLandmarkManager?
                if (landmark3d != null) {
                    landmark3d.setEnabled(is3dLandmarkVisible)
                    core.needsRedraw = true
                }
                if (restoreTracking) {
                    // Only when the cached mode is NONE is the camera moved, without animation, to
                    // the cached centre before the mode is set.
                    if (mapCondition.trackingMode == none) {
                        mapController.moveToLocation(mapCondition.centerLocation, false, null)
                    }
                    mapController.setMapMode(mapCondition.trackingMode, false)
                    mapController.setCenterOffset(
                        mapCondition.centerOffsetRatioX,
                        mapCondition.centerOffsetRatioY,
                        setAnimation
                    )
                } else {
                    // Without restoreTracking, tracking ends and the offset goes back to 0, 0.
                    mapController.setMapMode(none, false)
                    mapController.setCenterOffset(0, 0, setAnimation)
                }
                if (restoreDirection) {
                    mapController.setZoomWithFollow(mapCondition.direction, true)
                }
                if (restoreZoom) {
                    mapController.zoomToLevel(mapCondition.zoomIndex, true)
                }
            }
        }
        // Clearing the condition lets the next cacheMapCondition take a fresh snapshot.
        mapApi.mapCondition = null
        (mapApis.trafficSource as MapSpotLayer).applyTags(true)
        val calloutLayer = mapApis.preferenceStore as SpotCalloutLayer
        val calloutsShown = calloutLayer.calloutsShown
        // The callouts get their saved visibility back only if one was saved; the saved value is
        // cleared in either case.
        if (calloutsShown != null) {
            calloutLayer.applyVisibility(calloutsShown)
        }
        calloutLayer.calloutsShown = null
        val pairedLayer = mapApis.appConfig as PairedOverlayLayer
        val visible = pairedLayer.visible
        if (visible != null) {
            pairedLayer.setLayersVisible(visible)
        }
        pairedLayer.visible = null
        (mapApis.notificationSettings as SweptRouteOverlay).sweptIcon.setVisible(true)
        (mapApis.locationSource as ScrollCursorOverlay).setLocked(false)
        // The traffic button is updated from the saved visibility only for members and only when a
        // visibility was saved.
        if (memberUseCase.isMember()) {
            val trafficVisible = (mapApis.spotSource as TrafficLayer).pendingState
            if (trafficVisible != null) {
                soldaVioApis.updateTrafficButton(trafficVisible)
            }
        }
        if (!isDuringNavigation()) {
            (mapApis.spotSource as TrafficLayer).toggleTraffic()
        }
        (mapApis.spotSource as TrafficLayer).pendingState = null
        // Visible traffic is shown again with a null argument. The regulation date is then reset
        // and traffic is placed over the route.
        val trafficLayer = mapApis.spotSource as TrafficLayer
        if (trafficLayer.isTrafficVisible()) {
            trafficLayer.showTraffic(null)
        }
        (mapApis.accountStore as DefinedRegulationLayer).updateRegulationDate(null)
        (mapApis.spotSource as TrafficLayer).condition
            .setTrafficLayerType(TrafficLayerType.OVER_ROUTE_LAYER.type)
        // The parts hear that the map was restored and are then made visible.
        soldaVioApis.onMapRestored()
        soldaVioApis.setPartsVisible(true)
    }

    fun isDuringNavigation(): Boolean {
        return naviApis.navigationApi.isDuringNavigation()
    }

    fun addMapSpot(spot: MapSpot) {
        // applyCondition runs after the tags are added, so each call applies the layer's whole
        // current tag set.
        with(mapApis.trafficSource as MapSpotLayer) {
            atlasTags.addAll(spot.tags)
            applyCondition()
        }
    }

    /**
     * Switches the map to the gas price view. It shows the parts, saves the camera and layer
     * state, then hides callouts, paired layers, traffic and defined regulations, and finally
     * replaces the spot tags with the gas station tags.
     */
    fun showGasPrice(isZoomOut: Boolean, isOn: Boolean = false) {
        soldaVioApis.showGasPriceParts(isOn)
        // Both calls save state only if nothing is saved yet, so restoreMapAfterNavigation can
        // later put back the map as it was before the first gas price view.
        cacheMapCondition()
        syncTrackingMode()
        with(mapApis.trafficSource as MapSpotLayer) {
            // The current tags are copied into pendingTags before atlasTags is cleared and
            // refilled with the gas station tags, so the earlier set is kept. As the condition
            // above, only the first call holds them: a later search keeps the home map's set.
            if (pendingTags.isEmpty()) pendingTags.addAll(atlasTags)
        }
        (mapApis.preferenceStore as SpotCalloutLayer).applyVisibility(false)
        (mapApis.appConfig as PairedOverlayLayer).setLayersVisible(false)
        (mapApis.spotSource as TrafficLayer).hideTraffic()
        // Defined regulations are hidden both on the layer's condition and on the engine's
        // manager.
        with(mapApis.accountStore as DefinedRegulationLayer) {
            regulationCondition?.setVisible(false)
            mapContext.getNTMap().core.engine.glContext2.definedRegulationManager?.setEnabled(false)
        }
        with(mapApis.trafficSource as MapSpotLayer) {
            atlasTags.clear()
            applyCondition()
        }
        // Each MapSpotGasStation value goes through addMapSpot, so applyCondition runs once per
        // value.
        MapSpotGasStation.values().forEach { addMapSpot(it) }
        if (isZoomOut) {
            // The zoom index 5 is passed as it is to zoomToLevel, without animation, and only when
            // isZoomOut is set.
            setZoomIndex(5f, false)
            resetMapRotation()
        }
    }

    fun addMapSpotTop(top: MapSpotTop) {
        // A top whose setting is off changes nothing; for an enabled top its tags are added and
        // applied.
        if (mapSettingUseCase.isMapSpotEnabled(top)) {
            with(mapApis.trafficSource as MapSpotLayer) {
                atlasTags.addAll(top.tags)
                applyCondition()
            }
        }
    }

    /**
     * Applies one position fix to the map. It moves the camera and own-position icon and, outside
     * demo, runs the area check and stores the last location. It then refreshes the offset and the
     * parts, may switch the auto palette and logs the position.
     */
    fun onPositionUpdated(
        positionData: NaviPosition,
        isDemo: Boolean,
        animated: Boolean
    ) {
        val sweptRouteOverlay = mapApis.notificationSettings as SweptRouteOverlay
        val emptyLocation = LocationAccuracy.EMPTY_LOCATION
        val rawLocation = positionData.location
        // An invalid raw location becomes EMPTY_LOCATION instead of being converted.
        val updatedLocation = if (LocationUtils.isValid(rawLocation)) NTGeoLocation(rawLocation) else emptyLocation
        val direction = positionData.direction
        // A non-positive accuracy becomes Float.MIN_VALUE, the smallest positive float, so the
        // accuracy passed on is always above zero.
        val accuracy = if (positionData.accuracy > 0.0f) positionData.accuracy else Float.MIN_VALUE
        val locationData = LocationAccuracy(updatedLocation, accuracy, direction.toFloat())
        // The own-position icon is enabled in demo mode or when the position is matched to a road.
        sweptRouteOverlay.sweptIcon.setEnabled(isDemo || positionData.isRoadMatched())
        sweptRouteOverlay.mapContext.getNTMap().setCameraMode(locationData, animated)
        // Demo positions skip the area check, the stored last location and the saved position
        // data.
        if (!isDemo) {
            val currentLocation = locationData.location
            if (sweptRouteOverlay.isAreaCheckActive) {
                // checked at most every 5 seconds
                val elapsed = (System.currentTimeMillis() - sweptRouteOverlay.lastAreaCheckTime).toInt()
                // An elapsed time below 0, as after a clock change, also runs the check. For
                // example, a last check 3000 ms ago is skipped, while one 6000 ms ago is checked.
                if (elapsed < 0 || 5000 <= elapsed) {
                    if (sweptRouteOverlay.areaChecker.isOutside(currentLocation)) {
                        // When the position is outside the area, MapCheck handles it if it is
                        // active. Otherwise the listener hears onAreaLeft and checking stops until
                        // isAreaCheckActive is set again.
                        if (MapCheck.isActive()) {
                            MapCheck.check(sweptRouteOverlay.mapContext, currentLocation)
                        } else {
                            sweptRouteOverlay.listener?.onAreaLeft()
                            sweptRouteOverlay.isAreaCheckActive = false
                        }
                    }
                    // The time is stamped after every check that ran, whether the position was
                    // inside or outside the area.
                    sweptRouteOverlay.lastAreaCheckTime = System.currentTimeMillis()
                }
            }
            // Holds the last non-demo position; getLastPositionData returns it.
            sweptRouteOverlay.extraLayer = positionData
            val lastLocation = Pair(positionData.location, positionData.locationTimestamp)
            // The latitude, longitude and time stamp are written under one lock on
            // LastLocationStore's class, so code that locks on that class never sees them half
            // written.
            synchronized(LastLocationStore::class.java) {
                putIntPreference(
                    LastLocationStore.preferences.context,
                    "last_location_preferences_v7",
                    "last_location_latitude_index",
                    lastLocation.first.latitudeMillSec
                )
                putIntPreference(
                    LastLocationStore.preferences.context,
                    "last_location_preferences_v7",
                    "last_location_longitude_index",
                    lastLocation.first.longitudeMillSec
                )
                putLongPreference(
                    LastLocationStore.preferences.context,
                    "last_location_preferences_v7",
                    "last_location_time_stamp_index",
                    lastLocation.second
                )
            }
        }
        val trackingMode = (mapApis.mapApi as MapDirectionLayer).trackingMode
        // The offset is worked out again on every fix, without animation, for the current tracking
        // mode.
        updateMapOffset(trackingMode, false)
        soldaVioApis.setPathVisible(positionData, isDemo)
        val normal = PaletteType.NORMAL
        // The !! throws when there is no controller; a null palette type counts as NORMAL.
        val paletteType = (mapApis.mapApi as MapDirectionLayer).mapController!!
            .core.engine.glContext2.getPaletteLayer().paletteType ?: normal
        // The automatic palette switch applies only while the palette is NORMAL and the colour
        // setting is AUTO. A link of type 4 selects NIGHT, and any other type selects AUTOMATIC.
        if (paletteType == normal && mapSettingUseCase.getColor() == MapPaletteMode.AUTO) {
            if (positionData.matchResult.linkInfo.linkType2 == 4) {
                setPaletteTypeMode(mode = ColorScheme.NIGHT)
            } else {
                setPaletteTypeMode(mode = ColorScheme.AUTOMATIC)
            }
        }
        // The log entry marks the position as highway when the road type is HIGHWAY.
        LoggingManager.getInstance().loggingManually(
            context.applicationContext,
            location = positionData.location,
            z = positionData.roadType == RoadType.HIGHWAY
        )
    }

    /**
     * Sets the camera's centre offset, as percentages of half the view, from the orientation, the
     * parts' sizes and the tracking mode. Tracking modes with ordinal 0 or 1 leave the offset as
     * it is. A call changes the offset only when the new values differ from the current ones.
     */
    fun updateMapOffset(trackingMode: TrackingMode, setAnimation: Boolean) {
        val orientation = context.resources.configuration.orientation
        val fixedMargin = 0
        // In portrait, x is always 0. When the view's half height is 0, nothing is changed.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            val mapHeight = getMapHeight().toInt()
            val mapHeightHalf = mapHeight / 2
            if (mapHeightHalf > 0) {
                val footerHeight = soldaVioApis.getFooterHeight()
                // fixedMargin is 0, so the header height always comes from the parts.
                val headerHeight = fixedMargin.takeIf { it != 0 } ?: soldaVioApis.getHeaderHeight()
                // tracking modes with ordinal 0 and 1 keep the current offset
                val ordinal = trackingMode.ordinal
                if (ordinal != 0 && ordinal != 1) {
                    val y = when (ordinal) {
                        2 -> getFooterOffsetRatio()
                        // North-up centres the position between header and footer. For example,
                        // with a height of 1000, a header of 100 and a footer of 200, the result
                        // is ((700 / 2) + 100 - 500) * 100 / 500 = -10; the integer division
                        // truncates toward zero.
                        3 -> ((mapHeight - headerHeight - footerHeight) / 2 + headerHeight - mapHeightHalf) * 100 / mapHeightHalf
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The offset is set only when the current x is not 0 or y differs from the
                    // current y.
                    if (getCenterOffsetRatioX() != 0 || y != getCenterOffsetRatioY()) {
                        setCenterOffset(0, y, setAnimation)
                    }
                }
            }
        } else {
            // These tracking and navigation modes count as footer modes, whose x is worked out
            // from the side menus further down.
            val isFooterMode = when (soldaVioApis.getSoldaVioManager()) {
                SoldaVioMode.TRACKING,
                SoldaVioMode.FOLLOW_ORDINARY,
                SoldaVioMode.FOLLOW_HIGHWAY,
                SoldaVioMode.NAVIGATION_ORDINARY_ROAD,
                SoldaVioMode.NAVIGATION_HIGHWAY_ROAD,
                SoldaVioMode.DEMO_NAVIGATION_ORDINARY_ROAD,
                SoldaVioMode.DEMO_NAVIGATION_HIGHWAY_ROAD -> true
                else -> false
            }

            // Only the tracking and follow modes reserve the main menu width as an extra margin.
            val spreadMargin = when (soldaVioApis.getSoldaVioManager()) {
                SoldaVioMode.TRACKING,
                SoldaVioMode.FOLLOW_ORDINARY,
                SoldaVioMode.FOLLOW_HIGHWAY -> context.resources.getDimensionPixelSize(R.dimen.main_menu_width)
                else -> 0
            }

            val mapWidth = getMapWidth().takeIf { it > 0f }
            // Outside the tracking and follow modes x stays 0; when the view width is 0, x keeps
            // the current ratio.
            var x = if (mapWidth != null) {
                val mapWidthHalf = mapWidth.toInt() / 2
                when (soldaVioApis.getSoldaVioManager()) {
                    SoldaVioMode.TRACKING,
                    SoldaVioMode.FOLLOW_ORDINARY,
                    SoldaVioMode.FOLLOW_HIGHWAY ->
                        (mapWidthHalf - context.resources.getDimension(R.dimen.main_menu_width).toInt()) * 100 / mapWidthHalf
                    else -> 0
                }
            } else {
                getCenterOffsetRatioX()
            }

            // tracking modes with ordinal 0 and 1 keep the current offset
            val ordinal = trackingMode.ordinal
            if (ordinal != 0 && ordinal != 1) {
                val y = when (ordinal) {
                    2 -> getFooterOffsetRatio()
                    // In landscape, north-up puts no vertical offset.
                    3 -> 0
                    else -> throw NoWhenBranchMatchedException()
                }
                // The side menu width counts only while the sub menu is visible. For example, a
                // half width of 1000 with no side menu and a spread margin of 300 gives -(100 -
                // (1000 - 150) * 100 / 1000) = -15.
                if (isFooterMode) {
                    var sideMargin = 0
                    if (soldaVioApis.isSubMenuVisible()) {
                        sideMargin = fixedMargin.takeIf { it != 0 } ?: soldaVioApis.getSideMenuWidth()
                    }
                    val width = sideMargin + spreadMargin
                    val mapWidthHalf = getMapWidth().toInt() / 2
                    // A view width of 0 keeps the current x, which also avoids dividing by zero.
                    x = if (mapWidthHalf == 0) {
                        getCenterOffsetRatioX()
                    } else {
                        -(100 - (mapWidthHalf - width / 2) * 100 / mapWidthHalf)
                    }
                }
                // The offset is written only when x or y differs from the current ratios.
                if (x != getCenterOffsetRatioX() || y != getCenterOffsetRatioY()) {
                    setCenterOffset(x, y, setAnimation)
                }
            }
        }
    }

    /**
     * The marker is built, given its click listener and added to both the map and the layer's list
     * under the map context's lock, so code holding the same lock sees both additions together.
     */
    fun addParkingMarker(parking: Spot, zoomLevelRatio: Float? = null, isLandscape: Boolean) {
        val markerLayer = mapApis.markerApi as RouteMarkerLayer
        synchronized(markerLayer.mapContext.lock) {
            val mapContext = markerLayer.mapContext
            val marker = ParkingMarker(mapContext, parking, zoomLevelRatio, isLandscape)
            marker.setOnMarkerClickListener(MarkerClickListener(markerLayer))
            markerLayer.mapContext.getNTMap().addMarker(marker)
            markerLayer.markerList.add(marker)
        }
    }

    /**
     * Stores the start time, the route section type and the demo flag. It then replaces the saved
     * total summary and starts navigation.
     */
    fun startNavigation(
        args: NavigationArgs,
        isDemoMode: Boolean,
        type: RouteTransportMode,
        summary: TotalRouteSummary? = null
    ) {
        val timeHolder = NavigationTimeHolder.getInstance()
        val date = Date()
        timeHolder.startDate = date
        naviSettingUseCase.saveRouteSectionType(type)
        navigationSummaryUseCase.saveIsDemoMode(isDemoMode)
        // The old total summary is removed before the new one is saved, so a call without a
        // summary leaves none saved.
        navigationSummaryUseCase.removeTotalRouteSummary(context)
        summary?.let {
            navigationSummaryUseCase.saveTotalRouteSummary(it)
        }
        // A real drive is the navigation request: it starts with the start sound and unmuted; a demo does not.
        naviApis.navigationApi.startNavigation(args, !isDemoMode)
    }

    fun addShadeParkingMarker(parking: Spot, zoomLevelRatio: Float? = null, isLandscape: Boolean, index: Int) {
        val markerLayer = mapApis.markerApi as RouteMarkerLayer
        markerLayer.addShadeParkingMarker(parking, zoomLevelRatio, isLandscape, index)
    }

    fun updateNoEntryMarker(
        context: Context,
        guidanceInfo: GuidanceInfo,
        clearCache: Boolean = false,
    ) {
        val guidePointsNormal = GuidanceInfo.DisplayMode.NORMAL
        if (clearCache) {
            noEntryGuidePoints = null
        }
        val markerLayer = mapApis.markerApi as RouteMarkerLayer
        markerLayer.removeMarkersByType(MarkerTypeX.NO_ENTRY)
        if (!mapSettingUseCase.isNoEntryVisible()) {
            return
        }
        // Guide points are cached until clearCache, clearSoldaVio or a route change resets them.
        // Existing markers are removed even when the setting hides them.
        if (noEntryGuidePoints == null) {
            noEntryGuidePoints = guidanceInfo.getPointsByMode(guidePointsNormal).map { it.guidePoint }
        }
        val guidePoints = noEntryGuidePoints ?: return
        var markerCount = 0
        for (point in guidePoints) {
            // Only guide points at or past the current NORMAL index get markers; points already
            // passed are skipped.
            if (point.index >= guidanceInfo.getIndexByMode(guidePointsNormal)) {
                point.noEntryList.forEach {
                    markerLayer.addMarker(
                        MarkerFactory.createNoEntryMarker(
                            context,
                            it.location,
                            it.angle
                        )
                    )
                    // At most 10 markers are placed in all, counted across every guide point; the
                    // method returns as soon as the tenth is added.
                    if (++markerCount >= 10) return
                }
            }
        }
    }

    /**
     * Saves the camera, palette and landmark state, the callout visibility and the paired-layer
     * visibility, each only when nothing is saved yet. It then clears the route on the parts.
     */
    fun cacheMapCondition() {
        val mapApi = mapApis.mapApi as MapDirectionLayer
        if (mapApi.mapCondition == null) {
            // Without a controller the condition stays null, so a later call tries again.
            mapApi.mapCondition = mapApi.mapController?.let {
                MapCondition(
                    it.core.rotation,
                    it.core.tilt,
                    it.core.zoom,
                    it.core.cameraController.centerOffsetRatioX,
                    it.core.cameraController.centerOffsetRatioY,
                    it.followMode,
                    it.centerLocation,
                    it.core.engine.glContext2.getPaletteLayer().paletteType ?: PaletteType.NORMAL,
                    it.core.engine.glContext2.getPaletteLayer().dayNightSetting ?: ColorScheme.DAY,
                    (it.core.engine.glContext2.managers["NTLandmarkManager"] as NTLandmarkManager?)?.isEnabled ?: false
                )
            }
        }
        with(mapApis.preferenceStore as SpotCalloutLayer) {
            if (calloutsShown == null) {
                // The callout visibility is saved once and is cleared only by
                // restoreMapAfterNavigation.
                calloutsShown = visible
            }
        }
        with(mapApis.appConfig as PairedOverlayLayer) {
            if (visible == null) {
                // The paired layers count as visible only when both the primary and the secondary
                // overlay are visible.
                visible = primaryOverlay.isVisible() && secondaryOverlay.isVisible()
            }
        }
        // The route on the parts is cleared on every call, even when the state had been saved
        // before.
        soldaVioApis.clearRoute()
    }

    /**
     * Stores the direction, applies it to the layer, then sets the offset with animation for the
     * current tracking mode before the tilt call.
     */
    open fun setMapDirection(mapDirection: MapDirection) {
        mapSettingUseCase.setMapDirectionFromCompass(mapDirection)
        (mapApis.mapApi as MapDirectionLayer).applyMapDirection(mapDirection)
        updateMapOffset((mapApis.mapApi as MapDirectionLayer).trackingMode, true)

        // NorthUp2D and HeadingUp2D pass 0 to setMapTilt, while HeadingUp3D passes the camera's
        // maxTilt; any other direction leaves the value as it is.
        when (mapDirection) {
            MapDirection.NorthUp2D -> {
                setMapTilt(0f, true)
            }
            MapDirection.HeadingUp2D -> {
                setMapTilt(0f, true)
            }
            MapDirection.HeadingUp3D -> {
                val mapController = (mapApis.mapApi as MapDirectionLayer).mapController!!
                setMapTilt(mapController.core.cameraController.maxTilt, true)
            }
            else -> Unit
        }
    }

    fun applyDefaultZoom(setAnimation: Boolean) {
        // A stored level of NO_FIX leaves the zoom unchanged.
        mapSettingUseCase.getMapZoomLevel().takeIf { it != MapZoomLevel.NO_FIX }?.let {
            setZoomIndex(it.zoomIndex, setAnimation)
        }
    }

    fun updateRecentGuideMarker(context: Context, guidanceInfo: GuidanceInfo) {
        val markerLayer = mapApis.markerApi as RouteMarkerLayer
        markerLayer.removeMarkersByType(MarkerTypeX.RECENT_GUIDE_POINT)
        val currentIndex = guidanceInfo.getIndexByMode(GuidanceInfo.DisplayMode.NORMAL)
        // When the TARGET index is not past the current NORMAL index, no marker is placed; the old
        // marker has already been removed.
        if (guidanceInfo.getIndexByMode(GuidanceInfo.DisplayMode.TARGET) <= currentIndex) {
            return
        }
        val roadInfo = guidanceInfo.getForecastPoint(currentIndex) ?: return
        // The marker is placed only when the forecast point has a lane or signboard image and its
        // distance from the current location is below 400.
        roadInfo.takeIf { it.guidePoint.hasLaneOrSignboardImage() && 400 > it.distanceFromCurrentLocation }?.let {
            markerLayer.addMarker(MarkerFactory.createRecentGuidePointMarker(context, it.guidePoint.location))
        }
    }

    fun changeRouteType(
        guidanceRoute: RouteSearchSession,
        identifier: NTRouteSummary.RouteSearchIdentifier,
        routeType: RoutePaintType,
        isArrowAnimVisible: Boolean = false
    ) {
        val routeOverlay = mapApis.analytics as RouteOverlay
        // When several entries match, the most recently added one is changed.
        val routeEntry = routeOverlay.routeEntries.lastOrNull { it.matches(guidanceRoute.searchId, identifier) }
        if (routeEntry != null) {
            routeEntry.routeLayer.setPriority(routeType.priority)
            routeEntry.routeLayer.setPaintSelectors(routeType.createPaintSelectors(routeOverlay.mapContext))
            routeEntry.routeLayer.setTrafficEnabled(isArrowAnimVisible)
        }
    }

    /**
     * Saves whether traffic is visible, only when nothing is saved yet; restoreMapAfterNavigation
     * reads that value and then clears it.
     */
    fun syncTrackingMode() {
        with(mapApis.spotSource as TrafficLayer) {
            if (pendingState == null) {
                pendingState = isTrafficVisible()
            }
        }
    }

    /**
     * Adds speed cameras, live cameras and police traps along the route: for the selected
     * identifier only when isSelected is true, for every identifier otherwise.
     */
    fun addRouteSearchIdentifiers(route: RouteSearchSession, isSelected: Boolean) {
        with(mapApis.routeStore as OverlayLayer) {
            if (isSelected) {
                route.selectedIdentifier?.let {
                    addSpeedCameras(route, it)
                }
            } else {
                route.getIdentifiers()?.forEach {
                    addSpeedCameras(route, it)
                }
            }
            // Live cameras are added only for members.
            if (memberUseCase.isMember()) {
                if (isSelected) {
                    route.selectedIdentifier?.let {
                        showLiveCameras(route, it)
                    }
                } else {
                    route.getIdentifiers()?.forEach {
                        showLiveCameras(route, it)
                    }
                }
            }
            if (isSelected) {
                route.selectedIdentifier?.let {
                    addPoliceTraps(route, it)
                }
            } else {
                route.getIdentifiers()?.forEach {
                    addPoliceTraps(route, it)
                }
            }
        }
    }

    fun addRoute(
        guidanceRoute: RouteSearchSession,
        identifier: NTRouteSummary.RouteSearchIdentifier,
        type: RoutePaintType,
        isArrowAnimVisible: Boolean = false
    ) {
        (mapApis.analytics as RouteOverlay).addRoute(guidanceRoute, identifier, type, isArrowAnimVisible)
    }

    /**
     * The parts hear of the clearing after the route overlay has dropped its routes.
     */
    fun clearRoutes() {
        (mapApis.analytics as RouteOverlay).clearRoutes()
        soldaVioApis.onRoutesCleared()
    }

    fun getCenterOffsetRatioX(): Int {
        return (mapApis.mapApi as MapDirectionLayer).mapController!!.core.cameraController.centerOffsetRatioX
    }

    fun getCenterOffsetRatioY(): Int {
        return (mapApis.mapApi as MapDirectionLayer).mapController!!.core.cameraController.centerOffsetRatioY
    }

    /**
     * Works out the y offset that keeps the position above the footer. For example, with a height
     * of 1000, a footer of 150 and a margin of 50, the result is (500 - 200) * 100 / 500 = 60;
     * with a height of 0, the current y is returned.
     */
    fun getFooterOffsetRatio(): Int {
        val mapHeight = getMapHeight().takeIf { it > 0f }
        if (mapHeight != null) {
            val mapHeightHalf = mapHeight.toInt() / 2
            // The footer height comes from the parts in these modes, from the demo footer
            // dimension in demo navigation, and from the tracking footer dimension otherwise.
            val footerHeight: Number = when (soldaVioApis.getSoldaVioManager()) {
                SoldaVioMode.TRACKING,
                SoldaVioMode.NAVIGATION_ORDINARY_ROAD,
                SoldaVioMode.NAVIGATION_HIGHWAY_ROAD,
                SoldaVioMode.RAINFALL,
                SoldaVioMode.SNOW_DEPTH,
                SoldaVioMode.GAS_PRICE -> soldaVioApis.getFooterHeight()
                SoldaVioMode.DEMO_NAVIGATION_ORDINARY_ROAD,
                SoldaVioMode.DEMO_NAVIGATION_HIGHWAY_ROAD -> context.resources.getDimension(R.dimen.demo_footer_height)
                else -> context.resources.getDimension(R.dimen.tracking_footer_height)
            }
            // The dimensions are read in pixels and truncated to Int before the subtraction.
            return (mapHeightHalf - (footerHeight.toInt() +
                    context.resources.getDimension(R.dimen.my_location_margin_from_footer).toInt())) * 100 / mapHeightHalf
        }
        return getCenterOffsetRatioY()
    }

    /**
     * Returns null until the first non-demo position arrives.
     */
    fun getLastPositionData(): NaviPosition? {
        return (mapApis.notificationSettings as SweptRouteOverlay).extraLayer
    }

    fun getMapHeight(): Float {
        return (mapApis.mapApi as MapDirectionLayer).mapController!!.core.viewHeight
    }

    fun getMapWidth(): Float {
        return (mapApis.mapApi as MapDirectionLayer).mapController!!.core.viewWidth
    }

    /**
     * The rainfall layer is hidden and its date reset before the parts hear of it.
     */
    fun hideMapComponents() {
        val weatherOverlay = mapApis.voiceSettings as WeatherOverlay
        weatherOverlay.rainfallCondition.setIsVisible(false)
        weatherOverlay.resetRainfallDate()
        soldaVioApis.onWeatherHidden()
    }

    val currentRoute: RouteSearchSession?
        get() = naviApis.navigationApi.routeSearchSession

    /**
     * Removes the live camera, speed camera and police trap overlays in three passes over the
     * items, each removal made under the map context's lock.
     */
    fun removeRouteOverlays() {
        val routeOverlay = (mapApis.routeStore as OverlayLayer)
        routeOverlay.items.iterator().run {
            while (hasNext()) {
                val overlay = next()
                // Each overlay is removed from the map and, through the iterator's remove, from
                // the items; this keeps the iteration valid while it deletes.
                if (overlay !is LiveCameraOverlay) continue
                synchronized(routeOverlay.mapContext.lock) {
                    routeOverlay.mapContext.getNTMap().removeSpot(overlay)
                    remove()
                }
            }
        }
        routeOverlay.items.iterator().run {
            while (hasNext()) {
                val overlay = next()
                if (overlay !is SpeedCameraOverlay) continue
                synchronized(routeOverlay.mapContext.lock) {
                    routeOverlay.mapContext.getNTMap().removeSpot(overlay)
                    remove()
                }
            }
        }
        routeOverlay.items.iterator().run {
            while (hasNext()) {
                val overlay = next()
                if (overlay !is PoliceTrapOverlay) continue
                synchronized(routeOverlay.mapContext.lock) {
                    routeOverlay.mapContext.getNTMap().removeSpot(overlay)
                    remove()
                }
            }
        }
    }

    open fun pauseNavigation2() {
        naviApis.navigationApi.pauseNavigation()
    }

    fun showWalkRouteSection(section: NTRouteSection) {
        naviApis.routeSearchApi.startWalkSectionSearch(section)
    }

    /**
     * Empty here; the states that react to a route selection override it.
     */
    open fun onRouteSelected(route: RouteSearchSession) {
    }

    /**
     * A route search of the navigation ended; [isResultCode1005] is true for the result code 1005.
     * The states that react to it override this.
     */
    open fun onRouteSearchFinished(isResultCode1005: Boolean, isApplyReroute: Boolean) {
    }

    /** A route line on the map was tapped; the states that react to it override this. */
    open fun onClickRoute(event: RouteTouchEvent) {
    }

    /** A callout on the map was tapped (after the screens heard of it); the states that react to it override this. */
    open fun onCalloutClick(marker: Marker) {
    }

    /**
     * A new route drops the cached no-entry guide points, so the next updateNoEntryMarker reads
     * them from the new guidance.
     */
    open fun onRouteChanged(newRoute: RouteSearchSession, oldRoute: RouteSearchSession) {
        noEntryGuidePoints = null
    }

    /**
     * Puts the departure, via and destination markers of [route] on the map, the departure time
     * shown when [isShowTime] (the park-and-ride screen draws them for the selected route).
     */
    fun drawRoute(route: RouteSearchSession, isShowTime: Boolean) = addRouteMarker2(route, isShowTime)

    /**
     * Passes the flag on to the marker layer unchanged; drawRoute calls this method.
     */
    fun addRouteMarker2(route: RouteSearchSession, isShowMarker: Boolean) {
        val markerLayer = mapApis.markerApi as RouteMarkerLayer
        markerLayer.addRouteMarker(route, isShowMarker)
    }
}
