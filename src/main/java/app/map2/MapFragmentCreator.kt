/*
 * Builds and wires the map for the root activity from a MapInitializer. createMapFragment finds
 * the map fragment in the activity's layout, wraps it in a MapContext, and fills NTMapOptions from
 * the initializer's traffic settings, the device's screen width and memory, and the last stored
 * location. It then initializes the map view with those options. The resulting map is stored on
 * the controller, and only after that are text scale, listeners, landmarks and scale bar width
 * applied to it. Every manager of the map context gets setup(initializer) last, and the fragment
 * itself is returned as the AppServices.
 */
package app.map2

import app.db.MapAccessFactory
import android.app.ActivityManager
import android.content.Context
import android.util.Pair
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.sysazo.components.common.location.NTDatum
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.map3.NTMapFragment
import com.sysazo.components.map3.options.NTMapOptions
import com.sysazo.components.map3.render.manager.landmark.NTLandmarkCondition
import com.sysazo.components.map3.render.manager.openedroad.NTOpenedRoadManager
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.data.map.MapConfig
import com.sysazo.map.MapContext
import com.sysazo.map.MapFragment
import app.config.AppServices
import app.config.MapInitializer
import app.pref.LastLocationStore as LastLocationUtils
import app.map.overlay.AccessListener
import app.map.overlay.FirstDrawListener
import app.map.overlay.GestureListener as MapTouchListener
import app.map.control.MapController
import app.callbacks5.CctRequestHandler
import app.callbacks5.TrackingCallbackAdapter
import app.callback2.MultiCallbackAdapter
import app.map.types.FocusMode
import app.map.types.PaletteType
import app.map.types.FocusMode as TouchFocusMode
import app.map.types.TrackingMode
import app.pref.LastLocationStore
import app.map.sky.Segment as SkyCondition
import util.PrefUtils as PreferenceUtils
import com.sysazo.local.navitimedrive.R as MapR

/**
 * Holds the root activity and hands it out as the Context for ContextHolder callers.
 */
class MapFragmentCreator(private val activity: RootActivity) : ContextHolder {

    override fun getContext(): Context = activity

    /**
     * Must run once the activity's layout holds R.id.map_fragment, since the cast to MapFragment
     * throws when the lookup finds nothing.
     */
    fun createMapFragment(initializer: MapInitializer): AppServices {
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.map_fragment) as MapFragment
        val mapContext = MapContext(fragment, fragment.requireActivity(), fragment)
        fragment.mapContext = mapContext
        val mapController = mapContext.nTMapManager

        // Null when the initializer has no callbacks or no map callback; then the controller's
        // event listener is cleared and no start notice is sent.
        val initializeListener = initializer.callBacks?.mapCallBack
        mapController.mapEventListener = initializeListener
        initializeListener?.onStartInitialize()

        // The access object gets an AccessListener bound to the controller and is the base the
        // options are built on.
        val access = MapAccessFactory.createMapAccessFromInitializer(mapController.mapContext, initializer, AccessListener(mapController))
        val options = NTMapOptions(access)
        options.setBaseDatum(NTDatum.TOKYO)
        options.setIsClearScrollOffset(true)
        options.setScaleVisible(false)
        options.setTouchTiltEnabled(true)

        // tablets (smallest width of 600dp or more) with 2000 MB of memory or less get a lower maximum tilt
        if (600 <= mapController.mapContext.resources.configuration.smallestScreenWidthDp) {
            val activityManager = mapController.mapContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val info = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(info)
            // totalMem is in bytes, and dividing by 1024 twice gives MiB. With 2147483648 bytes
            // this gives 2048, so the 65 degree limit is kept; with 1900000000 bytes it gives
            // 1811, so the settings threshold is used.
            if (info.totalMem / 1024 / 1024 <= 2000L) {
                // On these devices the maximum tilt is taken from the traffic settings' threshold
                // value instead of the fixed 65 degrees.
                options.setMaxTilt(initializer.settingInitializer.trafficSettings.threshold)
            } else {
                options.setMaxTilt(65.0f)
            }
        } else {
            // Screens narrower than 600dp get 65 degrees whatever their memory.
            options.setMaxTilt(65.0f)
        }

        // The sky runs from a day image and fog color at the start to a night image and fog color
        // at the end.
        val skyCondition = SkyCondition()
        skyCondition.start = SkyCondition.Point(
            MapR.drawable.map_sky_day,
            ContextCompat.getColor(mapController.mapContext, MapR.color.sky_Condition_day_fog_color)
        )
        skyCondition.end = SkyCondition.Point(
            MapR.drawable.map_sky_night,
            ContextCompat.getColor(mapController.mapContext, MapR.color.sky_Condition_night_fog_color)
        )
        options.setSkyCondition(skyCondition)
        options.setBuildingVisible(true)
        options.setTrackingMode(TrackingMode.FOLLOW_NORTHING)
        options.setRainfallIsDetail(true)
        // Scale, palette mode and starting tilt come from the saved traffic settings, while the
        // zoom table itself is fixed in MapConfig.
        val settings = initializer.settingInitializer.trafficSettings
        options.setZoomTable(MapConfig.ZOOM_TABLE, settings.mapScale)
        options.setPaletteTypeMode(PaletteType.NORMAL, settings.displayMode)
        options.setTilt(settings.tiltAngle)
        // Both focus settings take values of the same FocusMode type, which is imported under two
        // names.
        options.setDoubleTapCenterPoint(FocusMode.TOUCH_FOCUS_CENTERFING)
        options.setMultiTouchCenterPoint(TouchFocusMode.TOUCH_FOCUS)

