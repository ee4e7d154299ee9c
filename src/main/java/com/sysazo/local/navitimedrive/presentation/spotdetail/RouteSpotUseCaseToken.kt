package com.sysazo.local.navitimedrive.presentation.spotdetail

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase

/**
 * A named subclass keeps RouteSpotUseCase in its generic superclass signature despite erasure.
 */
class RouteSpotUseCaseToken : TypeToken<RouteSpotUseCase>()
