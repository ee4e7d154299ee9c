/*
 * Drives the car map surface for navigation. The constructor builds the renderer and map
 * controller, then attaches the location icon and trail layers, sets the first camera, applies the
 * stored map direction, and creates the marker managers and screen annotations. After
 * construction, the NavigationController calls feed it data. setPositionData moves the camera and
 * updates the traffic time label, street name, trail and daily mileage. addRoute and
 * onGuidanceUpdated refresh markers, speed limit and auto zoom. setOverlay and resume add and
 * remove camera and trap overlays. Every lateinit field is assigned in init, so every override
 * relies on construction having finished.
 */
package app.auto.map

import android.graphics.Color
import android.graphics.PointF
import android.net.Uri

import androidx.car.app.CarContext
import androidx.lifecycle.LifecycleOwner

import routeprofile.DefaultRouteProfile

import app.auto.overlay.CompassOverlay
import app.auto.overlay.SpeedLimitOverlay
import app.auto.overlay.StreetNameOverlay
import app.auto.overlay.TextOverlay
import app.auto.overlay.VicsTimeOverlay

import app.geo.LocationAccuracy
import app.geo.LocationSnapshot
import geoutil.GeoUtils
import app.car.navigation.hasValidShowGp
import app.car.navigation.nextRoadName
import camera.GuidanceOverlay
import camera.PoliceTrapOverlay
import camera.SpeedCameraOverlay
import app.map.overlay.UserLocationIconLayer
import app.map.control.MapController
import app.db.MapAccessFactory
import map.callout.FloodMarker
import map.callout.IconMarker
import map.callout.MapIconType
import map.callout.MarkerFactory
import app.map.marker.MyLocationLayerListener as IconAnchor
import app.config.MapInitializer
import app.map.types.ColorScheme
import app.map.types.LayerType
import app.map.types.PaletteType
import app.map.types.TrackingMode
import map.marker.LabelOverlay
import location.provider.GuidancePointList
import location.provider.NaviPosition
import app.navigation2.NavigationController
import app.pref.LastLocationStore
import app.pref.MapIconSettings
import app.pref.MapSettings
import app.map.region.MapRegion
import app.route.overlay.Rs6RouteOverlay
import route.paint.RoutePaintType
import app.routesearch.RouteSearchSession
import app.storage.SweptPassStore
import app.trail2.LocationTrail
import util.CalendarHelper
import app.util3.toCalendar
import app.util3.toCoord
import app.util3.toGeoLocation

import com.sysazo.auto.renderer.MapSurfaceRenderer
import com.sysazo.components.common.location.NTDatum
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.common.location.NTLocationUtil
import com.sysazo.components.map3.options.NTMapOptions
import com.sysazo.components.map3.render.manager.landmark.NTLandmarkCondition
import com.sysazo.components.map3.type.NTZoomRange
import com.sysazo.components.positioning2.location.NTMapMatchResult
import com.sysazo.components.routesearch.search.NTRouteSection
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.MapDirection
import com.sysazo.local.navitimedrive.data.ParkingStatusType
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.map.MapConfig
import com.sysazo.local.navitimedrive.data.setting.MapPaletteMode
import com.sysazo.local.navitimedrive.data.setting.MapZoomLevel
import com.sysazo.local.navitimedrive.data.setting.MyLocationIconSize
import com.sysazo.local.navitimedrive.infra.AndroidAutoSettingRepository
import com.sysazo.local.navitimedrive.infra.ApplicationSettingRepository
import com.sysazo.local.navitimedrive.infra.DataSettingRepository
import com.sysazo.local.navitimedrive.infra.LanraZoHistoryRepository
import com.sysazo.local.navitimedrive.infra.NavigationSettingRepository
import com.sysazo.local.navitimedrive.infra.VehicleManagerRepository
import com.sysazo.local.navitimedrive.infra.net.RequestHeader
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.presentation.freeword.result.ResultUtils

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import org.kodein.di.Kodein
import org.kodein.di.direct
import org.kodein.di.generic.instance

/**
 * Resolves its repositories and helpers from the given Kodein container, so that container must be
 * able to supply every type requested below.
 */