        // last stored location, or (-1, -1) with time -1 when none is stored
        val lastLocation = synchronized(LastLocationUtils::class.java) {
            val store = LastLocationStore(mapController.mapContext)
            var location = Pair(
                NTGeoLocation(store.lastLatitudeIndex, store.lastLongitudeIndex),
                PreferenceUtils.getLong(
                    store.context,
                    "last_location_preferences_v7",
                    "last_location_time_stamp_index",
                    -1L
                )
            )
            // A position without a value, or a timestamp still at its -1 default, resets the whole
            // pair; coordinates that are present but paired with time -1 still yield (-1, -1).
            if (!location.first.existValue() || location.second == -1L) {
                location = Pair(NTGeoLocation(-1, -1), -1L)
            }
            location
        }
        // Without a usable stored location the options keep their default center.
        if (lastLocation.first.existValue()) {
            options.setCenterLocation(lastLocation.first)
        }

        val ownerContext = mapController.mapContext
        // The context's map provider is cast back to MapFragment, which throws if it is of another
        // type.
        val mapFragment: NTMapFragment = ownerContext.mapProvider as MapFragment
        val layout = FrameLayout(ownerContext)
        // The overlay layout fills the map view in both directions.
        mapFragment.mapViewHolder.mapView.overlayLayer.addView(layout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val mapView = mapFragment.mapViewHolder.mapView
        // The view is initialized only once; if its inner map view already exists, these options
        // are not applied.
        if (mapView.mapView == null) {
            mapView.initialize(options)
        }

        // The fragment caches its map delegate; when that is absent, the map is taken from an
        // initialized view and stored. It stays null if the view has no inner map yet.
        var map = mapFragment.mapDelegate
        if (map == null) {
            val view = mapFragment.mapViewHolder.mapView
            if (view.mapView != null) {
                map = view.map
                mapFragment.mapDelegate = map
            }
        }
        // This must be set before the text scale, listeners and landmarks below, because they read
        // mapController.mapController.
        mapController.mapController = map
        if (map != null) {
            // render managers are registered under their class name
            val openedRoadManager =
                map.core.engine.glContext2.managers["NTOpenedRoadManager"] as NTOpenedRoadManager?
            openedRoadManager?.startOpenedRoute()
        }

        val size = initializer.settingInitializer.trafficSettings.fontSize.size
        // Skipped when no map was obtained above.
        mapController.mapController?.setAnnotationScale(size)

        val listenerMap = mapController.mapController
        if (listenerMap != null) {
            val controller = listenerMap.core
            // Touch, position, tracking, palette and layout events are all routed to the map
            // direction layer, through the listener slots the core and its view have. The draw
            // listener is told about the first draw.
            controller.gestureListener = MapTouchListener(mapController)
            controller.positionListener = MapController.MapPositionListener { mapController.mapEventListener?.onChangeMapPosition(it) }
            // The frame clock gets its own MapTouchListener instance, separate from the one given
            // to the core.
            controller.frameClock.setOnMapTouchListener(MapTouchListener(mapController))
            listenerMap.core.frameClock.setOnMapLayoutListener(CctRequestHandler(mapController, 0))
            controller.trackingListener = TrackingCallbackAdapter(mapController)
            val controller2 = listenerMap.core
            controller2.viewListener = MultiCallbackAdapter(mapController, 0)
            controller2.drawListener = FirstDrawListener(mapController)
        }

        val mapSettings = initializer.settingInitializer.trafficSettings
        val landmarkMap = mapController.mapController
        if (landmarkMap != null) {
            // Landmarks are turned on, then shown only within the zoom range from the settings.
            landmarkMap.setLandmarkEnabled(true)
            val condition = NTLandmarkCondition(mapController.mapContext)
            condition.setVisible(true)
            condition.setZoomRange(mapSettings.zoomRange)
            landmarkMap.setLandmarkCondition(condition)
            // The settings' sensitivity value is used as the overlay alpha.
            landmarkMap.setOverlayAlpha(mapSettings.sensitivity)
            mapController.mapContext?.resources?.let { resources ->
                val minWidth = resources.getDimension(MapR.dimen.map_parts_scale_indicator_min_width)
                val maxWidth = resources.getDimension(MapR.dimen.map_parts_scale_indicator_max_width)
                val scaleIndicator = landmarkMap.core.engine.scaleBarLayer
                val widthRange = scaleIndicator.style
                // an inverted range is ignored
                if (!(minWidth > maxWidth)) {
                    widthRange.minWidth = minWidth
                    widthRange.maxWidth = maxWidth
                }
                // The scale bar is refreshed even when its width range was left unchanged.
                scaleIndicator.refresh()
            }
        }

        // Runs after all map setup above, in the order of the managers collection.
        for (component in mapContext.managers) {
            component.setup(initializer)
        }
        // The MapFragment is returned as the app's AppServices.
        return fragment
    }
}
