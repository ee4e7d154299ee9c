package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.LogUseCase
import app.di2.g0_2

/**
 * Lookup key for LogUseCase. It must match the cast in RouteResultViewModelFactory.
 */
internal class RouteResultLogUseCaseToken : g0_2<LogUseCase>()
