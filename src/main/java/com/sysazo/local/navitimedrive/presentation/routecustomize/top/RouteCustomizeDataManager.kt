/*
 * Holds the highway road shapes and interchanges (ICs) used for route customizing and draws them
 * onto the map in several modes. prepare() fills both lists when subscribed, and getICList, findIC
 * and the show methods read them from then on. Each show method and clear() first cancel and join
 * the drawing job kept in mapPrepareJob, then call clearMapObjects() to take off the road shapes
 * and highway figure drawn before. Drawing runs in a coroutine on Dispatchers.Default inside
 * runBlocking, so the caller waits until it ends. Map objects are added or removed while holding
 * the owning layer's mapContext.lock.
 */
package com.sysazo.local.navitimedrive.presentation.routecustomize.top

import com.sysazo.components.routesearch.route.RouteResultStore
import com.sysazo.local.navitimedrive.data.route.customize.HighwayProperty
import com.sysazo.local.navitimedrive.data.route.customize.IC
import com.sysazo.local.navitimedrive.data.route.customize.RoadShape
import com.sysazo.local.navitimedrive.data.route.customize.figure.HighwayFigure
import com.sysazo.local.navitimedrive.usecase.RouteCustomizeUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import io.reactivex.Completable
import map.callout.HighwayMarker
import map.callout.IcMarker
import map.callout.SelectIcOverlayMarker
import app.map2.MapStateController
import app.map.overlay.MarkerClickListener
import app.map.overlay.RouteMarkerCalloutListener
import app.map.overlay.RoutePaintLayer
import app.util3.dispose
import app.util3.error

