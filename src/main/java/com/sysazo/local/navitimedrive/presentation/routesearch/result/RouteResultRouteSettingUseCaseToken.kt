package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import app.di2.g0_2

/**
 * Key typed to RouteSettingUseCase. RouteResultViewModelFactory takes this use case from the
 * fragment instead.
 */
internal class RouteResultRouteSettingUseCaseToken : g0_2<RouteSettingUseCase>()
