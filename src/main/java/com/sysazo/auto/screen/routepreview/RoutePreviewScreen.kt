/*
 * Requests alternative routes for a section, draws each one as a map overlay, and lets the driver
 * pick one before navigation starts. The init block sets up back handling and lifecycle observers
 * and then asks naviApi for routes. On success it fills routeListController with one overlay per
 * priority, selects the first and invalidates the template. onGetTemplate shows a loading template
 * until route is set and then builds one row per stored route. selectRouteAt keeps the list index,
 * the overlay paint, the camera and the session selection in step, and onDestroy restores the map
 * state that init captured.
 */
package com.sysazo.auto.screen.routepreview

import android.text.SpannableString
import android.text.Spanned
import androidx.activity.OnBackPressedCallback
import androidx.car.app.CarContext
import androidx.car.app.CarToast
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.DurationSpan
import androidx.car.app.model.ItemList
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.car.app.navigation.model.RoutePreviewNavigationTemplate
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.car.navigation.getScreenManagerOrNull
import app.car.navigation.invalidateSafely
import app.geo.LocationSnapshot as CameraFitOptions
import app.geo.FloatRect
import app.geo.LocationFix
import app.geo.PaddingRect
import app.map.types.TrackingMode
import app.map.types.LayerType as TrafficLayer
import app.navigation2.NavigationControl
import app.navigation2.NavigationController
import app.route.overlay.Rs6RouteOverlay
import app.routesearch.RouteSearchSession
import com.sysazo.components.routesearch.route.NTCarRouteSummary
import com.sysazo.components.routesearch.route.NTRouteSummary
import com.sysazo.components.routesearch.search.NTCarSection
import com.sysazo.components.routesearch.search.RouteCondition
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.route.RoutePriority
import route.paint.RoutePaintFactory
import route.paint.RoutePaintType
import routelist.RouteActionListener
import routelist.RouteListController
import kotlin.math.roundToInt

