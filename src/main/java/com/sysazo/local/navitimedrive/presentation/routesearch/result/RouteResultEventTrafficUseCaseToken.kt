package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.EventTrafficUseCase
import app.di2.g0_2

/**
 * Lookup key for EventTrafficUseCase. It must match the cast in RouteResultViewModelFactory.
 */
internal class RouteResultEventTrafficUseCaseToken : g0_2<EventTrafficUseCase>()
