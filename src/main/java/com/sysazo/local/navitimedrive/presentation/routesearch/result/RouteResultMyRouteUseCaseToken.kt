package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.MyRouteUseCase
import app.di2.g0_2

/**
 * Lookup key for MyRouteUseCase. It must match the cast in RouteResultViewModelFactory.
 */
internal class RouteResultMyRouteUseCaseToken : g0_2<MyRouteUseCase>()
