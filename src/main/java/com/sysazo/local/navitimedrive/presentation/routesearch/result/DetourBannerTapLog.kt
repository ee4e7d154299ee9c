package com.sysazo.local.navitimedrive.presentation.routesearch.result

// Sends the tap log for the detour route ad banner on the route search result.
@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun sendDetourBannerTapLog(model: RouteResultViewModel) {
    // When no detour ad is returned, caseId is sent as an empty string rather than left out.
    model.logUseCase.sendEmptyLogCoroutine(
        "tag" to "media_detour_route",
        "action" to "tap_banner",
        "caseId" to (model.detourRouteAdUseCase.getDetourRouteAd().firstOrNull()?.caseId ?: ""),
        "displayScene" to "route_search_result",
    )
}
