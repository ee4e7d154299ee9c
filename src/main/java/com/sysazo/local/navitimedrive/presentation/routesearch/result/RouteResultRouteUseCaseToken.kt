package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.RouteUseCase
import app.di2.g0_2

/**
 * Lookup key for RouteUseCase. It must match the cast in RouteResultViewModelFactory.
 */
internal class RouteResultRouteUseCaseToken : g0_2<RouteUseCase>()
