/*
 * Drives the gas price map screen. It holds the observable state that the layout binds to and
 * collects the points the user traces on the map. It then asks layoutState to draw the traced area
 * and to search for stands inside it. togglePolygonMode starts a trace, clearing old points, and
 * also ends it by drawing the polygon; onPositionTapped adds points in between. Before any draw or
 * search, decimateLocations thins the points and untangleRoute reorders them to remove
 * self-crossings. Map size updates set the four zoom observables.
 */
package gasprice

import android.graphics.Point
import android.graphics.PointF
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import analytics2.AnalyticsTracker
import com.sysazo.local.navitimedrive.R
import app.items.BalloonTapListener
import app.layout.viewmodel.AbstractLayoutViewModel
import app.map.data.CurrentPositionFabListener
import app.map.data.DirectionChangeListener
import app.map.data.ZoomListener
import app.navi.callback.MapNavigationView
import app.pref.AppPreferences
import app.util3.DisposableUtil
import app.util3.getBoolean
import app.util3.putBoolean
import app.util3.toCoord
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.map3.render.layer.figure.LinearPolygonFigure
import com.sysazo.local.navitimedrive.data.MapDirection
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.gasprice.GasStationInPolygonSearchParam
import com.sysazo.local.navitimedrive.data.tutorial.TutorialBalloonType
import com.sysazo.local.navitimedrive.usecase.GasPriceUseCase
import com.sysazo.soldavio.NaviMode
import io.reactivex.disposables.Disposable

/**
 * GasPriceMapViewModel
 *
 * @param mapNavigationView Viewへのコールバック
 */
