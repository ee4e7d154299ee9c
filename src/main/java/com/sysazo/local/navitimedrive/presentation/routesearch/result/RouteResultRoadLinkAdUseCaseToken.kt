package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.RoadLinkAdUseCase
import app.di2.g0_2

/**
 * Lookup key for RoadLinkAdUseCase. It must match the cast in RouteResultViewModelFactory.
 */
internal class RouteResultRoadLinkAdUseCaseToken : g0_2<RoadLinkAdUseCase>()
