package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.GoogleAdUseCase
import app.di2.g0_2

/**
 * Lookup key for GoogleAdUseCase. It must match the cast in RouteResultViewModelFactory.
 */
internal class RouteResultGoogleAdUseCaseToken : g0_2<GoogleAdUseCase>()
