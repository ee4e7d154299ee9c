package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.DetourRouteAdUseCase
import app.di2.g0_2

/**
 * Lookup key for DetourRouteAdUseCase. It must match the cast in RouteResultViewModelFactory.
 */
internal class RouteResultDetourRouteAdUseCaseToken : g0_2<DetourRouteAdUseCase>()
