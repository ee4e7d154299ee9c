package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.TrafficUseCase
import app.di2.g0_2

/**
 * Lookup key for TrafficUseCase. It must match the cast in RouteResultViewModelFactory.
 */
internal class RouteResultTrafficUseCaseToken : g0_2<TrafficUseCase>()
