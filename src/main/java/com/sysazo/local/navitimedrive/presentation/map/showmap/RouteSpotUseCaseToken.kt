package com.sysazo.local.navitimedrive.presentation.map.showmap

import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase

import app.di2.g0_2

/**
 * Each token is its own empty subclass of g0_2 fixed to RouteSpotUseCase, so the type is carried
 * by the class.
 */
class RouteSpotUseCaseToken : g0_2<RouteSpotUseCase>()