class GasPriceMapViewModel(
    mapNavigationView: MapNavigationView?,

    private val gasPriceUseCase: GasPriceUseCase,

    private val appSettingPref: AppPreferences
) : AbstractLayoutViewModel(mapNavigationView),
    DirectionChangeListener,
    ZoomListener,
    CurrentPositionFabListener,
    BalloonTapListener {

    companion object {
        // ズームの初期値
        private const val INITIAL_VALUE = 0

        private const val APP_INFO_V7 = "app_info_v7"
        /**
         * Stored as true once the gesture tutorial is dismissed; showGestureTutorial starts as its
         * negation, so a missing value shows the tutorial.
         */
        private const val PREF_KEY_SHOWED_GAS_PRICE_MAP_GESTURE_SEARCH_TUTORIAL_VISIBLE =
            "pref_key_showed_gas_price_map_gesture_search_tutorial_visible"
    }

    var view: GasPriceMapView? = null

    private val disposable: Disposable?

    val minZoom = ObservableInt(INITIAL_VALUE)
    val zoomLevel25 = ObservableInt(INITIAL_VALUE)
    val zoomLevel50 = ObservableInt(INITIAL_VALUE)
    val maxZoom = ObservableInt(INITIAL_VALUE)

    val mapMode = ObservableBoolean(false)
    val filterMode = ObservableBoolean(false)
    val showCoveredMap = ObservableBoolean(true)

    val showGestureTutorial = ObservableBoolean(
        !appSettingPref.context.getBoolean(
            APP_INFO_V7,
            PREF_KEY_SHOWED_GAS_PRICE_MAP_GESTURE_SEARCH_TUTORIAL_VISIBLE,
            false
        )
    )

    /**
     * Figure last built from the traced points; it is null until updatePolygon runs and again
     * after removePolygon.
     */
    private var polygonFigure: LinearPolygonFigure? = null

    /**
     * Traced points in tap order; decimateLocations may replace this list with a thinned copy.
     */
    private var locations = mutableListOf<NTGeoLocation>()

    /**
     * Crossing count from the previous untangleRoute pass; every return path sets it back to 0, so
     * each new call starts from 0.
     */
    private var lastCrossingCount = 0

    internal var mapMoved = false

    internal var searchPending = false

    /** Set when the map asks for the gas price map to be shown again as it was. */
    var isRestoreRequested = false

    /** The stand selected on the map, and the stands marked on it. */
    var selectedSpot: Spot? = null
    val markers = mutableListOf<Spot>()

    init {
        disposable =
            mapNavigationView
                ?.mapSizeFlow
                ?.subscribe(
                    { (minZoomSize, maxZoomSize) ->
                        minZoom.set(minZoomSize)
                        // Integer division splits the zoom range into quarters: with min 2 and max
                        // 20 the step is 18/4 = 4, so zoomLevel25 is 6 and zoomLevel50 is 10.
                        val zoomStepBy4 = (maxZoomSize - minZoomSize).div(4)
                        zoomLevel25.set(minZoomSize + zoomStepBy4)
                        zoomLevel50.set(minZoomSize + zoomStepBy4.times(2))
                        maxZoom.set(maxZoomSize)
                    },
                    {}
                )
    }

    override fun changeMapDirection(direction: MapDirection) {
        layoutState?.changeMapDirection(direction)
    }

    override fun onCleared() {
        super.onCleared()
        // Once the model is cleared, ending the subscription and dropping view stop further map
        // size updates and view calls.
        DisposableUtil.dispose(disposable)

        view = null
    }

    override fun onClickCurrentPositionFab() {
        layoutState?.dismissMessage()
    }

    override fun onTapBalloon(type: TutorialBalloonType) {
        when (type) {
            TutorialBalloonType.GAS_PRICE_MAP_GESTURE_SEARCH -> {
                dismissGestureTutorial()
            }

            else -> {}
        }
    }

    /**
     * Stops loading, drops the traced area and its points, and opens the filter panel.
     */
    override fun onDismiss() {
        view?.setLoading(false)
        resetState()
        filterMode.set(true)
    }

    /**
     * Ends trace mode, draws the polygon from the current points, runs the search and closes the
     * filter panel; the second tracking call is sent only during navigation.
     */
    override fun onResume() {
        view?.setLoading(true)
        clearPolygonMode()
        updatePolygon()
        searchGasStations()
        filterMode.set(false)
        AnalyticsTracker.track("ガソリン価格マップ", "なぞって検索回数")
        if (layoutState?.isDuringNavigation() == true) {
            AnalyticsTracker.track(
                "ガソリン価格マップ",
                "なぞって検索回数_ナビ中"
            )
        }
    }

    override fun zoomIn() {
        layoutState?.zoomIn()
    }

    override fun zoomOut() {
        layoutState?.zoomOut()
    }

    fun onShowedCoveredMap(isVisible: Boolean, isForceUpdate: Boolean? = null) {
        layoutState?.onShowedCoveredMap(NaviMode.GAS_PRICE, isVisible, isForceUpdate)
        showCoveredMap.set(isVisible)
    }

    override fun onPositionTapped(position: PointF, location: NTGeoLocation?) {
        // Null locations are skipped.
        location?.let { locations.add(it) }
    }

    fun updatePolygon() {
        // Each call rebuilds the figure from the current points after they are thinned and
        // untangled, replacing the reference to the old figure.
        polygonFigure = layoutState?.createRouteFigure(
            decimateLocations(),
            R.color.gas_map_polygon_color,
            R.color.gas_map_polygon_line_color
        )
    }

    /**
     * Leaving trace mode draws the polygon from the points gathered while it was on, then resets
     * the map state; in both branches the tutorial is dismissed.
     */
    fun togglePolygonMode() {
        if (!mapMode.get()) {
            view?.showList()
            // A new trace starts from no points, so its search covers only its own line.
            resetState()
            mapMode.set(true)
            layoutState?.setScreenOffset(
                filterColorId = R.color.gas_map_polygon_line_color,
                backgroundColorId = R.color.gas_map_polygon_filter_color
            )
        } else {
            view?.clearFilters()
            updatePolygon()
            clearPolygonMode()
        }
        dismissGestureTutorial()
    }

    private fun decimateLocations(): List<NTGeoLocation> {
        // Halves the list by keeping the odd indices until 50 or fewer points remain; for example,
        // 120 points become 60 and then 30.
        while (locations.size > 50) {
            locations =
                locations.filterIndexed { index, _ -> index % 2 == 1 }.toMutableList()
        }

        // untangleRoute reorders this fresh ArrayList copy in place, so locations itself keeps its
        // tap order.
        return ArrayList<NTGeoLocation>().apply { addAll(locations) }.untangleRoute()
    }

    private fun dismissGestureTutorial() {
        // The preference is written only when the tutorial was showing, so repeated dismissals do
        // not write it again.
        if (showGestureTutorial.get()) {
            showGestureTutorial.set(false)
        } else {
            return
        }

        appSettingPref.context.putBoolean(
            APP_INFO_V7,
            PREF_KEY_SHOWED_GAS_PRICE_MAP_GESTURE_SEARCH_TUTORIAL_VISIBLE,
            true
        )
    }

    /** Opens the filter panel, as the gas price parts do when they are first shown. */
    fun openInitFilter() {
        filterMode.set(true)
    }

    /** Searches the stands again inside the drawn area. */
    fun reload() {
        searchGasStations()
    }

    /**
     * A filter pick: the stands are searched again under the picked filter, inside the traced area when there is one
     * and otherwise as the opening search does.
     */
    fun requestUpdate() {
        searchGasStations()
    }

    fun toggleCoveredMap() {
        // Hiding passes isForceUpdate as false, while showing leaves it null.
        if (!showCoveredMap.get()) {
            onShowedCoveredMap(isVisible = true)
        } else {
            onShowedCoveredMap(isVisible = false, isForceUpdate = false)
        }
    }

    internal fun removePolygon() {
        polygonFigure?.let {
            layoutState?.addOverlayFigure(it)
            polygonFigure = null
        }
    }

    fun resetState() {
        removePolygon()
        polygonFigure = null
        locations.clear()
    }

    private fun searchGasStations() {
        view?.showMap()
        // The polygon is the thinned, untangled trace converted with toCoord, and it is an empty
        // list when no points were traced; the filters are read from gasPriceUseCase at the time
        // of the call.
        val param = GasStationInPolygonSearchParam(
            polygon = decimateLocations().map(NTGeoLocation::toCoord),
            fuelPriceType = gasPriceUseCase.getFuelPriceFilterType(),
            memberPriceType = gasPriceUseCase.getMemberPriceFilterType(),
            isGasStationOpen24Hour = gasPriceUseCase.isGasStationOpen24Hour()
        )
        layoutState?.searchGasStations(param)
    }

    internal fun clearPolygonMode() {
        mapMode.set(false)
        layoutState?.resetMapState()
    }

    /**
     * 線分(this, end)と線分(otherStart, otherEnd)が交差するかを判定する.
     * 端点を共有する場合は交差とみなさない.
     */
    private fun PointF.isIntersect(end: PointF, otherStart: PointF, otherEnd: PointF): Boolean {
        // Returns false when any of the listed endpoint pairs are equal, or when the second
        // segment has zero length.
        if (this == otherStart || this == otherEnd || end == otherStart || otherStart == otherEnd) {
            return false
        }
        val dx = x - end.x
        val dy = y - end.y
        // Each cross product gives the side of the line (this, end) on which an endpoint of the
        // other segment lies; a positive product puts both endpoints on the same side, so the
        // segments cannot cross, while a zero product still counts as a crossing.
        if (((otherEnd.y - y) * dx - (otherEnd.x - x) * dy) *
            ((otherStart.y - y) * dx - (otherStart.x - x) * dy) > 0f
        ) {
            return false
        }
        val otherDx = otherStart.x - otherEnd.x
        val otherDy = otherStart.y - otherEnd.y
        // Runs the same test with the roles swapped; for example, (0,0)-(2,2) against (0,2)-(2,0)
        // gives -16 for both products, so the result is true.
        return !(((end.y - otherStart.y) * otherDx - (end.x - otherStart.x) * otherDy) *
            ((y - otherStart.y) * otherDx - (x - otherStart.x) * otherDy) > 0f)
    }

    private fun List<NTGeoLocation>.untangleRoute(): List<NTGeoLocation> {
        // Appending the first point closes the loop, so the last segment joins the end back to the
        // start.
        val route = mutableListOf<Any>().apply { addAll(this@untangleRoute) }
        firstOrNull()?.let { route.add(it) }

        val routeLines = mutableListOf<Pair<Any, Any>>()
        for (i in 0 until route.size.minus(1)) {
            routeLines.add(Pair(route[i], route[i + 1]))
        }

        val intersection = mutableListOf<Pair<Int, Int>>()
        // Tests every pair of segments i<j; adjacent segments share an endpoint, so isIntersect
        // rejects them.
        for (i in 0 until (routeLines.size - 1)) {
            for (j in (i + 1) until routeLines.size) {
                if (PointF(routeLines[i].first as Point).isIntersect(
                        PointF(routeLines[i].second as Point),
                        PointF(routeLines[j].first as Point),
                        PointF(routeLines[j].second as Point)
                    )
                ) {
                    intersection.add(Pair(i, j))
                }
            }
        }

        if (intersection.isEmpty()) {
            lastCrossingCount = 0
            return this
        }

        return when {
            lastCrossingCount == intersection.size -> {
                // 交点の数が前回から減っていない場合は打ち切る
                lastCrossingCount = 0
                this
            }

            lastCrossingCount in 1..intersection.size -> {
                // 前回検出した交点の数よりも増えた場合は打ち切る
                lastCrossingCount = 0
                this
            }

            else -> {
                lastCrossingCount = intersection.size

                // Reversing the points between the first crossing pair removes that crossing: for
                // segments 1 and 3, the points at indices 2 and 3 swap places.
                val targetRange = intersection.first()

                (this as MutableList<NTGeoLocation>)
                    .subList(targetRange.first + 1, targetRange.second + 1)
                    .reversed()
                    .forEachIndexed { index, geo ->
                        (this as MutableList<NTGeoLocation>)[targetRange.first + 1 + index] = geo
                    }

                // With more crossings left it runs again, and lastCrossingCount stops the
                // repetition once the count no longer falls.
                if (intersection.size > 1) {
                    untangleRoute()
                } else {
                    lastCrossingCount = 0
                    this
                }
            }
        }
    }
}