class CarMapController(
  internal val carContext: CarContext,
  private val lifecycleOwner: LifecycleOwner,
  private val kodein: Kodein,
) : NavigationController {

  /**
   * Fallbacks used only while the controller is set up.
   */
  companion object {
    /**
     * Initial camera target used when no last known location is stored; it still passes through
     * the GeoUtils.isValid check in init.
     */
    private val DEFAULT_LOCATION: NTGeoLocation =
      NTGeoLocation(35.6781444, 139.7693167)
    /**
     * Zoom span from ZOOM_TABLE index 10 up to ZOOM_MAX_LEVEL, applied to landmark visibility in
     * init.
     */
    private val DEFAULT_ZOOM_RANGE = NTZoomRange(
      MapConfig.ZOOM_TABLE[10], MapConfig.ZOOM_MAX_LEVEL,
    )
  }

  /**
   * Each repository is resolved through a Kodein property delegate, so it is fetched on first use;
   * several are first used inside init.
   */
  private val appSettingRepository: ApplicationSettingRepository by kodein.instance()
  private val naviSettingRepository: NavigationSettingRepository by kodein.instance()
  private val lastLocationDataPref: LastLocationStore by kodein.instance()
  private val mapIconSettingPref: MapIconSettings by kodein.instance()
  private val mapSettingPref: MapSettings by kodein.instance()
  private val vehicleManagerRepository: VehicleManagerRepository by kodein.instance()
  private val dataSettingRepository: DataSettingRepository by kodein.instance()
  private val androidAutoSettingRepository: AndroidAutoSettingRepository by kodein.instance()
  private val lanraZoRepository: LanraZoHistoryRepository by kodein.instance()

  /**
   * Built on the first setPositionData call only; it holds the mileage window state (startTime,
   * pretemporaryLocation, temporaryMileage) and mileageUseCase across calls.
   */
  private val mileageLazy = lazy {
    RouteStats(kodein.direct.instance(), kodein.direct.instance())
  }

  /**
   * The map controller obtained from mapRenderer.getNTMap(); every manager created in init shares
   * this instance.
   */
  internal lateinit var ntMap: MapController
  /**
   * Kept so the street name and center offset code can read its current horizontal offset.
   */
  private val mapRenderer: MapSurfaceRenderer
  private var locationIconOverlay: UserLocationIconLayer? = null
  /**
   * Label layer that follows the location icon; setCurrentLocation links it to the icon's
   * listeners and clearCurrentLocation unlinks it.
   */
  private val myLocationOverlay: LabelOverlay

  /**
   * Trail layer restored from SweptPassStore in init and extended in setPositionData.
   */
  private var sweptOverlay: LocationTrail? = null
  /**
   * Read once from settings in init; setPositionData can only switch it off, and nothing here
   * switches it back on.
   */
  private var sweptReservedEnabled = false
  /**
   * Epoch milliseconds of the last accepted trail point; 0 means no point has been accepted yet.
   */
  private var lastSweptCheckTime = 0L

  private lateinit var routeManager: GuidanceMarkerOverlay
  private lateinit var mapSpotManager: MapSpotLayers
  private lateinit var trafficManager: TrafficInfoLayer
  private lateinit var routeIconManager: CarMapHolder

  private lateinit var autoZoomHelper: ZoomTiltController

  internal lateinit var compassOverlay: CompassOverlay
  private lateinit var trafficOverlay: TextOverlay
  private lateinit var vicsOverlay: VicsTimeOverlay
  private lateinit var streetNameOverlay: StreetNameOverlay
  /**
   * Created only when the speed limit setting was on at construction, which is why every use goes
   * through a null check.
   */
  private var speedLimitOverlay: SpeedLimitOverlay? = null

  init {
    // The label is styled and then shown only when the destination direction setting is on.
    myLocationOverlay = LabelOverlay(carContext).apply {
      strokeColor = Color.BLUE
      strokeWidth = 4F
      refresh()
      fillColor = Color.WHITE
      scale = 2F
      refresh()
      setVisible(naviSettingRepository.isDestinationDirection())
    }
    val requestHeader: RequestHeader by kodein.instance()
    val appUrls: AppUrls by kodein.instance()
    // The renderer's map access builds request headers per call from requestHeader and uses
    // appUrls' base URL; the renderer is also kept in mapRenderer.
    ntMap = MapSurfaceRenderer(
      carContext = carContext,
      lifecycleOwner = lifecycleOwner,
      mapOptions = NTMapOptions(
        MapAccessFactory.createMapAccessFromUrls(
          carContext,
          MapInitializer.UrlInitializer(
            { requestHeader.buildHeaders(carContext) },
            DefaultRouteProfile.DEFAULT,
            Uri.parse(appUrls.getBaseUrl()),
          ),
          NoOpAccessListener(),
        ),
      ).apply {
        // Base datum is Tokyo, and the zoom table is seeded with the current zoomLevel.
        setBaseDatum(NTDatum.TOKYO)
        setZoomTable(MapConfig.ZOOM_TABLE, zoomLevel)
        // AUTO is resolved to NIGHT or DAY from carContext.isDarkMode once here; any other palette
        // mode passes its own mode through.
        setPaletteTypeMode(
          PaletteType.NORMAL, mapSettingPref.getPaletteMode().let {
            when (it) {
              MapPaletteMode.AUTO -> if (carContext.isDarkMode) {
                ColorScheme.NIGHT
              } else {
                ColorScheme.DAY
              }

              else -> it.mode
            }
          },
        )
      },
    ).also { mapRenderer = it }.getNTMap().apply {
      // The same (0, -10) offset goes to both the marker offset and the render state, so the icon
      // and its drawn position stay aligned.
      locationIconOverlay = UserLocationIconLayer(carContext).apply {
        setScale(MyLocationIconSize.SMALL.size)
        val anchorOffset = android.graphics.PointF(0f, -10f)
        setMarkerOffset(anchorOffset)

        renderState.offset.set(anchorOffset)

        update()
        setEnabled(true)
        applyLocationIcon(mapSettingPref.getGarage(), mapSettingPref.getGarageIconName())
      }
      // The trail draws only between zoom 14 and 24, with point spacing taken from a dimension
      // resource. Stored points are restored when the store returns any, and a null result leaves
      // the trail empty.
      sweptOverlay = LocationTrail(carContext).apply {
        tileLevel = R.drawable.map_swept_icon
        overlayDirty = true
        notifyChanged()
        synchronized(this) {
          minSpacing = 50
          forceRebuild = true
          notifyChanged()
        }
        resetMaxLocations()
        zoomRange = NTZoomRange(14f, 24f)
        minSpacingPx =
          carContext.resources.getDimension(R.dimen.map_swept_pass_display_interval)
        notifyChanged()
        addLayerItem(this)
        SweptPassStore.loadLocations(carContext)?.let { @Suppress("UNCHECKED_CAST") setLocations(it as List<NTGeoLocation>) }
        setEnabled(mapSettingPref.isSweptPathVisible)
      }
      sweptReservedEnabled =
        dataSettingRepository.isSweptReservedEnabled
      // Registers the icon layer as the map's location layer after both layers have been attached.
      setMyLocationLayer(locationIconOverlay)
    }

    // Initial camera: the last stored location, else DEFAULT_LOCATION, and EMPTY_LOCATION if the
    // chosen point fails validation. It is placed without animation, with accuracy Float.MIN_VALUE
    // and 180F.
    ntMap.setCameraMode(
      LocationAccuracy(
        (lastLocationDataPref.lastKnownLocation?.first?.toGeoLocation() ?: DEFAULT_LOCATION).let {
          if (GeoUtils.isValid(it)) NTGeoLocation(it) else LocationAccuracy.EMPTY_LOCATION
        },
        Float.MIN_VALUE, 180F,
      ),
      false,
    )
    ntMap.setZoomLevel(zoomLevel, false)
    ntMap.setAnnotationScale(mapSettingPref.getFontSize().size)

    // The resource tile layer is enabled and a redraw is flagged; the overlay layer may be null,
    // and it is enabled only when present.
    ntMap.core.apply {
      engine.resourceTileLayer.setEnabled(true)
      needsRedraw = true
    }
    ntMap.setOverlayAlpha(0.5F)
    ntMap.setLandmarkEnabled(true)
    ntMap.core.apply {
      engine.overlayLayer?.let {
        it.setEnabled(true)
        needsRedraw = true
      }
    }
    // Landmarks are shown only within DEFAULT_ZOOM_RANGE.
    NTLandmarkCondition(carContext).apply {
      setVisible(true)
      setZoomRange(DEFAULT_ZOOM_RANGE)
      ntMap.setLandmarkCondition(this)
    }
    ntMap.core.engine.glContext2.getMapAnnotationManager().setAnnotationLocalMode(false)
    ntMap.core.setMapLocalMode(false)
    ntMap.beginBatchUpdate()

    // NorthUp2D zeroes both setZoomLevel and setZoomWithFollow, follows north and uses no offset.
    // Both heading-up modes follow heading with a vertical offset of 65, and 3D differs only by
    // setZoomWithFollow(45F). These offsets must match updateCenterOffset.
    when (androidAutoSettingRepository.getMapDirection()) {
      MapDirection.NorthUp2D -> {
        ntMap.setZoomLevel(0F, false)
        ntMap.setZoomWithFollow(0F, false)
        ntMap.setMapMode(TrackingMode.FOLLOW_NORTHING, false)
        ntMap.setCenterOffset(0, 0, false)
      }

      MapDirection.HeadingUp2D -> {
        ntMap.setZoomWithFollow(0F, false)
        ntMap.setMapMode(TrackingMode.FOLLOW_HEADINGUP, false)
        ntMap.setCenterOffset(0, 65, false)
      }

      MapDirection.HeadingUp3D -> {
        ntMap.setZoomWithFollow(45F, false)
        ntMap.setMapMode(TrackingMode.FOLLOW_HEADINGUP, false)
        ntMap.setCenterOffset(0, 65, false)
      }

      else -> {}
    }

    // Any tracking mode change reapplies the center offset.
    ntMap.core.mapModeListener = { updateCenterOffset() }
    // On every render the VICS time label and the trail are marked for redraw.
    ntMap.setRenderListener(
      MapController.ItemsListener {
        vicsOverlay.invalidate()
        sweptOverlay?.notifyChanged()
      },
    )
    // All four managers draw through the same ntMap, so their markers share one map.
    routeManager = GuidanceMarkerOverlay(carContext, ntMap, kodein = kodein)
    mapSpotManager =
      MapSpotLayers(carContext, ntMap, mapSettingPref, mapIconSettingPref, lanraZoRepository)
    trafficManager = TrafficInfoLayer(carContext, ntMap, mapSettingPref)
    routeIconManager = CarMapHolder(carContext, ntMap)
    vicsOverlay = VicsTimeOverlay(carContext).also { ntMap.addAnnotation(it) }
    // コンパス初期化
    compassOverlay = CompassOverlay(
      carContext, androidAutoSettingRepository.getMapDirection() == MapDirection.NorthUp2D,
    ).also { ntMap.addAnnotation(it) }
    // Each overlay is added as a map annotation as soon as it is created.
    trafficOverlay = TextOverlay(carContext).also { ntMap.addAnnotation(it) }
    streetNameOverlay = StreetNameOverlay(carContext).also { ntMap.addAnnotation(it) }
    if (naviSettingRepository.isVelocitySpeedLimit()) {
      speedLimitOverlay = SpeedLimitOverlay(carContext).also { ntMap.addAnnotation(it) }
    }
    // The helper reports values through this callback: zoom goes to zoomToLevel and tilt to
    // setZoomLevel, both without animation.
    autoZoomHelper = ZoomTiltController(naviSettingRepository, MapControllerAdapter(this)) { zoom, tilt ->
      ntMap.zoomToLevel(zoom, false)
      ntMap.setZoomLevel(tilt, false)
    }
  }

  /**
   * Places the label, then adds it as a listener of the icon layer with an anchor that wraps that
   * layer, and refreshes the icon; nothing is linked while the icon layer is null.
   */
  override fun setCurrentLocation(location: NTGeoLocation) {
    myLocationOverlay.setLocation(location)
    locationIconOverlay?.let {
      myLocationOverlay.listener = IconAnchor(it)
      it.listeners.add(myLocationOverlay)
      it.update()
    }
  }

  /**
   * Adds two markers per spot: a rug icon to spotMarkers and a numbered marker to indexedMarkers.
   * A parking marker is used only when the spot is parking and reports a status; otherwise a plain
   * indexed spot marker is used.
   */
  override fun showSpot(index: Int, spot: Spot) {
    val location = spot.coord.toGeoLocation()
    val markerCallout =
      IconMarker(carContext, MapIconType.MAP_ICON_MARKER, location, R.drawable.map_auto_indexed_spot_list_marker_rug_marker)
    routeManager.addMarker(
      routeManager.spotMarkers,
      routeManager.ntMap,
      markerCallout,
    )
    val isParking = spot.isParking
    val status = spot.parkingStatus()
    routeManager.addMarker(
      routeManager.indexedMarkers,
      routeManager.ntMap,
      if (isParking && status != null) MarkerFactory.createIndexedParkingMarker(
        context = carContext,
        location = location,
        index = index,
        parkingStatus = ParkingStatusType.findByString(status.code),
      ) else MarkerFactory.createIndexedSpotMarker(
        context = carContext,
        location = location,
        index = index,
      ),
    )
  }

  /**
   * Last value passed to setPositionData; null until the first call.
   */
  override var lastPositionData: NaviPosition? = null
    private set

  /**
   * Runs once per navigation position. It moves the camera, refreshes the traffic time label,
   * shows or clears the street name by link state, records trail points, and accumulates mileage,
   * in that order.
   */
  override fun setPositionData(positionData: NaviPosition) {
    this.lastPositionData = positionData
    // The tracking state is changed in place and handed back with animation on.
    val camera = ntMap.core.trackingController.state()
    camera.location = NTGeoLocation(positionData.location)
    camera.direction = positionData.direction.toFloat()
    // Accuracy is replaced only when positive, so a zero or negative value keeps the previous one.
    if (0F < positionData.accuracy) {
      camera.accuracy = positionData.accuracy
    }
    ntMap.setCameraMode(camera, true)
    // 1) 交通情報の更新時刻ラベル
    val timeText = ntMap.core.engine.glContext2.getTrafficInfoManager()?.getResultDate()?.let { date ->
      DateFormat.TIME_SPLIT_COLON.toString(date)
    } ?: "--:--"
    // The label is invalidated only when its text changes, so repeated identical times cause no
    // redraw.
    vicsOverlay.apply {
      if (binding.label.text != timeText) {
        binding.label.text = timeText
        invalidate()
      }
    }
    // 2) 道路名表示
    when (positionData.positioningResult?.mapMatchResult?.onLinkState) {
      // On a matched link the overlay's current name, night flag and width are shown again with a
      // fresh horizontal offset. Off link, the name is cleared.
      NTMapMatchResult.OnLinkState.ON_LINK -> streetNameOverlay.setStreetName(
        streetNameOverlay.name,
        streetNameOverlay.dark,
        streetNameOverlay.width,
        mapRenderer.getHorizontalOffset(),
      )

      else -> streetNameOverlay.setStreetName(
        "", carContext.isDarkMode, ntMap.getZoomScale(), mapRenderer.getHorizontalOffset(),
      )
    }

    // 走行軌跡の記録
    positionData.location.let { mLocation ->
      if (sweptReservedEnabled) {
        // Milliseconds since the last accepted point. Values from 0 to 49 skip the add, while 120,
        // or a negative value after a clock change, go on to addLocation.
        val diffTime = (System.currentTimeMillis() - lastSweptCheckTime).toInt()
        if (diffTime !in 0 until 50) {
          // A null trail counts as not accepted, and the timestamp below advances only when a
          // point is accepted.
          val isRegister = sweptOverlay?.addLocation(mLocation) == true
          if (isRegister) {
            // If the store reports disabled, recording stops for the rest of this controller's
            // life.
            if (SweptPassStore.isEnabled()) {
              SweptPassStore.recordLocation(carContext, mLocation)
            } else {
              sweptReservedEnabled = false
            }
            lastSweptCheckTime = System.currentTimeMillis()
          }
        }
      }
    }

    // 走行距離の算出
    with(mileageLazy.value) {
      val coord = positionData.location.toCoord()
      // Mileage is gathered only while location information is enabled.
      if (dataSettingRepository.isLocationInformationEnabled) {
        val tmpCurrentLocation = coord
        // A startTime of -1 means no window is open: this point opens one and becomes the previous
        // point.
        if (startTime == -1L) {
          this.pretemporaryLocation = tmpCurrentLocation
          startTime = ResultUtils.currentTimeMillis()
        } else {
          // 異常値を除外しつつ直線距離 (M) を算出
          val previousLocation = pretemporaryLocation
          if (previousLocation != null) {
            val distanceLine =
              NTLocationUtil.getDistance(
                previousLocation.toGeoLocation(), tmpCurrentLocation.toGeoLocation(),
              )
            // Straight-line steps under 1000 are added. For example, steps of 30 and 40 give 70,
            // while a 1200 jump discards the window's total and closes it.
            if (distanceLine < 1000) {
              temporaryMileage += distanceLine
            } else {
              temporaryMileage = 0
              startTime = -1L
              this.pretemporaryLocation = null
            }
          }

          // 前回の保存より一定時間(60秒)
          if (ResultUtils.currentTimeMillis() - startTime >= 60000L) {
            // 保存済みの距離が今日のものでなければ切り捨てる
            val diaryMileage = mileageUseCase.getMileageDistance()
            // The stored total counts only when its timestamp falls on today's year, month and
            // date.
            val diaryTime = Date(mileageUseCase.getMileageDistanceTimeStamp())
            val nowTime = Date()
            val diaryCalendar = diaryTime.toCalendar().apply {
              CalendarHelper.setFirstDayOfWeek(this, 2, true)
            }
            val nowCalendar = nowTime.toCalendar().apply {
              CalendarHelper.setFirstDayOfWeek(this, 2, true)
            }
            val sameYear = diaryCalendar[Calendar.YEAR] == nowCalendar[Calendar.YEAR]
            val sameMonth = diaryCalendar[Calendar.MONTH] ==
              nowCalendar[Calendar.MONTH]
            val sameDay = diaryCalendar[Calendar.DATE] == nowCalendar[Calendar.DATE]
            val isSameDate = sameYear && sameMonth && sameDay
            // For example, 5000 stored today plus 800 in the window saves 5800, while 5000 stored
            // yesterday saves 800.
            mileageUseCase.setMileageDistance((if (isSameDate) diaryMileage else 0) + temporaryMileage)
            // After saving, the timestamp is set to now and the window is closed and emptied.
            mileageUseCase.setMileageDistanceTimeStamp(Date().time)
            temporaryMileage = 0
            startTime = -1L
            pretemporaryLocation = null
          }
          // Runs after every step, so the next distance is measured from this point, even after a
          // close.
          pretemporaryLocation = tmpCurrentLocation
        }
      }
    }
  }

  /**
   * Builds one speed camera overlay and one police trap overlay for each guidance entry carrying
   * that info and registers them as listeners on routeIconManager. Nothing is added when no route
   * is selected, and nothing here removes earlier overlays; resume does that.
   */
  override fun setOverlay(route: RouteSearchSession) {
    routeIconManager.apply {
      val guidanceResult = route.getSelectedRouteInfo()?.guidanceResult
      val array = ArrayList<GuidanceOverlay>()
      guidanceResult?.let {
        val gpInfoList =
          route.getGuidanceList(it).mapNotNull { it.speedCameraInfo }
        gpInfoList.forEach {
          array.add(
            SpeedCameraOverlay(
              getContext(), it,
            ).apply {
              // Each overlay sits at the item's location and shows only between
              // CarMapHolder.defaultZoom and maxZoom.
              setLocation(it.location)
              setZoomRange(
                NTZoomRange(
                  CarMapHolder.defaultZoom,
                  CarMapHolder.maxZoom,
                ),
              )
              setIconResource(R.drawable.map_icon_orbis)
              notifyChanged()
            },
          )
        }
      }
      array.forEach {
        addListener(it)
      }
    }
    routeIconManager.apply {
      val guidanceResult = route.getSelectedRouteInfo()?.guidanceResult
      val array = ArrayList<GuidanceOverlay>()
      guidanceResult?.let {
        val gpInfoList =
          route.getGuidanceList(it).mapNotNull { it.policeTrapInfo }
        gpInfoList.forEach {
          array.add(
            PoliceTrapOverlay(
              getContext(), it,
            ).apply {
              setLocation(it.location)
              setZoomRange(
                NTZoomRange(
                  CarMapHolder.defaultZoom,
                  CarMapHolder.maxZoom,
                ),
              )
              setIconResource(R.drawable.map_icon_police_trap)
              notifyChanged()
            },
          )
        }
      }
      array.forEach {
        addListener(it)
      }
    }
  }

  /**
   * Called with new guidance: updates the speed limit, runs intersection auto zoom, replaces the
   * guide point marker, refreshes the no-entry and turn markers, and then sets the next road name.
   */
  override fun addRoute(guidanceInfo: GuidancePointList) {
    speedLimitOverlay?.updateSpeedLimit(guidanceInfo)
    val routeInfo = guidanceInfo

    // 交差点接近時の自動ズーム
    autoZoomHelper.apply {
      // A route is treated as a general road when it has no valid showGp.
      val isGeneralRoad = !guidanceInfo.hasValidShowGp
      // The pending zoom restore is cancelled on every update while auto zoom is on.
      if (naviSetting.isIntersectionAutoZoom()) {
        restoreTimer.cancel()
        // Continues when a saved zoom state exists, or when the zoom is between 9 and 13 and the
        // road is general.
        if ((savedState != null || !(getCurrentZoom() < 9F) && !(getCurrentZoom() > 13F)) &&
          (savedState != null || isGeneralRoad)
        ) {
          guidanceInfo.getForecastPoint(guidanceInfo.getIndexByMode(GuidancePointList.DisplayMode.TARGET))?.let { target ->
            val distance = target.distanceFromCurrentLocation
            val lastDistance = lastTargetDistance
            // Acts only when the target distance has changed since the last applied zoom.
            if (lastDistance == null || distance != lastDistance) {
              // Distances and zoom ceilings are checked in order: ≤150 below 13 gives step 5, ≤250
              // below 12 gives step 4, and ≤350 or ≤450 below 11 gives step 3. Above 450, zoom and
              // tilt are restored. At 200 with zoom 12.5 no branch matches, so nothing changes.
              if (distance <= 150 && getCurrentZoom() < 13F) {
                // The current zoom and tilt are captured before each change, so restoreZoomTilt
                // can return to them.
                captureDefaults()
                applyZoomTilt(android.support.v4.media.LambdaChecksAndZoomSteps.zoomOfStep(5), 0F)
                lastTargetDistance = distance
              } else if (distance <= 250 && getCurrentZoom() < 12F) {
                captureDefaults()
                applyZoomTilt(android.support.v4.media.LambdaChecksAndZoomSteps.zoomOfStep(4), 0F)
                lastTargetDistance = distance
              } else if (distance <= 350 && getCurrentZoom() < 11F) {
                captureDefaults()
                applyZoomTilt(android.support.v4.media.LambdaChecksAndZoomSteps.zoomOfStep(3), 0F)
                lastTargetDistance = distance
              } else if (distance <= 450 && getCurrentZoom() < 11F) {
                captureDefaults()
                applyZoomTilt(android.support.v4.media.LambdaChecksAndZoomSteps.zoomOfStep(3), 0F)
                lastTargetDistance = distance
              } else if (distance > 450) {
                restoreZoomTilt()
              }
            }
          }
        }
      }
    }

    routeManager.apply {
      updateNoEntryMarker(guidanceInfo, true)
      // The old guide point is removed first, and the new one is added only when the target lists
      // neither type 2 nor type 1.
      removeGuidePointMarker()
      guidanceInfo.getForecastPoint(guidanceInfo.getIndexByMode(GuidancePointList.DisplayMode.TARGET))?.let { nextTarget ->
        val guidePointTypes = nextTarget.guidePoint.guidePointTypes
        val isSpeedCameraPoint = guidePointTypes.contains(2)
        val isPoliceTrapPoint = guidePointTypes.contains(1)
        if (!isSpeedCameraPoint && !isPoliceTrapPoint) {
          val marker = IconMarker(
            carContext,
            MapIconType.GUIDE_POINT,
            nextTarget.guidePoint.location,
            R.drawable.map_feature_guide_point,
          ).apply {
            // The new marker is kept in guidePointMarker so the next update or clear can remove
            // it.
            setZoomRange(NTZoomRange(CarMapHolder.defaultZoom, CarMapHolder.maxZoom))
          }
          ntMap.addMarker(marker)
          guidePointMarker = marker
        }
      }
      updateTurnMarker(routeInfo)
    }
    streetNameOverlay.setStreetName(
      guidanceInfo.nextRoadName(),
      carContext.isDarkMode,
      ntMap.getZoomScale(),
      mapRenderer.getHorizontalOffset(),
    )
  }

  /**
   * Removes only the coordinate markers added by moveToCoord.
   */
  override fun clearRoute() {
    routeManager.removeMarkers(routeManager.coordMarkers, routeManager.ntMap)
  }

  /**
   * Read on each access: NO_FIX uses the last stored zoom index, and any fixed level uses its own
   * index.
   */
  private val zoomLevel: Float
    get() {
      return (mapSettingPref.getZoomLevel()).run {
        if (this == MapZoomLevel.NO_FIX) {
          mapSettingPref.getLastZoomIndex()
        } else {
          zoomIndex
        }
      }
    }

  /**
   * The marker is kept in coordMarkers, so clearRoute removes it.
   */
  override fun moveToCoord(coord: Coord, animated: Boolean) {
    val marker = FloodMarker(routeManager.carContext, coord, animated)
    routeManager.addMarker(routeManager.coordMarkers, routeManager.ntMap, marker)
  }

  /**
   * Clears the previous route visuals, then draws the main route only when both a selected
   * identifier and a route result exist; otherwise routeLine ends up null.
   */
  override fun startNavigation(guideRoute: RouteSearchSession) {
    routeManager.apply {
      clearNoEntryMarkers()
      clearRouteLine()
      removeGuidePointMarker()
      clearGuidanceMarker()
      val paintType = RoutePaintType.MAIN_ROUTE
      var overlay: Rs6RouteOverlay? = null
      val identifier = guideRoute.selectedIdentifier
      if (identifier != null) {
        val routeResult = guideRoute.getSelectedRouteInfo()?.routeResult
        if (routeResult != null) {
          val routeResultPointer = routeResult.routeResultPointer
          // The overlay is added to the map and recorded in routeItems under one lock on
          // routeItems.
          synchronized(routeItems) {
            val newOverlay =
              Rs6RouteOverlay(carContext, routeResultPointer, paintType.createPaintSelectors(carContext))
            overlay = newOverlay
            ntMap.addRouteOverlay(newOverlay)
            routeItems.add(
              GuidanceMarkerOverlay.RouteFeature(guideRoute.searchId, identifier, newOverlay, paintType),
            )
          }
        }
      }
      routeLine = overlay
    }
  }

  /**
   * index is a position in indexedMarkers, which showSpot fills in call order.
   */
  override fun setMarkerVisible(index: Int, visible: Boolean) {
    routeManager.indexedMarkers[index].setVisible(visible)
  }

  /**
   * Performs the same clearing as the start of startNavigation; spot, indexed and coordinate
   * markers stay.
   */
  override fun clearMap() {
    routeManager.apply {
      clearNoEntryMarkers()
      clearRouteLine()
      removeGuidePointMarker()
      clearGuidanceMarker()
    }
  }

  /**
   * Fits the camera to the region around all given points, with animation; nothing moves when
   * createRegion returns null.
   */
  override fun showList(locationList: List<Coord>, regionOption: LocationSnapshot) {
    locationList.map { it.toGeoLocation() }.let { list ->
      val mapRegion = GeoUtils.createRegion(list)
      if (mapRegion != null) {
        setRegion(mapRegion, regionOption, true)
      }
    }
  }

  /**
   * The first five vias get numbered icons, and the sixth and later reuse the first icon. A via
   * without a first spot passes a null location. The destination icon is added only when a
   * location exists.
   */
  override fun showSection(section: NTRouteSection) {
    routeManager.clearRouteMarkers()
    // 経由地表示
    section.viaSpotList.forEachIndexed { i, spot ->
      val drawableResId = when (i) {
        0 -> R.drawable.map_feature_route_point_via1
        1 -> R.drawable.map_feature_route_point_via2
        2 -> R.drawable.map_feature_route_point_via3
        3 -> R.drawable.map_feature_route_point_via4
        4 -> R.drawable.map_feature_route_point_via5
        else -> R.drawable.map_feature_route_point_via1
      }
      routeManager.addIconMarker(drawableResId, spot.getFirstSpot()?.location, MapIconType.VIA)
    }
    section.destinationSpot.getFirstSpot()?.location?.let {
      routeManager.addIconMarker(
        R.drawable.map_feature_route_point_destination,
        it,
        MapIconType.DESTINATION,
      )
    }
  }

  /**
   * Removes the spot list markers from showSpot; coordinate and route markers stay.
   */
  override fun hideAll() {
    routeManager.apply {
      removeMarkers(indexedMarkers, ntMap)
      removeMarkers(spotMarkers, ntMap)
    }
  }

  /**
   * Toggles the home, office and garage markers and every spot marker held by mapSpotManager.
   */
  override fun setTrafficVisible(visible: Boolean) {
    mapSpotManager.apply {
      homeMarker.setVisible(visible)
      officeMarker.setVisible(visible)
      garageMarker.setVisible(visible)
      spotMarkers.forEach {
        it.setVisible(visible)
      }
    }
  }

  /**
   * Toggles the street name and speed limit overlays; compassOverlay is not changed here.
   */
  override fun setCompassEnabled(enabled: Boolean) {
    streetNameOverlay.setEnabled(enabled)
    speedLimitOverlay?.setEnabled(enabled)
  }

  /**
   * Same marker, speed limit and street name refresh as addRoute, but without auto zoom or guide
   * point changes, and it reapplies the center offset first.
   */
  override fun onGuidanceUpdated(guidanceInfo: GuidancePointList) {
    updateCenterOffset()
    speedLimitOverlay?.updateSpeedLimit(guidanceInfo)
    routeManager.updateNoEntryMarker(guidanceInfo, true)
    routeManager.updateTurnMarker(guidanceInfo)
    streetNameOverlay.setStreetName(
      guidanceInfo.nextRoadName(),
      carContext.isDarkMode,
      ntMap.getZoomScale(),
      mapRenderer.getHorizontalOffset(),
    )
  }

  /**
   * Does nothing while tracking is NONE, as after zoomIn or zoomOut. The vertical offset of 65 for
   * heading-up and 0 otherwise matches the values set in init.
   */
  override fun updateCenterOffset() {
    if (ntMap.getFollowMode() == TrackingMode.NONE) {
      return
    }
    val offsetX = mapRenderer.getHorizontalOffset()
    val offsetY = when (androidAutoSettingRepository.getMapDirection()) {
      MapDirection.HeadingUp2D, MapDirection.HeadingUp3D -> 65
      else -> 0
    }
    ntMap.setCenterOffset(offsetX, offsetY, true)
  }

  /**
   * Runs only when the label has a location; it is detached from the icon only if it was in the
   * icon's listeners.
   */
  override fun clearCurrentLocation() {
    if (myLocationOverlay.location != null) {
      val icon = locationIconOverlay
      if (icon != null && icon.listeners.remove(myLocationOverlay)) {
        myLocationOverlay.listener = null
        icon.update()
      }
      myLocationOverlay.setLocation(null)
    }
  }

  /**
   * Has no effect until trafficManager has a traffic condition.
   */
  override fun setLayer(type: LayerType) {
    trafficManager.apply {
      trafficCondition?.setTrafficLayerType(type)
    }
  }

  /**
   * Removes every speed camera and police trap overlay added by setOverlay; filterIsInstance
   * builds a separate list, so removing from listeners does not change the list being iterated.
   */
  override fun resume() {
    // ループ防止のため一旦リストをコピー
    routeIconManager.listeners.filterIsInstance<SpeedCameraOverlay>().forEach {
      routeIconManager.removeListener(it)
    }
    routeIconManager.listeners.filterIsInstance<PoliceTrapOverlay>().forEach {
      routeIconManager.removeListener(it)
    }
  }

  override fun onResume() {
    routeManager.clearRouteMarkers()
  }

  override fun removeOverlay() {
    routeManager.clearRouteLine()
  }

  /**
   * Undoes any temporary intersection zoom.
   */
  override fun pause() {
    autoZoomHelper.restoreZoomTilt()
  }

  /**
   * Returns the map's center, not lastPositionData.
   */
  override fun getCurrentLocation(): NTGeoLocation {
    return ntMap.getCenterLocation()
  }

  override fun setRegion(
    region: MapRegion,
    regionOption: LocationSnapshot,
    animated: Boolean,
    callback: MapController.CameraListener?
  ) {
    ntMap.fitCameraToBounds(region, regionOption, animated, callback)
  }

  override fun getMapController(): MapController {
    return ntMap
  }

  /**
   * Animations are cancelled and tracking is set to NONE before zooming, so following cannot undo
   * the manual zoom.
   */
  override fun zoomIn() {
    ntMap.core.cancelAllAnimations()
    ntMap.setMapMode(TrackingMode.NONE, false)
    ntMap.core.zoomIn(null, true)
    ntMap.core.needsRedraw = true
  }

  override fun zoomOut() {
    ntMap.core.cancelAllAnimations()
    ntMap.setMapMode(TrackingMode.NONE, false)
    ntMap.core.zoomOut(true)
    ntMap.core.needsRedraw = true
  }

  override fun reset() {
    // Clears the street name while keeping the current dark mode, scale and offset.
    streetNameOverlay.setStreetName("", carContext.isDarkMode, ntMap.getZoomScale(), mapRenderer.getHorizontalOffset())
  }

  /**
   * Hides only the speed limit overlay.
   */
  override fun setBottomMarginLabel() {
    speedLimitOverlay?.setEnabled(false)
  }
}
