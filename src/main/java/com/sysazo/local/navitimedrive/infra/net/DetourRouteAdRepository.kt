/*
 * Decides, while a car navigation runs, when to suggest a detour around the areas listed in the
 * first loaded detour ad, and hands the suggestion to the map controller for display. The public
 * checks test the selected route against each detour point's rectangle by walking every segment of
 * every sub-route link. startObserveNaviState wires controller streams to private handlers. Route
 * changes refresh the on-route flag, the markers and the trigger coordinates; guidance updates
 * start a detour search once the car is inside the trigger band; the search result is shown at
 * most once per navigation. All state lives in mutable fields shared by these handlers and is
 * reset when navigation ends.
 */
package com.sysazo.local.navitimedrive.infra.net

import io.reactivex.rxkotlin.subscribeBy
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.common.location.NTGeoRect
import com.sysazo.components.common.location.NTLocationUtil
import com.sysazo.components.routesearch.route.NTCarRoadCategory
import com.sysazo.components.routesearch.route.NTNvRouteLink
import com.sysazo.components.routesearch.search.NTCarSection
import com.sysazo.components.routesearch.search.NTRouteSection
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.detourroutead.DetourPoint
import com.sysazo.local.navitimedrive.data.detourroutead.DetourRouteAd
import com.sysazo.local.navitimedrive.data.detourroutead.DetourRouteOriginalRouteSummary
import com.sysazo.local.navitimedrive.data.detourroutead.TargetRoad
import com.sysazo.local.navitimedrive.data.route.RoutePriority
import com.sysazo.local.navitimedrive.infra.net.api.LogApi
import com.sysazo.soldavio.NaviMode
import io.reactivex.disposables.Disposable
import location.provider.GuidancePointList as GuidanceInfo
import location.provider.NaviPosition
import app.positioning2.LibraService
import io.reactivex.android.schedulers.AndroidSchedulers
import app.map2.MapStateController
import app.map2.Outcome
import media.LinkInfo
import app.routesearch.RouteSearchSession
import io.reactivex.schedulers.Schedulers
import app.util3.DisposableUtil
import app.util3.GeoLine
import app.util3.getDestinationLocation
import app.util3.nvRouteResult
import app.util3.getOriginLocation
import app.util3.toChargeDetailData
import app.util3.toCoord
import app.util3.toSubRouteList
import java.util.Date

/**
 * startObserveNaviState does nothing while detourRouteAd is empty, so it has to be called after
 * the ads are set for any handler below to run.
 */
