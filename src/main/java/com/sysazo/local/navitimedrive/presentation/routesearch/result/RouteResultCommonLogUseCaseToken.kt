package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.CommonLogUseCase
import app.di2.g0_2

/**
 * Lookup key for CommonLogUseCase. It must match the cast in RouteResultViewModelFactory.
 */
internal class RouteResultCommonLogUseCaseToken : g0_2<CommonLogUseCase>()
