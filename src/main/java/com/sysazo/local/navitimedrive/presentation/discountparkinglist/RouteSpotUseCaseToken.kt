package com.sysazo.local.navitimedrive.presentation.discountparkinglist

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase

/** Keeps the generic type for the instance lookup. */
class RouteSpotUseCaseToken : TypeToken<RouteSpotUseCase>()
