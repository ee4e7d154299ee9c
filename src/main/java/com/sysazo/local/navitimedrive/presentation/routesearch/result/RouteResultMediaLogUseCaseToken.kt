package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.MediaLogUseCase
import app.di2.g0_2

/**
 * Lookup key for MediaLogUseCase. It must match the cast in RouteResultViewModelFactory.
 */
internal class RouteResultMediaLogUseCaseToken : g0_2<MediaLogUseCase>()