class RouteCustomizeDataManager(
    private val mapStateController: MapStateController,
    private val useCase: RouteCustomizeUseCase,
    private val routeSettingUseCase: RouteSettingUseCase,
) {
    companion object {
        @JvmStatic
        fun <T> acceptCustomizeData(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /**
         * Does the same as acceptCustomizeData: calls the callback with the value and drops what
         * it returns.
         */
        @JvmStatic
        fun <T> invokeCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    /**
     * Road shapes loaded by prepare(). The list is empty until prepare succeeds, so showRoadShape
     * and showUsingHighwayRoads draw nothing before that.
     */
    private val roadShapeList = mutableListOf<RoadShape>()
    /**
     * ICs loaded by prepare(). getICList, findIC and showICList look up ICs here by icId, so
     * before loading they find nothing.
     */
    private val icList = mutableListOf<IC>()

    /**
     * GeoJSON that showRoadShape builds by merging every shape's features. It is reset to null on
     * each clear, so each build starts again from the first shape.
     */
    private var highwayFigure: HighwayFigure? = null
    /**
     * Latest drawing job. It is cancelled and joined before any new drawing or clear, so two jobs
     * never edit the map objects together.
     */
    private var mapPrepareJob: Job? = null
    /**
     * IC chosen in showICList. clearMapObjects resets it to null, so after any other show method
     * or clear() it is null.
     */
    var targetIC: IC? = null
        private set

    /**
     * 地点またはマーカーをクリアする
     */
    private fun clearMapObjects() {
        targetIC = null
        // userSession must be a RoutePaintLayer here, or the cast throws a ClassCastException.
        val routePaintLayer = mapStateController.currentState.mapApis.userSession as RoutePaintLayer
        // 地図への描画と排他して道路形状を外し、破棄する
        synchronized(routePaintLayer.mapContext.lock) {
            val map = routePaintLayer.mapContext.getNTMap()
            for (shape in routePaintLayer.roadShapes) {
                map.removeRouteOverlay(shape)
                shape.destroy2()
            }
            // Emptied after removal, so the shapes that were destroyed are not removed again on
            // the next clear.
            routePaintLayer.roadShapes.clear()
        }
        mapStateController.showHighwayCustomize()
        mapStateController.showRouteCustomizeChange()
        mapStateController.showRouteCustomizeSelect()
        mapStateController.clearSelectedSpot()
        val eventTrafficLayer = mapStateController.currentState.mapApis.eventTrafficLayer
        val condition = eventTrafficLayer.lineCondition
        // lineCondition is the figure that showRoadShape added. It is removed from the GeoJSON
        // manager and then nulled, so a second clear has nothing to remove.
        if (condition != null) {
            eventTrafficLayer.mapContext.getNTMap().core.engine.glContext2.getGeoJsonFigureManager()
                .removeGeoJsonFigure(condition)
            eventTrafficLayer.lineCondition = null
        }
        highwayFigure = null
    }

    /**
     * 初期化時処理
     */
    fun prepare() = Completable.create { emitter ->
        useCase.getRouteCustomizeDataSet().subscribe({
            // Clearing before addAll means a repeated prepare replaces the lists rather than
            // appending duplicates.
            roadShapeList.clear()
            roadShapeList.addAll(it.first)
            icList.clear()
            icList.addAll(it.second)
            // Any failure from the use case goes to emitter.error, so the subscriber of the
            // Completable sees it.
            emitter.dispose()
        }, {
            emitter.error(it)
        })
    }

    /**
     * 入口・出口のICを取得する。
     */
    fun getICList(routeSearchResult: RouteResultStore?): Pair<List<IC>, List<IC>> {
        val entranceICList = mutableListOf<IC>()
        val exitICList = mutableListOf<IC>()
        val result = Pair(entranceICList, exitICList)
        // With no result or no route, the pair of empty lists is returned.
        val theRoute = routeSearchResult?.routeResult?.theRoute ?: return result
        for (i in 0 until theRoute.subRouteCount) {
            // Stops at the first null sub-route; any sub-routes after it are not read.
            val route = theRoute.getSubRoute(i) ?: break
            val icPairs = route.highwayEntrances
            for (icPair in icPairs) {
                // Each entrance is matched to a loaded IC by icId, and one with no match is
                // skipped. Example: an entry with icId 10 and isExit true adds IC 10 to the exit
                // list. The same IC entered twice is added twice.
                val spot = icList.firstOrNull { it.icId == icPair.icId }
                if (spot != null) {
                    if (icPair.isExit) {
                        exitICList.add(spot)
                    } else {
                        entranceICList.add(spot)
                    }
                }
            }
        }
        return result
    }

    /**
     * <ul>
     *   <li>ルート点ICのマーカーをクリアする</li>
     * </ul>
     */
    fun clear() {
        // Blocks until any running drawing job has stopped, so clearMapObjects does not race with
        // markers still being added.
        runBlocking {
            // 実行中の表示処理を止めてから消去する
            mapPrepareJob?.cancelAndJoin()
            clearMapObjects()
        }
    }

    /**
     * Returns null when no loaded IC has this id, including before prepare has run.
     */
    fun findIC(icID: Int) = icList.firstOrNull { it.icId == icID }

    /**
     * 選択されたICの周辺にあるICを表示する
     */
    fun showICList(ic: IC, isExit: Boolean) {
        runBlocking {
            mapPrepareJob?.cancelAndJoin()
            // runBlocking waits for this child job, so showICList returns only after every marker
            // has been added or the job was cancelled.
            mapPrepareJob =
                launch(Dispatchers.Default) {
                    clearMapObjects()
                    // マーカーを表示
                    val routeMarkerLayer = mapStateController.currentState.mapApis.routeMarkerLayer
                    synchronized(routeMarkerLayer.mapContext.lock) {
                        val map = routeMarkerLayer.mapContext.getNTMap()
                        routeMarkerLayer.selectedMarker?.let { map.removeMarker(it) }
                        // Any earlier selection marker has just been removed, and a new one is
                        // placed at the map's current centre, zoom and tilt.
                        val selectedMarker = SelectIcOverlayMarker(
                            routeMarkerLayer.mapContext,
                            map.centerLocation,
                            map.zoomLevel,
                            map.core.tilt
                        )
                        routeMarkerLayer.selectedMarker = selectedMarker
                        map.addMarker(selectedMarker)
                    }
                    mapStateController.moveMapPosition(
                        // 位置変更
                        mapStateController.mapPosition.apply {
                            setLocation(ic.getNTGeoLocation())
                            offsetX = 6f
                        }
                    )
                    // Set only after clearMapObjects, which would otherwise reset it, and before
                    // the filter below, which leaves the chosen IC out of the list.
                    targetIC = ic
                    mapStateController.addIcMarkers(ic, isExit, true)
                    val useEtc = routeSettingUseCase.isUseEtc()
                    val location = ic.getNTGeoLocation()
                    icList
                        .asSequence()
                        .filter { it.icId != targetIC?.icId }
                        .filter {
                            // Only ICs of the same direction as the chosen one are shown: exits
                            // when choosing an exit, entrances otherwise.
                            if (isExit) {
                                it.isExitIC
                            } else {
                                it.isEntranceIC
                            }
                        }
                        .sortedBy { it.distance(location) }
                        .forEach { ic ->
                            if (!isActive) {
                                mapStateController.showRouteCustomizeSelect()
                                mapStateController.clearSelectedSpot()
                                return@launch
                            }
                            val markerLayer = mapStateController.currentState.mapApis.routeMarkerLayer
                            synchronized(markerLayer.mapContext.lock) {
                                val marker = IcMarker(markerLayer.mapContext, ic, isExit, useEtc)
                                marker.setOnMarkerClickListener(MarkerClickListener(markerLayer))
                                marker.setOnMarkerCalloutListener(RouteMarkerCalloutListener(markerLayer))
                                markerLayer.mapContext.getNTMap().addMarker(marker)
                                markerLayer.markerList.add(marker)
                            }
                        }
                }
        }
    }

    /**
     * <ul>
     *   <li>高速道路を表示する</li>
     * </ul>
     */
    fun showRoadShape() {
        runBlocking {
            mapPrepareJob?.cancelAndJoin()
            mapPrepareJob =
                launch(Dispatchers.Default) {
                    clearMapObjects()
                    roadShapeList.forEachIndexed { index, roadShape ->
                        if (!isActive) return@launch
                        // The first shape's JSON becomes the base figure, and each later shape
                        // only adds its features to it. Example: three shapes with 2, 1 and 4
                        // features give one figure with 7 features. If the base has null features,
                        // the later ones are dropped.
                        if (index == 0) {
                            highwayFigure =
                                Gson().fromJson(
                                    roadShape.json,
                                    HighwayFigure::class.java
                                )
                        } else {
                            val figure =
                                Gson().fromJson(roadShape.json, HighwayFigure::class.java)
                            highwayFigure?.features?.addAll(figure.features)
                        }
                    }
                    // An empty roadShapeList leaves highwayFigure null, so nothing is drawn.
                    highwayFigure?.let { highwayFigure ->
                        val eventTrafficLayer = mapStateController.currentState.mapApis.eventTrafficLayer
                        // The merged figure goes back to JSON and is added as a single GeoJSON
                        // figure. It is kept in lineCondition so that clearMapObjects can remove
                        // it. A null result from addGeoJsonFigure leaves it unset.
                        val geoJsonString = Gson().toJson(highwayFigure)
                        val condition =
                            eventTrafficLayer.mapContext.getNTMap().core.engine.glContext2.getGeoJsonFigureManager()
                                .addGeoJsonFigure(geoJsonString, false)
                        eventTrafficLayer.lineCondition = condition
                        condition?.setClickable(true)
                        condition?.setVisible(true)
                    }
                }
        }
    }

    /**
     * 経由地のマーカーを表示する
     */
    fun showRoutePointICList(searchResult: RouteResultStore?) {
        runBlocking {
            mapPrepareJob?.cancelAndJoin()
            mapPrepareJob =
                launch(Dispatchers.Default) {
                    clearMapObjects()
                    // Entrance markers are added first, then exit markers; the Boolean passed to
                    // addIcMarkers tells which one an IC is.
                    getICList(searchResult).let {
                        for (ic in it.first) {
                            // When cancelled, the remaining markers are skipped and
                            // showRouteCustomizeChange is called, in either loop.
                            if (!isActive) {
                                mapStateController.showRouteCustomizeChange()
                                return@launch
                            }
                            mapStateController.addIcMarkers(ic, false, false)
                        }
                        for (ic in it.second) {
                            if (!isActive) {
                                mapStateController.showRouteCustomizeChange()
                                return@launch
                            }
                            mapStateController.addIcMarkers(ic, true, false)
                        }
                    }
                }
        }
    }

    /**
     * 利用している高速を表示する
     */
    fun showUsingHighwayRoads(searchResult: RouteResultStore?) {
        runBlocking {
            mapPrepareJob?.cancelAndJoin()
            mapPrepareJob =
                launch(Dispatchers.Default) {
                    clearMapObjects()
                    searchResult?.routeResult?.routePassedRoads
                        ?.mapNotNull {
                            // Roads with no centre location, or with an index that matches no
                            // roadShape's roadId, get no marker.
                            val location = it.roadCenterLocation ?: return@mapNotNull null
                            roadShapeList.firstOrNull { roadShape ->
                                it.index == roadShape.property.roadId
                            }?.let { roadShape ->
                                HighwayProperty(roadShape.property, location)
                            }
                        }
                        ?.forEach {
                            // When cancelled, the remaining highway markers are skipped and
                            // showHighwayCustomize is called.
                            if (!isActive) {
                                mapStateController.showHighwayCustomize()
                                return@launch
                            }
                            val markerLayer = mapStateController.currentState.mapApis.routeMarkerLayer
                            synchronized(markerLayer.mapContext.lock) {
                                // Each HighwayMarker sits at the road's centre location and gets
                                // the same click and callout listeners as the IC markers.
                                val marker = HighwayMarker(markerLayer.mapContext, it)
                                marker.setOnMarkerClickListener(MarkerClickListener(markerLayer))
                                marker.setOnMarkerCalloutListener(RouteMarkerCalloutListener(markerLayer))
                                markerLayer.mapContext.getNTMap().addMarker(marker)
                                markerLayer.markerList.add(marker)
                            }
                        }
                }
        }
    }

    /**
     * After a search in the specify-road mode: the highway shapes are shown again.
     */
    fun specifyRoadSearched(viewModel: RouteCustomizeTopViewModel) {
        showRoadShape()
    }

    /**
     * After a search in the exclude-road mode: the highways the searched route uses are shown.
     */
    fun excludeRoadSearched(viewModel: RouteCustomizeTopViewModel) {
        showUsingHighwayRoads(viewModel.getTargetSearchResult())
    }

    /**
     * After a search in the specify-IC mode: the ICs of the searched route are shown.
     */
    fun specifyIcSearched(viewModel: RouteCustomizeTopViewModel) {
        // The search result comes from the view model, and getICList reads the entrance and exit
        // ICs from it.
        showRoutePointICList(viewModel.getTargetSearchResult())
    }

    /**
     * Once prepare has loaded the shapes and ICs: the screen opens in the specify-road mode, so the
     * highway shapes are shown.
     */
    fun preparedRouteLoaded(viewModel: RouteCustomizeTopViewModel) {
        showRoadShape()
    }
}
