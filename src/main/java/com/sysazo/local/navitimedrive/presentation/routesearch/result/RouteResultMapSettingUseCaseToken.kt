package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import app.di2.g0_2

/**
 * Lookup key for MapSettingUseCase. It must match the cast in RouteResultViewModelFactory.
 */
internal class RouteResultMapSettingUseCaseToken : g0_2<MapSettingUseCase>()
