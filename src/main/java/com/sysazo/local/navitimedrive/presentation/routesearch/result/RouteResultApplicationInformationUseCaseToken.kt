package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.ApplicationInformationUseCase
import app.di2.g0_2

/**
 * Lookup key for ApplicationInformationUseCase. It must match the cast in
 * RouteResultViewModelFactory.
 */
internal class RouteResultApplicationInformationUseCaseToken : g0_2<ApplicationInformationUseCase>()