class RoutePreviewScreen(
    carContext: CarContext,
    private val mapApi: NavigationController,
    val naviApi: NavigationControl,
    section: NTCarSection,
) : Screen(carContext), LifecycleObserver {
  /**
   * When true, onDestroy skips mapApi.resume(); it is public so that code outside this class can
   * set it before the screen is destroyed.
   */
  var routeRetained = false

  /**
   * Read at the end of init and written back to the map controller in onDestroy.
   */
  private val mapPosition: LocationFix
  private val trackingMode: TrackingMode

  /**
   * Built from the companion priorities, whose order sets the order of overlays and list rows.
   */
  private val routeListController = RouteListController(carContext, mapApi.getMapController(),
      priorities.map { it.value })

  private val backPressedCallback = BackPressedCallback()

  /**
   * Stays null until requestRoute succeeds; onGetTemplate uses this to choose between the loading
   * template and the list.
   */
  internal var route: RouteSearchSession? = null

  /**
   * Changes only when selectRouteAt finds an entry, so an out-of-range index keeps the previous
   * value.
   */
  private var selectedIndex = 0

  init {
    // The callback is enabled in onResume and disabled in onPause, so back is only intercepted
    // while the screen is in front.
    carContext.onBackPressedDispatcher.addCallback(this, backPressedCallback)
    lifecycle.addObserver(object : DefaultLifecycleObserver {
      override fun onResume(owner: LifecycleOwner) {
        backPressedCallback.isEnabled = true
        mapApi.setCompassEnabled(true)
      }

      override fun onPause(owner: LifecycleOwner) {
        backPressedCallback.isEnabled = false
        mapApi.setCompassEnabled(false)
      }
    })

    naviApi.setCarSection(section)
    // The priorities are set on the section before the request so the search returns one
    // identifier per condition.
    section.setPriorityList(priorities)
    naviApi.requestRoute(section, { result ->
      route = result
      val controller = routeListController
      // Clearing first drops overlays left over from an earlier result.
      controller.clear()
      // One route per requested priority, in the order of the priority list
      val identifiers = controller.priorities.mapNotNull { priority ->
        result.getIdentifiers()?.firstOrNull { it.priority == priority }
      }
      // Identifiers without a route result are skipped, so routes can be shorter than the priority
      // list; for example, if FREE has none, DEFAULT and EXPRESS sit at indices 0 and 1.
      identifiers.forEach { identifier ->
        val nvRouteResult = result.findRouteInfo(identifier)?.routeResult
        if (nvRouteResult != null) {
          val overlay = Rs6RouteOverlay(controller.context, nvRouteResult.routeResultPointer,
              RoutePaintType.SUB.createPaintSelectors(controller.context),
              RoutePaintFactory.createTrafficPainters(controller.context))
          controller.routes.add(Triple(identifier, overlay, nvRouteResult.region))
          // Every overlay starts with SUB paint, and selectRouteAt repaints the chosen one as the
          // main route.
          controller.map.addRouteOverlay(overlay)
        }
      }
      mapApi.setOverlay(result)
      // Selecting before invalidating means the first template built with data already has row 0
      // highlighted and the camera fitted.
      selectRouteAt(0)
      invalidateSafely()
    }, { _, _ ->
      CarToast.makeText(carContext, R.string.route_search_failure, CarToast.LENGTH_SHORT).show()
      // On failure the screen is popped only if a screen manager can be obtained.
      getScreenManagerOrNull()?.pop()
    })
    // Traffic is hidden and drawn under the routes while previewing; onDestroy reverses both
    // settings.
    mapApi.setTrafficVisible(false)
    mapApi.showSection(section)
    mapApi.setLayer(TrafficLayer.UNDER_ROUTE_LAYER)

    // These values are read after the section has been shown, and onDestroy restores them.
    mapPosition = mapApi.getMapController().getCameraPosition()
    trackingMode = mapApi.getMapController().getFollowMode()

    // Registers this class so that the annotated onDestroy runs on ON_DESTROY.
    lifecycle.addObserver(this)
  }

  @ExperimentalStdlibApi
  override fun onGetTemplate(): Template {
    // Copied to a local value so the null check below smart-casts it.
    val route = this.route

    if (route == null) {
      return RoutePreviewNavigationTemplate.Builder().apply {
        setTitle(carContext.getString(R.string.auto_route_preview_title_loading))
        setLoading(true)
        setHeaderAction(Action.BACK)
      }.build()
    } else {
      val itemList = ItemList.Builder().apply {
        setOnSelectedListener {
          selectRouteAt(it)
        }
        // The list shows the route that the map and the session hold.
        setSelectedIndex(selectedIndex)
        // Any change in visible items reselects the currently selected route.
        setOnItemsVisibilityChangedListener { _, _ ->
          selectRouteAt(selectedIndex)
        }

        val items = routeListController.routes.map { it.first }
        items.forEach { item ->
          val routeName = carContext.getString(
              RoutePriority.findById(item.priority).shortNameResId)
          // A negative charge is treated as unknown; for example, -1 shows unknown_yen.
          val routePrice = (route.findSummary(item) as? NTCarRouteSummary)?.charge
              ?.takeIf { it >= 0 }
              ?.let { charge ->
                carContext.getString(R.string.yen, charge)
                    ?: carContext.getString(R.string.unknown_yen)
              }
              ?: carContext.getString(R.string.unknown_yen)

          // 0..999 is shown in meters; 1000..9999 falls through to kilometers with a fraction,
          // e.g. 2500 gives 2.5; larger values are rounded, e.g. 12600 gives 13.
          val distance = route.findSummary(item)?.distance?.let {
            when (it) {
              in 0..999 -> carContext.getString(R.string.meter, it)
              in 1..9999 -> carContext.getString(
                  R.string.kilo_meter, it.toDouble() / 1000.0)
              else -> carContext.getString(
                  R.string.kilo_meter_long, (it / 1000.0).roundToInt())
            }
          }
          // The conjunction string is used only when a distance exists; otherwise only the price
          // is shown, and an empty string is used if that is also null.
          val chargeInfo = if (!distance.isNullOrEmpty()) {
            carContext.getString(
                R.string.auto_route_preview_change_distance_conjunction, distance, routePrice)
          } else {
            routePrice
          } ?: ""

          // A missing summary or time gives a duration of zero.
          val time = route.findSummary(item)?.time?.toLong() ?: 0L

          addItem(Row.Builder().apply {
            // The DurationSpan covers only index 0, the first leading space, so the host draws the
            // duration there ahead of the route name.
            setTitle(SpannableString("   \u00b7 $routeName").apply {
              setSpan(DurationSpan.create(time), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            })
            addText(chargeInfo)
          }.build())
        }
      }.build()

      val navigateAction = Action.Builder().apply {
        setTitle(carContext.getString(R.string.auto_route_preview_start_navi))
        setOnClickListener(RouteActionListener(this@RoutePreviewScreen))
      }.build()
      return RoutePreviewNavigationTemplate.Builder().apply {
        setItemList(itemList)
        setTitle(carContext.getString(R.string.auto_route_preview_title_preview))
        setHeaderAction(Action.BACK)
        setNavigateAction(navigateAction)
      }.build()
    }
  }

  // Highlights the route at the given position and fits the camera to it
  private fun selectRouteAt(index: Int) {
    val controller = routeListController
    // The previous overlay is painted back to SUB first so that only one route carries the main
    // paint.
    controller.selectedRoute?.let { controller.applyPaint(it, RoutePaintType.SUB) }
    val entry = controller.routes.getOrNull(index)
    var identifier: NTRouteSummary.RouteSearchIdentifier? = null
    if (entry != null) {
      val (selectedIdentifier, overlay, region) = entry
      identifier = selectedIdentifier
      controller.applyPaint(overlay, RoutePaintType.MAIN_ROUTE)
      val margin = controller.context.resources
          .getDimensionPixelSize(R.dimen.whole_route_side_margin).toFloat()
      val options = CameraFitOptions(CameraFitOptions.Builder().apply {
        // The bounds' first value is half the truncated zoom scale; for example, a scale of 15.7
        // gives 15 / 2 = 7, so 7.0f.
        bounds = FloatRect((controller.map.getZoomScale().toInt() / 2).toFloat(), 0.0f, 0.0f, 0.0f)
        padding = PaddingRect(margin, margin, margin, margin)
        offsetX = 0.0f
        offsetY = 0.0f
      })
      controller.map.fitCameraToBounds(region, options, true, null)
      controller.selectedRoute = overlay
      selectedIndex = index
    }
    // The session's selection changes only when an entry was found at the index.
    if (identifier != null) {
      this.route?.selectIdentifier(identifier)
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onDestroy() {
    // Restores the map in the reverse order of the init setup: it clears the overlays, shows
    // traffic again, moves the traffic layer back over the routes and returns the camera and
    // follow mode saved in init.
    naviApi.refreshRoute()

    routeListController.clear()
    mapApi.setTrafficVisible(true)
    mapApi.setLayer(TrafficLayer.OVER_ROUTE_LAYER)
    mapApi.getMapController().moveCamera(mapPosition, null, null)
    mapApi.getMapController().setMapMode(trackingMode, true)

    if (!routeRetained) {
      mapApi.resume()
    }
  }

  /**
   * Back leaves the preview mode (the section markers come off the map) before popping the screen.
   */
  private inner class BackPressedCallback() : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      // mapApi.onResume runs before the pop, so the map leaves preview mode while this screen is
      // still on the stack.
      mapApi.onResume()
      screenManager.pop()
    }
  }

  companion object {
    /**
     * The list order here is the row order in the preview, with the default route first.
     */
    val priorities = listOf(RouteCondition.DEFAULT, RouteCondition.FREE, RouteCondition.EXPRESS)
  }
}
