package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import app.di2.g0_2

/**
 * Lookup key for SpotUseCase. It must match the cast in RouteResultViewModelFactory.
 */
internal class RouteResultSpotUseCaseToken : g0_2<SpotUseCase>()
