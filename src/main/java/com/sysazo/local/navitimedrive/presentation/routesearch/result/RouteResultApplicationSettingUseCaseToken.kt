package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.ApplicationSettingUseCase
import app.di2.g0_2

/**
 * Lookup key for ApplicationSettingUseCase. It must match the cast in RouteResultViewModelFactory.
 */
internal class RouteResultApplicationSettingUseCaseToken : g0_2<ApplicationSettingUseCase>()
