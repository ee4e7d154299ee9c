/*
 * Passes detour-route advertising queries to DetourRouteAdRepository and builds the advertising
 * URL for one detour point. The case ID for that URL comes from scanning the repository's ads for
 * the first one whose detourPoints contain the given detourId. When none matches, an empty case ID
 * goes into the URL map along with detourId and displayScene, and DETOUR_ROUTE_AD.createUrl
 * combines them with appUrls.baseUrl. hasDetourRouteAd and the case-ID lookup read the
 * repository's ad list afresh on each call.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.components.routesearch.route.NTNvRouteLink
import com.sysazo.local.navitimedrive.data.detourroutead.DetourPoint
import com.sysazo.local.navitimedrive.data.detourroutead.DetourRouteAd
import com.sysazo.local.navitimedrive.infra.net.DetourRouteAdRepository
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.DriveCommonUrl
import java.util.Date
import app.routesearch.RouteSearchSession

class DetourRouteAdUseCase(
    private val repository: DetourRouteAdRepository,
    private val appUrls: AppUrls
) {

    // 迂回広告データ取得
    fun getDetourRouteAd(): List<DetourRouteAd> = repository.detourRouteAd

    /**
     * The session may be null and is handed to the repository unchanged; the two calls below take
     * it the same way.
     */
    fun getCollisionLinks(routeSearchSession: RouteSearchSession?): List<NTNvRouteLink> =
        repository.getCollisionLinks(routeSearchSession)

    fun isCollisionLink(routeSearchSession: RouteSearchSession?): Boolean =
        repository.isCollisionLink(routeSearchSession)

    // 広告地点取得
    fun getCollisionDetourPoint(routeSearchSession: RouteSearchSession?): List<DetourPoint> =
        repository.getCollisionDetourPoint(routeSearchSession)

    // 迂回広告があるか
    fun hasDetourRouteAd(): Boolean = repository.detourRouteAd.isNotEmpty()

    // 迂回地点IDから案件IDを取得
    fun getCaseIdFromDetourId(detourId: String): String =
        getDetourRouteAd()
            .firstOrNull { ad -> ad.detourPoints.any { point -> point.detourId == detourId } }
            ?.caseId
            .orEmpty()

    /**
     * 迂回地点広告のURLを生成する
     */
    fun getDetourPointAdUrl(detourId: String, displayScene: String): String =
        DriveCommonUrl.DETOUR_ROUTE_AD.createUrl(
            appUrls.baseUrl,
            mapOf(
                "caseId" to getCaseIdFromDetourId(detourId),
                "detourId" to detourId,
                "displayScene" to displayScene
            )
        )

    /**
     * mexaIDを取得する
     */
    fun getDetourRouteMexaId(): Int = repository.getDetourRouteMexaId()

    fun debugShowRealTimeReroute() = repository.debugShowRealTimeReroute()

    /**
     * Either bound may be null and is passed through as is.
     */
    fun enableDetourRouteAdPeriod(startDate: Date?, endDate: Date?): Boolean =
        repository.enableDetourRouteAdPeriod(startDate, endDate)

    /**
     * No condition is checked here; each call goes straight to startObserveNaviState.
     */
    fun startObserveNaviStateIfNeeds() {
        repository.startObserveNaviState()
    }
}
