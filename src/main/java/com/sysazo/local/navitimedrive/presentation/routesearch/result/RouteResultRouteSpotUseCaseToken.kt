package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase
import app.di2.g0_2

/**
 * Lookup key for RouteSpotUseCase. It must match the cast in RouteResultViewModelFactory.
 */
internal class RouteResultRouteSpotUseCaseToken : g0_2<RouteSpotUseCase>()