class DetourRouteAdRepository(
    private val mapStateController: MapStateController,
    private val logApi: LogApi,
) {

    /**
     * Each subscription field below is disposed before it is reassigned in startObserveNaviState,
     * so calling it again replaces the listeners rather than duplicating them.
     */
    private var updateGuideDisposable: Disposable? = null
    private var naviStartedDisposable: Disposable? = null
    private var naviEndedDisposable: Disposable? = null
    private var naviManualRerouteDisposable: Disposable? = null
    private var offRouteRerouteDisposable: Disposable? = null
    private var realTimeRerouteDisposable: Disposable? = null
    private var onFinishNewRouteSuggestionObservableDisposable: Disposable? = null
    private var detourRouteSearchDisposable: Disposable? = null
    private var onSelectDetourRouteDuringNaviDisposable: Disposable? = null
    private var onSelectCurrentRouteDuringNaviDisposable: Disposable? = null
    private var addViaRerouteDisposable: Disposable? = null
    private var deleteViaRerouteDisposable: Disposable? = null
    private var logDisposable: Disposable? = null

    /*迂回路案内の対象リンクの開始地点*/
    private var targetCollisionPoints: List<NTGeoLocation>? = null
    /*迂回路案内の対象になっている道路か*/
    private var hasDetourPointOnRoute: Boolean = false
    /*迂回路案内の検索中*/
    private var duringDetourRouteSearch: Boolean = false
    /*ルート上で最初に対象となる迂回路地点*/
    private var nearDetourPoint: DetourPoint? = null
    /*迂回路案内を表示した場合true*/
    private var showedDetourRouteSuggest: Boolean = false
    /*trueの間は迂回路案内を提案しない*/
    private var pauseDetourRouteSuggest: Boolean = false
    /**
     * Snapshot of the original route's remaining distance, time and fare to the target. It is
     * taken when a detour search starts and read when the result arrives to build the comparison
     * summary.
     */
    private var remainingTime: Long = 0
    private var remainingDistance: Int = 0
    private var remainingCharge: Int = 0

    /**
     * Backing list for detourRouteAd, null until set; every check below reads only its first
     * element.
     */
    private var detourRouteAdCache: List<DetourRouteAd>? = null
    /**
     * Reads as an empty list while nothing is set, so callers can use firstOrNull without a null
     * check.
     */
    var detourRouteAd: List<DetourRouteAd>
        get() {
            return detourRouteAdCache ?: emptyList()
        }
        set(value) {
            detourRouteAdCache = value
        }

    /**
     * Returns false when no ad is loaded. startDate must lie between the ad's detour start and end
     * time, and endDate must not be after its end date-time; all bounds are inclusive. Example:
     * with a window of 07:00 to 09:00, a startDate of 09:00 passes and 09:01 fails.
     */
    fun enableDetourRouteAdPeriod(startDate: Date?, endDate: Date?): Boolean {
        val detourRouteAdNonNull = detourRouteAd.firstOrNull() ?: return false
        // A null startDate fails the first group, so the later non-null assertion is only reached
        // with a non-null value.
        val goodtime = (startDate != null && startDate == detourRouteAdNonNull.getDetourEndTimeDate() ||
                (startDate != null && startDate.before(detourRouteAdNonNull.getDetourEndTimeDate()))) &&
                (startDate == detourRouteAdNonNull.getDetourStartTimeDate() || startDate!!.after(detourRouteAdNonNull.getDetourStartTimeDate())) &&
                (endDate == detourRouteAdNonNull.getEndDateTime() || endDate != null && endDate.before(detourRouteAdNonNull.getEndDateTime()))
        return goodtime
    }

    //迂回路案内が対象の詳細経路地点一覧、どれか一つでも対象になっていればtrue.
    fun isCollisionLink(routeSession: RouteSearchSession?): Boolean {
        // The result is decided by the first detour point, in list order, whose rectangle either
        // contains a route spot (false) or meets a link of the required road category (true).
        // Later points are not examined, so, unlike the list getters, a spot in a later rectangle
        // does not turn an earlier match into false.
        val detourRouteAd = detourRouteAd.firstOrNull() ?: return false
        // The rectangle is set up from the point's min and max corners by two intersect calls; the
        // two getters below repeat the same construction.
        detourRouteAd.detourPoints.takeIf { it.isNotEmpty() }?.forEach { entity ->
            val rect = entity.detourRect.run {
                NTGeoRect().apply {
                    intersect(NTGeoLocation(minLat, minLon))
                    intersect(NTGeoLocation(maxLat, maxLon))
                }
            }

            // 通過点がルートに含まれる場合は判定しない
            if (containsRouteSpotInRect(rect, routeSession)) return false

            // Only the first link that touches the rectangle is category-checked: BOTH accepts any
            // link, EXPRESS needs an expressway link and FREE needs an ordinary-road link. If no
            // link touches the rectangle, the point does not match.
            val sameRoadCategory = findCollisionLink(routeSession, rect)?.let { collisionLink ->
                when (entity.targetRoadType) {
                    TargetRoad.BOTH -> true
                    TargetRoad.EXPRESS -> collisionLink.getRoadCategory() == NTCarRoadCategory.EXPRESS
                    TargetRoad.FREE -> collisionLink.getRoadCategory() == NTCarRoadCategory.ORDINARY
                }
            } ?: false

            if (sameRoadCategory) return true
        }
        return false
    }

    //迂回路案内が対象の詳細経路地点一覧、どれか一つでも対象リンクのリストを返す
    fun getCollisionLinks(routeSession: RouteSearchSession?): List<NTNvRouteLink> {
        // Applies the same per-point test as isCollisionLink but collects the matching link for
        // every point instead of stopping at the first. The same link can appear twice when it is
        // the first hit for two rectangles.
        val detourRouteAd = detourRouteAd.firstOrNull() ?: return listOf()
        val array = arrayListOf<NTNvRouteLink>()
        // A route spot inside any point's rectangle returns an empty list at once, discarding
        // links already collected from earlier points.
        detourRouteAd.detourPoints.takeIf { it.isNotEmpty() }?.forEach { entity ->
            val rect = entity.detourRect.run {
                NTGeoRect().apply {
                    intersect(NTGeoLocation(minLat, minLon))
                    intersect(NTGeoLocation(maxLat, maxLon))
                }
            }

            // 通過点がルートに含まれる場合は判定しない
            if (containsRouteSpotInRect(rect, routeSession)) return listOf()

            findCollisionLink(routeSession, rect)?.let { collisionLink ->
                val sameRoadCategory = when (entity.targetRoadType) {
                    TargetRoad.BOTH -> true
                    TargetRoad.EXPRESS -> collisionLink.getRoadCategory() == NTCarRoadCategory.EXPRESS
                    TargetRoad.FREE -> collisionLink.getRoadCategory() == NTCarRoadCategory.ORDINARY
                }
                if (sameRoadCategory) array.add(collisionLink)
            }
        }
        return array
    }

    //迂回路案内が対象の詳細経路地点一覧、どれか一つでも対象のリストを返す
    fun getCollisionDetourPoint(routeSession: RouteSearchSession?): List<DetourPoint> {
        // Returns the detour points themselves under the same rules as getCollisionLinks.
        // setTargetPointOnRoute takes the first one as the point to show, and
        // addDetourRouteMarkerOnRouteIfNeeds pins each of them.
        val detourRouteAd = detourRouteAd.firstOrNull() ?: return listOf()
        val array = arrayListOf<DetourPoint>()
        detourRouteAd.detourPoints.takeIf { it.isNotEmpty() }?.forEach { entity ->
            val rect = entity.detourRect.run {
                NTGeoRect().apply {
                    intersect(NTGeoLocation(minLat, minLon))
                    intersect(NTGeoLocation(maxLat, maxLon))
                }
            }

            // 通過点がルートに含まれる場合は判定しない
            if (containsRouteSpotInRect(rect, routeSession)) return listOf()

            val sameRoadCategory = findCollisionLink(routeSession, rect)?.let { collisionLink ->
                when (entity.targetRoadType) {
                    TargetRoad.BOTH -> true
                    TargetRoad.EXPRESS -> collisionLink.getRoadCategory() == NTCarRoadCategory.EXPRESS
                    TargetRoad.FREE -> collisionLink.getRoadCategory() == NTCarRoadCategory.ORDINARY
                }
            } ?: false
            if (sameRoadCategory) array.add(entity)
        }
        return array
    }

    //迂回路案内の対象になっているリンクを調べるメソッド
    private fun findCollisionLink(routeSession: RouteSearchSession?, rect: NTGeoRect): NTNvRouteLink? {
        // Returns null when the session or its route result is null; otherwise returns the first
        // link, in sub-route order, that has a segment touching the rectangle.
        routeSession?.run {
            routeSession.nvRouteResult?.let { rt ->
                rt.toSubRouteList().forEach { nvRouteLink ->
                    val lines = listOf(
                        GeoLine(NTGeoLocation(rect.minLocation.latitudeMillSec, rect.minLocation.longitudeMillSec), NTGeoLocation(rect.maxLocation.latitudeMillSec, rect.minLocation.longitudeMillSec)),
                        GeoLine(NTGeoLocation(rect.maxLocation.latitudeMillSec, rect.minLocation.longitudeMillSec), NTGeoLocation(rect.maxLocation.latitudeMillSec, rect.maxLocation.longitudeMillSec)),
                        GeoLine(NTGeoLocation(rect.maxLocation.latitudeMillSec, rect.maxLocation.longitudeMillSec), NTGeoLocation(rect.minLocation.latitudeMillSec, rect.maxLocation.longitudeMillSec)),
                        GeoLine(NTGeoLocation(rect.minLocation.latitudeMillSec, rect.maxLocation.longitudeMillSec), NTGeoLocation(rect.minLocation.latitudeMillSec, rect.minLocation.longitudeMillSec)),
                    )

                    // Each pair of consecutive coordinates forms one segment, so a link with fewer
                    // than two coordinates has no segment and can never hit.
                    for (i in 1 until nvRouteLink.getCoordCount()) {
                        val start = nvRouteLink.getCoord(i - 1)
                        val end = nvRouteLink.getCoord(i)
                        val routeLine = GeoLine(start, end)
                        // An endpoint inside the rectangle catches segments that start, end or lie
                        // inside it. The edge-crossing test catches segments that pass straight
                        // through with both ends outside.
                        val hit = rect.contains(routeLine.start) || rect.contains(routeLine.end) ||
                                lines.any { isLineCross(routeLine, it) }
                        if (hit) return nvRouteLink
                    }
                }
            }
        }
        return null
    }

    // 2線分の交点の媒介変数が両方とも0〜1の範囲にあるか
    private fun isLineCross(line: GeoLine, other: GeoLine): Boolean {
        // Solves line.start + t*(line.end - line.start) = other.start + u*(other.end -
        // other.start). Example: (0,0)-(2,2) against (0,2)-(2,0) gives a denominator of -8, with t
        // = 0.5 and u = 0.5, so the segments cross at (1,1).
        val x1 = line.start.x.toDouble()
        val y1 = line.start.y.toDouble()
        val x2 = line.end.x.toDouble()
        val y2 = line.end.y.toDouble()
        val x3 = other.start.x.toDouble()
        val y3 = other.start.y.toDouble()
        val x4 = other.end.x.toDouble()
        val y4 = other.end.y.toDouble()
        val denominator = (x1 - x2) * (y3 - y4) - (y1 - y2) * (x3 - x4)
        // Parallel or collinear segments give a zero denominator and are reported as not crossing,
        // even when collinear pieces overlap.
        if (denominator == 0.0) return false
        // Both parameter bounds are inclusive, so a segment that ends exactly on an edge counts as
        // crossing it.
        val t = ((x1 - x3) * (y3 - y4) - (y1 - y3) * (x3 - x4)) / denominator
        val u = -((x1 - x2) * (y1 - y3) - (y1 - y2) * (x1 - x3)) / denominator
        return t >= 0.0 && t <= 1.0 && u >= 0.0 && u <= 1.0
    }

    /**
     * Tests the selected route's origin, its destination and every location of every via spot
     * against the rectangle; a null session means no spot is inside.
     */
    private fun containsRouteSpotInRect(rect: NTGeoRect, routeSession: RouteSearchSession?): Boolean {
        if (routeSession == null) return false
        val route = routeSession.selectedRouteInfo

        val origin = route?.let { it.getOriginLocation() }
        if (rect.contains(origin)) return true

        val destination = route?.let { it.getDestinationLocation() }
        if (rect.contains(destination)) return true

        // Via spots with several locations are flattened into one list; a missing section or list
        // counts as no via spots.
        route?.run {
            val viaSpots = routeSection?.viaSpotList?.map { it.spotLocations }?.flatten()
                ?.map { it.location }?.toList().orEmpty()
            viaSpots.any { rect.contains(it) }
        }?.let { viaSpotRect ->
            if (viaSpotRect) return true
        }
        return false
    }

    /**
     * Each block disposes the previous subscription before subscribing again, so repeated calls
     * keep one listener per stream.
     */
    fun startObserveNaviState() {
        //提案できる迂回経路がない場合は監視は行わない
        if (detourRouteAd.isEmpty()) return

        DisposableUtil.dispose(naviStartedDisposable)
        // On each emission, pins the detour markers and recomputes the trigger coordinates for the
        // current route.
        naviStartedDisposable = mapStateController.cameraState.subscribeBy {
            addDetourRouteMarkerOnRouteIfNeeds()
            mapStateController.currentRoute?.run {
                setTargetPointOnRoute(this)
            }
        }

        DisposableUtil.dispose(updateGuideDisposable)
        // A success delivers a guidance list and position pair to onUpdateGuide; errors are
        // ignored.
        updateGuideDisposable = mapStateController.mapLayerProvider.subscribeBy { result ->
            when (result) {
                is Outcome.Success -> onUpdateGuide(result.data.first, result.data.second)
                is Outcome.Error -> {}
            }
        }

        DisposableUtil.dispose(naviManualRerouteDisposable)
        // These four streams all lead to onAnyReroute, which re-evaluates whether the new route
        // still enters a detour area.
        naviManualRerouteDisposable = mapStateController.mapSpotState.subscribeBy { onAnyReroute() }
        DisposableUtil.dispose(offRouteRerouteDisposable)
        offRouteRerouteDisposable = mapStateController.completedRerouteObservable.subscribeBy { onAnyReroute() }
        DisposableUtil.dispose(addViaRerouteDisposable)
        addViaRerouteDisposable = mapStateController.addViaRerouteObservable.subscribeBy { onAnyReroute() }
        DisposableUtil.dispose(deleteViaRerouteDisposable)
        deleteViaRerouteDisposable = mapStateController.markerObservable.subscribeBy { onAnyReroute() }

        DisposableUtil.dispose(realTimeRerouteDisposable)
        // The suppression holds until the coordState stream below emits.
        realTimeRerouteDisposable = mapStateController.routeCheckObservable.subscribeBy {
            //リアルタイムリルートが発生した場合は迂回路の提案をしない
            pauseDetourRouteSuggest = true
        }

        DisposableUtil.dispose(onFinishNewRouteSuggestionObservableDisposable)
        // Clears the suppression on every emission and re-evaluates the route only when the
        // emitted value is true.
        onFinishNewRouteSuggestionObservableDisposable = mapStateController.coordState.subscribeBy { isRouted ->
            //新規ルート提案が終わった場合の挙動
            pauseDetourRouteSuggest = false
            if (isRouted) {
                onAnyReroute()
            }
        }

        DisposableUtil.dispose(naviEndedDisposable)
        // A successful end resets the per-navigation state; errors leave it unchanged.
        naviEndedDisposable = mapStateController.endedNaviObservable.subscribeBy { result ->
            when (result) {
                is Outcome.Success -> onFinishNavigation()
                is Outcome.Error -> {}
            }
        }

        DisposableUtil.dispose(detourRouteSearchDisposable)
        // Clearing the searching flag on error lets the next guidance update start a new search.
        detourRouteSearchDisposable = mapStateController.cameraStateFlow.subscribeBy { result ->
            when (result) {
                is Outcome.Success -> onCompleteDetourRouteSearch(result.data)
                is Outcome.Error -> duringDetourRouteSearch = false
            }
        }

        DisposableUtil.dispose(onSelectDetourRouteDuringNaviDisposable)
        // Clearing the on-route flag stops onUpdateGuide from searching again once the detour is
        // chosen. The log is sent only when the first ad has a caseId.
        onSelectDetourRouteDuringNaviDisposable = mapStateController.densityObservable.subscribeBy {
            hasDetourPointOnRoute = false
            detourRouteAd.firstOrNull()?.caseId?.let { caseID ->
                sendLog(mapOf("tag" to "media_detour_route", "action" to "start_navigation_detour_route",
                    "caseId" to caseID, "displayScene" to "route_navigation"))
            }
        }

        DisposableUtil.dispose(onSelectCurrentRouteDuringNaviDisposable)
        // Subscribes with an empty handler; the disposable is still held so that a later call
        // replaces it.
        onSelectCurrentRouteDuringNaviDisposable = mapStateController.gasProvider.subscribeBy {  }
    }

    /**
     * Disposes the previous log request first, so a new log cancels one still in flight. The
     * request runs on the IO scheduler and its errors are swallowed.
     */
    private fun sendLog(map: Map<String, String>) {
        DisposableUtil.dispose(logDisposable)
        logDisposable = logApi.sendEmptyLog(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {})
    }

    /**
     * Starts at most one detour search per call. It returns at once if a suggestion was already
     * shown, no detour point is on the route, suggestions are paused, or a search is pending.
     */
    private fun onUpdateGuide(guidanceInfo: GuidanceInfo, positioningData: NaviPosition) {
        //すでに迂回路案内を表示している場合
        if (showedDetourRouteSuggest) return
        //ルート上に迂回路案内の対象地点がない場合
        if (!hasDetourPointOnRoute) return
        //迂回路案内の表示をブロック
        if (pauseDetourRouteSuggest) return
        //迂回路案内の検索中
        if (duringDetourRouteSearch) return
        val currentLocation = positioningData.location
        targetCollisionPoints?.forEach {
            val diff: Int = NTLocationUtil.getDistance(currentLocation, it)
            // Triggers when the distance is from 900 to 1000 inclusive, since diff is an Int and
            // the upper test is < 1001. Example: 950 triggers, while 899 and 1001 do not.
            if (TARGET_DISTANCE_FROM <= diff && diff < TARGET_DISTANCE_TO + 1) {
                val detourRouteMexaId: Int = getDetourRouteMexaId()
                // The reroute section reuses the current route's search priority. requireNotNull
                // throws if there is no current route or no selected priority.
                val section: NTRouteSection = LibraService.getInstance().createRerouteSection().also { rerouteSection ->
                    val routeSession = mapStateController.currentRoute
                    val priority: RoutePriority = RoutePriority.findById(requireNotNull(routeSession?.run { selectedIdentifier?.priority }))
                    (rerouteSection as NTCarSection).setPriorityList(listOf(priority.priority))
                } ?: return
                // Remaining distance and time come from the last target-mode point; when there is
                // no such point, the previous values stay.
                guidanceInfo.getPointsByMode(GuidanceInfo.DisplayMode.TARGET).lastOrNull()?.let { targetPoint ->
                    //対象地点までの残りの距離
                    this.remainingDistance = targetPoint.distanceFromCurrentLocation
                    //対象地点までの残りの時間
                    this.remainingTime = targetPoint.forecastPassTimeSec
                }
                //表示中の案内地点のうち現在位置以降の料金の合計
                val showIndex = guidanceInfo.getIndexByMode(GuidanceInfo.DisplayMode.SHOW)
                // Sums the fares of shown points from the current show index on, skipping points
                // without fare data. Example: fares of 500, none and 300 give 800.
                this.remainingCharge = guidanceInfo.getPointsByMode(GuidanceInfo.DisplayMode.SHOW)
                    .filter { it.guidePoint.index >= showIndex }
                    .map { it.guidePoint.toChargeDetailData()?.fare }.filterNotNull().sum()
                mapStateController.startDetourSearch(section, detourRouteMexaId)
                // Set after the search starts, so later updates wait until
                // onCompleteDetourRouteSearch or the error branch clears it. The return stops
                // checking further trigger coordinates.
                duringDetourRouteSearch = true
                return
            }
        }
    }

    /**
     * Does nothing when there is no current route.
     */
    private fun onAnyReroute() {
        mapStateController.currentRoute?.let {
            // Requires both a category match on the new route and the current time within the ad
            // period. addDetourRouteMarkerOnRouteIfNeeds below may set the flag back to true.
            this.hasDetourPointOnRoute = isCollisionLink(it) && enableCurrentTime()
            //ルート変更後に行う処理
            mapStateController.currentState.soldaVioApis.clearRoute()
            mapStateController.showDetourRouteAd()
            addDetourRouteMarkerOnRouteIfNeeds()
            setTargetPointOnRoute(it)
        }
    }

    /**
     * Refreshes the two inputs that onUpdateGuide and onCompleteDetourRouteSearch rely on.
     */
    private fun setTargetPointOnRoute(routeSession: RouteSearchSession) {
        nearDetourPoint = getCollisionDetourPoint(routeSession).firstOrNull()
        // Trigger coordinates are the first coordinate of each colliding link, so distance is
        // measured to where that link starts.
        targetCollisionPoints = getCollisionLinks(routeSession).map { els ->
            els.getCoord(0)
        }
    }

    /**
     * Receives the searched detour route, not the route currently being driven.
     */
    private fun onCompleteDetourRouteSearch(routeSession: RouteSearchSession) {
        // Cleared first, so none of the returns below can leave the search flag stuck.
        duringDetourRouteSearch = false
        //ナビゲーション中以外は何もしない
        if (!mapStateController.isNavigating()) return
        //誘導中は表示しない
        if (mapStateController.isGuidanceActive) return
        //迂回路案内の提案を停止中は表示しない
        if (pauseDetourRouteSuggest) return
        //迂回経路自体が対象区間を通る場合は表示しない
        if (isCollisionLink(routeSession)) return
        // A detour that itself still meets a detour area is dropped, and so is any result without
        // a near detour point. In both cases showedDetourRouteSuggest stays false, so a later
        // guidance update may search again.
        nearDetourPoint?.let { detourPoint ->
            /*この変数にはこの後元ルートのリンクを表示するのに必要な点の情報を取得し格納*/
            var location: NTGeoLocation? = null
            // location stays null when there is no colliding link or when no link in the current
            // route result has the same link id.
            getCollisionLinks(mapStateController.currentRoute).firstOrNull()?.let { collisionLink ->
                // ナビ中の表示すべきリンクを取得
                mapStateController.currentRoute?.selectedRouteInfo?.routeResult?.let { routeResult ->
                    //リンク表示する場合開始点の位置情報が必要なので、取得しておく
                    location = routeResult.toSubRouteList().firstOrNull { link ->
                        link.getLinkId() == collisionLink.getLinkId()
                    }?.getCoord(0)
                }
            }
            // Set before display, so even if nothing is drawn below, no further suggestion is made
            // until navigation ends.
            showedDetourRouteSuggest = true
            val originalRouteSummaryEntity =
                DetourRouteOriginalRouteSummary(
                    remainingDistance = this.remainingDistance,
                    remainingCharge = this.remainingCharge,
                    remainingTime = this.remainingTime
                )
            // The detour view is drawn only when both the current route session and the last known
            // position exist; that position becomes the camera coordinate.
            mapStateController.run {
                currentState.soldaVioApis.setPartsListener(NaviMode.NONE)
                currentState.run {
                    getCurrentRoute()?.let { currentRouteSession ->
                        getLastPositionData()?.location?.let(NTGeoLocation::toCoord)?.let { cameraCoordinate ->
                            soldaVioApis.showDetourRoute(
                                currentRouteSession,
                                routeSession,
                                cameraCoordinate,
                                detourPoint,
                                location,
                                originalRouteSummaryEntity,
                            )
                        }
                    }
                }
            }
            // Announces the suggestion with priority TTS_PRIORITY, then logs the display when the
            // first ad has a caseId.
            mapStateController.setMediaDisplay(R.string.detour_route_suggest_tts_message, TTS_PRIORITY, LinkInfo.MediaType.NONE)
            //迂回路表示のログを送信
            detourRouteAd.firstOrNull()?.caseId?.let { caseID ->
                sendLog(
                    mapOf("tag" to "media_detour_route", "action" to "show_detour_route",
                        "caseId" to caseID, "displayScene" to "route_navigation")
                )
            }

        }
    }

    /**
     * Passes the current time-of-day and the current minute-unit date-time, both built through
     * DateFormat, to enableDetourRouteAdPeriod.
     */
    private fun enableCurrentTime(): Boolean {
        return enableDetourRouteAdPeriod(
            DateFormat.TIME.run { toDate(current()) },
            DateFormat.DATETIME_UNIT_MINUTE.run { toDate(current()) }
        )
    }

    /**
     * Only ever sets hasDetourPointOnRoute to true; clearing it is left to onAnyReroute, the
     * density stream and onFinishNavigation.
     */
    private fun addDetourRouteMarkerOnRouteIfNeeds() {
        //現在時刻が迂回路案内の有効期間内の場合のみ
        if (enableCurrentTime()) {
            mapStateController.currentRoute?.let { route ->
                val targetPoints = getCollisionDetourPoint(route)
                if (targetPoints.isNotEmpty()) {
                    //迂回路案内の対象の詳細経路が検索されていなくても、経路の一部が対象内になるのでこれだけ保持しておく
                    hasDetourPointOnRoute = true
                }
                //地図上に迂回路ポイントのピンを刺す
                targetPoints.forEach { entity ->
                    mapStateController.addDetourPoint(entity)
                }
            }
        }
    }

    /**
     * Resets the per-navigation state so the next navigation can suggest again; the ad is shown
     * again only if a near detour point had been found.
     */
    private fun onFinishNavigation() {
        if (nearDetourPoint != null) mapStateController.showDetourRouteAd()
        mapStateController.stopDetourRouteSearch()
        nearDetourPoint = null
        targetCollisionPoints = null
        pauseDetourRouteSuggest = false
        hasDetourPointOnRoute = false
        //ナビゲーション終了したらfalse
        showedDetourRouteSuggest = false
    }

    /**
     * Has the same effect as a real-time reroute emission.
     */
    fun debugShowRealTimeReroute() {
        pauseDetourRouteSuggest = true
    }

    companion object {
        const val DETOUR_ROUTE_SEARCH_TAG = "detour_route_search"
        private const val TTS_PRIORITY = 5
        // 現在地から迂回路案内対象地点までの距離の判定範囲
        private const val TARGET_DISTANCE_FROM = 900
        /**
         * Bounds of the trigger band used in onUpdateGuide, in the units
         * NTLocationUtil.getDistance returns.
         */
        private const val TARGET_DISTANCE_TO = 1000
    }

    /**
     * Returns 0 when no ad is loaded.
     */
    fun getDetourRouteMexaId(): Int {
        return detourRouteAd.firstOrNull()?.mexaId ?: 0
    }
}
