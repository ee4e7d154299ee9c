package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.GasPriceUseCase
import app.di2.g0_2

/**
 * Lookup key for GasPriceUseCase. It must match the cast in RouteResultViewModelFactory.
 */
internal class RouteResultGasPriceUseCaseToken : g0_2<GasPriceUseCase>()
